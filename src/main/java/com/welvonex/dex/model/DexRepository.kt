/*
 * Forwards each DEX request to the injected DexService as a suspend call and returns its Result
 * unchanged. Several wrappers take their arguments in a different order from the service method
 * they call. Argument order must therefore be checked at each call site.
 */
package com.welvonex.dex.model

import com.welvonex.dex.model.api.DexService
import javax.inject.Inject
import retrofit2.http.Query

class DexRepository @Inject constructor(private val dexService: DexService) {
    suspend fun requestDexStatistics() = dexService.requestDexStatistics()
    suspend fun requestDexExchanges(
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("t") t: String?
    ) = dexService.requestDexExchangeList(sort, orderby, t)
    /**
     * This takes timeType first but passes code first, matching the service's code-then-timetype
     * order; callers put timeType in the first position.
     */
    suspend fun requestDexVolTrends(timeType: String?, code: String?) = dexService.requestDexVolTrends(code, timeType)
    suspend fun requestDexFlowCellTrends(timeType: String?, code: String?) = dexService.requestDexFlowCellTrends(code, timeType)
    suspend fun requestOrderCountTrend(code: String?,timetype: String?) = dexService.requestOrderCountTrend(code,timetype)
    suspend fun requestDexActiveUser(code: String?,timetype: String?) = dexService.requestActiveUserTrend(code,timetype)
    suspend fun requestPropertyTrend(code: String?, timeType: String?) = dexService.requestExchangeAssetTrend(code, timeType)
    /**
     * The exchangeCode fills the path segment of the risk-reverse endpoint, and symbol, market and
     * timeType are sent as query parameters.
     */
    suspend fun requestPrepareMoney(exchangeCode: String?, symbol: String?, market: String?, timeType: String?) = dexService.requestRiskReverseTrend(exchangeCode, symbol, market, timeType)


    /**
     * Both arguments become path segments, exchange code first and date type second.
     */
    suspend fun requestOrderPlat(exchangeCode:String?,datetype:String?) = dexService.requestOrderPlat(exchangeCode,datetype)


}
