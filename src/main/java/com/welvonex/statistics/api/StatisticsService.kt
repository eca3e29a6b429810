/*
 * Declares the Retrofit endpoints of the statistics module. Each one is a suspend call that
 * returns a Result wrapper, and each path is resolved against the Retrofit base URL.
 */
package com.welvonex.statistics.api

import com.welvonex.common.entity.Paging
import com.welvonex.statistics.entity.CoinAreas
import com.welvonex.statistics.entity.CoinAreasItem
import com.welvonex.statistics.entity.QuantifyDetailsEntity
import com.welvonex.statistics.entity.QuantifyEntity
import com.welvonex.statistics.entity.StatisticsIndex
import com.welvonex.statistics.entity.TrendCoinEntity
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Statistics module API.
 */
interface StatisticsService {
    /**
     * The Int passed as version is sent in the webp query parameter, as in the quantify list and
     * both trend calls.
     */
    @GET("api/v4/statistics/index")
    suspend fun requestStatisticsIndex(
        @Query("webp") version: Int,
    ): Result<StatisticsIndex>

    @GET("api/v4/statistics/quantify/detail")
    suspend fun requestQuantifyDetails(): Result<QuantifyDetailsEntity>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null sort or orderby is
     * not sent at all.
     */
    @GET("api/v4/statistics/quantify/list")
    suspend fun requestQuantifyList(
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("webp") version: Int,
    ): Result<QuantifyEntity>

    /**
     * Returns the same TrendCoinEntity type as requestTrendPanOption, which lets TrendViewModel
     * post either one into a single LiveData.
     */
    @GET("api/v4/statistics/mreverse/index")
    suspend fun requestMarketReverse(
        @Query("symbol") symbol: String?,
        @Query("datetype") datetype: String?,
        @Query("webp") version: Int,
    ): Result<TrendCoinEntity>

    @GET("api/v4/statistics/tconsolidation/index")
    suspend fun requestTrendPanOption(
        @Query("symbol") symbol: String?,
        @Query("datetype") datetype: String?,
        @Query("webp") version: Int,
    ): Result<TrendCoinEntity>

    @GET("api/v4/statistics/coinareas")
    suspend fun requestCoinAreas(
        @Query("zone_id") zone_id: Int,
    ): Result<CoinAreas>

    /**
     * Unlike requestCoinAreas, this returns one page of coins wrapped in Paging, with page and
     * per_page chosen by the caller.
     */
    @GET("api/v4/statistics/coinareas_coin")
    suspend fun requestCoinAreasList(
        @Query("zone_id") zone_id: Int,
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Result<Paging<CoinAreasItem>>
}
