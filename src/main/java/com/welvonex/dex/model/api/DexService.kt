/*
 * Declares the Retrofit GET endpoints for DEX statistics, the exchange list and historical trend
 * series. Each endpoint is a suspend function returning the shared Result wrapper. Trend endpoints
 * take a code plus a timetype window, and a null @Query argument is left out of the URL. Two trend
 * endpoints return a raw JsonArray, leaving parsing to the caller, while the rest map to typed
 * entities.
 */
package com.welvonex.dex.model.api

import com.welvonex.contract.model.entity.VolTrendEntity
import com.welvonex.dex.model.entity.DexExchange
import com.welvonex.dex.model.entity.DexPrepareMoney
import com.welvonex.dex.model.entity.DexPropertyTrend
import com.welvonex.dex.model.entity.DexStatisticsEntity
import com.welvonex.dex.model.entity.ExchangeVolume
import com.google.gson.JsonArray
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DexService {

    /**
     * 请求交易所评估数据
     */
    @GET("api/v1/dex/statistics")
    suspend fun requestDexStatistics(): Result<DexStatisticsEntity>

    /**
     * 请求交易所列表
     * @param sort 排序字段
     * @param orderby 排序方式
     * @param t 数据来源类型
     */
    @GET("api/v1/dex/exchange/list")
    suspend fun requestDexExchangeList(
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("t") t: String?
    ): Result<List<DexExchange>>

    /**
     * 请求成交量趋势
     */
    @GET("api/v1/his/dex/vol/trend")
    suspend fun requestDexVolTrends(
        @Query("code") code: String?,
        @Query("timetype") timetype: String?
    ): Result<VolTrendEntity>

    /**
     * The flow-cell trend reuses VolTrendEntity, so its response is parsed with the same shape as
     * the volume trend.
     */
    @GET("api/v1/his/dex/flowcell/trend")
    suspend fun requestDexFlowCellTrends(
        @Query("code") code: String?,
        @Query("timetype") timetype: String?
    ): Result<VolTrendEntity>

    /**
     * 请求订单数趋势
     * @param code 代币的交易代码
     * @param timetype 时间段
     */
    @GET("api/v1/his/dex/ordercount/trend")
    suspend fun requestOrderCountTrend(
        @Query("code") code: String?,
        @Query("timetype") timetype: String?
    ): Result<JsonArray>

    /**
     * 请求活跃用户数趋势数据
     * @param code 代币的交易代码
     * @param timetype 时间段
     */
    @GET("api/v1/his/dex/usercount/trend")
    suspend fun requestActiveUserTrend(
        @Query("code") code: String?,
        @Query("timetype") timetype: String?
    ): Result<JsonArray>

    /**
     * 交易所资产变动趋势数据
     */
    @GET("api/v1/his/exchange/asset/trend/{exchangeCode}")
    suspend fun requestExchangeAssetTrend(
        @Path("exchangeCode") code: String?,
        @Query("timetype") timetype: String?
    ): Result<DexPropertyTrend>

    /**
     * 交易所风险备付金数据
     */
    @GET("api/v1/his/exchange/riskreverse/trend/{exchangeCode}")
    suspend fun requestRiskReverseTrend(
        @Path("exchangeCode") exchangeCode: String?,
        @Query("symbol") symbol: String?,
        @Query("market") market: String?,
        @Query("timetype") timetype: String?
    ): Result<DexPrepareMoney>

    /**
     * 请求交易所成交量占比
     * @param code 交易所代码
     * @param datetype 时间类型
     */
    @GET("api/v1/order/plat/{exchangeCode}/{dateType}")
    suspend fun requestOrderPlat(
        @Path("exchangeCode") code: String?,
        @Path("dateType") datetype: String?
    ): Result<ExchangeVolume>
}
