/*
 * Declares the Retrofit endpoints for the discover data as suspend functions, so each call must
 * run inside a coroutine; Retrofit builds each GET request from the relative path plus the @Query
 * values.
 */
package com.welvonex.discover.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.discover.model.entity.CoinBtcIndex
import com.welvonex.discover.model.entity.CoinIndex
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.discover.model.entity.UnusualCoinEntity
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result

import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverService {

    @GET("api/v2/discover/index")
    suspend fun requestDiscoverIndex(
        @Query("webp") webp: Int
    ): Result<DiscoverIndex>

    @GET("api/v2/discover/unusuals")
    suspend fun requestDiscoverUnusual(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("webp") webp: Int
    ): Result<PagingKt<UnusualCoinEntity>>

    @GET("api/v3/discover/coinindex")
    suspend fun requestCoinIndex(
        @Query("begintime") begintime: Long,
        @Query("endtime") endtime: Long,
        @Query("code") code: String,
        @Query("webp") webp: Int
    ): Result<CoinIndex>

    /**
     * Unlike the other three calls, this one returns HttpResponse rather than Result and sends no
     * webp flag.
     */
    @GET("api/v3/Futures/coin/open_interest_kline")
    suspend fun requestCoinBtcIndex(
        @Query("code") code: String
    ): HttpResponse<CoinBtcIndex>
}
