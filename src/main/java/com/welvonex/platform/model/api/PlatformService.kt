/*
 * Declares the coroutine (suspend) Retrofit endpoints for an exchange: its profile, team, wallets,
 * listed coins, asset info, trading pairs and new or IEO coins, plus a financial-strength list
 * that takes no exchange code. Each call returns Result, and the list calls wrap a PagingKt page.
 * Because the functions return the body type directly, Retrofit throws from the suspend call on an
 * HTTP error status or a network failure, so callers must catch around it.
 */
package com.welvonex.platform.model.api

import com.welvonex.coindetail.model.entity.ExchangeTeamEntity
import com.welvonex.common.entity.PagingKt
import com.welvonex.platform.model.PlatformCoinsTotal
import com.welvonex.platform.model.entity.PlatformNewCoin
import com.welvonex.platform.model.entity.PlatformWalletList
import com.welvonex.platform.platFormDetail.model.ExchangeFinancialStrength
import com.welvonex.platform.platFormDetail.model.entity.PlatFormAssetInfo
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.welvonex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.constant.Api
import com.xh.lib.httplib.entity.Result

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An exchange's details and its data pages. Null query values are left out of the request.
 */
interface PlatformService {

    /**
     * Uses the same endpoint constant as PlatformApi.exchangeinfo, here as a suspend call.
     */
    @GET(Api.PLATFORM_DETAILS)
    suspend fun requestPlatformDetails(@Query("code") code: String): Result<PlatformDetails>

    @GET(Api.EXCHANGE_TEAM)
    suspend fun requestExchangeTeam(@Query("code") code: String): Result<ExchangeTeamEntity>

    /**
     * The exchange goes under the key exchangecode rather than code, and the sort direction goes
     * under asc rather than orderby.
     */
    @GET(Api.EXCHANGE_WALLET_LIST)
    suspend fun requestExchangeWalletList(
        @Query("exchangecode") exchangeCode: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("sort") sort: String?,
        @Query("asc") asc: String?
    ): Result<PagingKt<PlatformWalletList>>

    @GET(Api.EXCHANGE_TOTAL_COINS)
    suspend fun requestExchangeTotalCoins(
        @Query("exchangecode") exchangeCode: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("sort") sort: String?,
        @Query("asc") asc: String?
    ): Result<PagingKt<PlatformCoinsTotal>>

    /**
     * sort and asc are non-null here, so Kotlin callers must always supply both.
     */
    @GET(Api.EXCHANGE_FINANCIAL_STRENGTH)
    suspend fun requestFinancialStrength(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("sort") sort: String,
        @Query("asc") asc: String
    ): Result<PagingKt<ExchangeFinancialStrength>>

    /**
     * timetype is sent as a String, not an int.
     */
    @GET(Api.EXCHANGE_ASSET_INFO)
    suspend fun requestExchangeAssetInfo(
        @Query("exchangecode") exchangeCode: String,
        @Query("timetype") timetype: String
    ): Result<PlatFormAssetInfo>

    /**
     * Shares EXCHANGE_PAIR_LIST with PlatformApi.global: type and exchangeCode fill the path, and
     * a null market sends no market key.
     */
    @GET(Api.EXCHANGE_PAIR_LIST)
    suspend fun requestExchangePairs(
        @Path("type") type: Int,
        @Path("exchangeCode") exchangeCode: String,
        @Query("market") market: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?
    ): Result<PagingKt<PlatformPair>>

    @GET(Api.NEWEST_IEO_LIST)
    suspend fun requestIEONewCoin(
        @Path("exchangeCode") exchangeCode: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Result<PagingKt<PlatformNewCoin>>

    /**
     * Same path and paging as requestIEONewCoin under a different endpoint constant; listtype is
     * always sent.
     */
    @GET(Api.NEWEST_COIN)
    suspend fun requestNewCoins(
        @Path("exchangeCode") exchangeCode: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("listtype") listType: Int
    ): Result<PagingKt<PlatformNewCoin>>
}
