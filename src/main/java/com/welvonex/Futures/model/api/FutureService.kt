/*
 * Retrofit declares the futures and options statistics endpoints here; each suspend method issues
 * one GET to a path constant from Api and decodes the body into the Result type it declares. Most
 * arguments are @Query values, which Retrofit leaves out of the URL when null, so a null symbol or
 * timetype simply omits that parameter. FutureRepository wraps each of these methods with one
 * pass-through of its own.
 */
package com.welvonex.Futures.model.api

import com.welvonex.Futures.model.entity.FutureBasisRisk
import com.welvonex.Futures.model.entity.FutureBlow
import com.welvonex.Futures.model.entity.FutureDeal
import com.welvonex.Futures.model.entity.FutureFee
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.Futures.model.entity.FutureLongShort
import com.welvonex.Futures.model.entity.LongShortEntity
import com.welvonex.Futures.model.entity.OptionBrin
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.common.entity.PagingKt
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.platform.platFormDetail.model.entity.OptionMarket
import com.xh.lib.constant.Api
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FutureService {

    /**
     * 爆仓统计
     */
    @GET(Api.FUTURE_BLOW_INFO)
    suspend fun requestFutureBlowInfo(@Query("symbol") symbol: String?): Result<FutureBlow>

    /**
     * 币种爆仓信息（按时间段）
     */
    @GET(Api.FUTURE_BLOW_COIN_TIME)
    suspend fun requestBlowTime(@Query("timetype") timeType: String?): Result<List<FutureBlow.H1c>>

    /**
     * 交易所爆仓占比
     */
    @GET(Api.EXCHANGE_RATIO)
    suspend fun requestExchangeRatio(
        @Query("symbol") symbol: String?,
        @Query("timetype") timeType: String?
    ): Result<List<Sub>>

    /**
     * 期货持仓量
     */
    @GET(Api.FUTURES_HOLD)
    suspend fun requestFutureHold(@Query("symbol") symbol: String?): Result<FutureHold>

    /**
     * 持仓量统计（期权）
     */
    @GET(Api.OPEN_INTEREST_OPTION)
    suspend fun requestOptionHold(@Query("symbol") symbol: String?): Result<FutureHold>

    /**
     * 订单统计 期货
     */
    @GET(Api.ORDER_FUTURES)
    suspend fun requestOrderFuture(@Query("symbol") symbol: String?): Result<FutureDeal>

    /**
     * 订单统计 期权
     */
    @GET(Api.ORDER_OPTION)
    suspend fun requestOrderOption(@Query("symbol") symbol: String?): Result<FutureDeal>

    /**
     * 订单多空统计(期货)
     */
    @GET(Api.LONGSHORT_FUTURES)
    suspend fun requestLongShort(@Query("symbol") symbol: String?): Result<FutureLongShort>

    /**
     * 平台多空趋势（按时间段）
     */
    @GET(Api.FUTURE_MAIN_TIME)
    suspend fun requestLongShortTime(
        @Path("symbol") symbol: String?,
        @Path("timeType") timeType: String?
    ): Result<FutureLongShort.LongShortItem>

    /**
     * 币种多空比
     */
    @GET(Api.COINLONGSHORT_FUTURES)
    suspend fun requestCoinLongShort(
        @Query("coincode") coincode: String?,
        @Query("pair2") pair2: String?,
        @Query("timetype") timeType: String?,
        @Query("ratetype") rateType: Int
    ): Result<ArrayList<LongShortEntity>>

    /**
     * 手续费估算
     */
    @GET(Api.FEE_ESTIMATE)
    suspend fun requestFeeEstimate(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): Result<FutureFee>

    /**
     * 期货贴水
     */
    @GET(Api.FUTURE_AGIO)
    suspend fun requestFutureAgio(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): Result<FutureBasisRisk>

    /**
     * 期权摘要行情
     */
    @GET(Api.OPTION_SUMMARY)
    suspend fun requestOptionSummary(@Path("symbol") symbol: String?): Result<FuturesSummary>

    /**
     * 期权行情
     */
    @GET(Api.OPTION_MARKET)
    suspend fun requestOptionMarket(
        @Query("exchangecode") exchangeCode: String?,
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Result<PagingKt<OptionMarket>>

    /**
     * 持仓统计期权 品种占比
     */
    @GET(Api.HOLD_OPTION_BRIN)
    suspend fun requestOptionBrin(
        @Query("symbol") symbol: String?,
        @Query("timetype") timeType: String?
    ): Result<OptionBrin>

    /**
     * 订单统计期权 品种占比
     */
    @GET(Api.DEAL_OPTION_BRIN)
    suspend fun requestDealOptionBrin(
        @Query("symbol") symbol: String?,
        @Query("timetype") timeType: String?
    ): Result<OptionBrin>
}
