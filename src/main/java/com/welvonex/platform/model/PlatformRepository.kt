/*
 * Gives coroutine code one injectable entry point to PlatformService, which Dagger supplies
 * through the @Inject constructor. Each suspend method forwards its arguments in the same order
 * and returns the service's Result as is. Callers must therefore run inside a coroutine, and the
 * paged calls return PagingKt wrappers.
 */
package com.welvonex.platform.model

import com.welvonex.coindetail.model.entity.ExchangeTeamEntity
import com.welvonex.common.entity.PagingKt
import com.welvonex.platform.model.api.PlatformService
import com.welvonex.platform.model.entity.PlatformNewCoin
import com.welvonex.platform.model.entity.PlatformWalletList
import com.welvonex.platform.platFormDetail.model.ExchangeFinancialStrength
import com.welvonex.platform.platFormDetail.model.entity.PlatFormAssetInfo
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.welvonex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

/**
 * Each method delegates straight to PlatformService, with no caching.
 */
class PlatformRepository @Inject constructor(private val platformService: PlatformService) {

    /**
     * Returns a single object, not a page.
     */
    suspend fun requestPlatformDetails(code: String): Result<PlatformDetails> {
        return platformService.requestPlatformDetails(code)
    }

    suspend fun requestExchangeTeam(code: String): Result<ExchangeTeamEntity> {
        return platformService.requestExchangeTeam(code)
    }

    /**
     * sort and asc may be null and are passed through as null; requestFinancialStrength, by
     * contrast, requires both.
     */
    suspend fun requestExchangeWalletList(
        exchangeCode: String,
        page: Int,
        per_page: Int,
        sort: String?,
        asc: String?
    ): Result<PagingKt<PlatformWalletList>> {
        return platformService.requestExchangeWalletList(exchangeCode, page, per_page, sort, asc)
    }

    suspend fun requestExchangeTotalCoins(
        exchangeCode: String,
        page: Int,
        per_page: Int,
        sort: String?,
        asc: String?
    ): Result<PagingKt<PlatformCoinsTotal>> {
        return platformService.requestExchangeTotalCoins(exchangeCode, page, per_page, sort, asc)
    }

    /**
     * This is the only paged method here with no exchange code, and its sort and asc are non-null.
     */
    suspend fun requestFinancialStrength(
        page: Int,
        per_page: Int,
        sort: String,
        asc: String
    ): Result<PagingKt<ExchangeFinancialStrength>> {
        return platformService.requestFinancialStrength(page, per_page, sort, asc)
    }

    /**
     * timetype is forwarded as given and is not checked here.
     */
    suspend fun requestExchangeAssetInfo(
        exchangeCode: String,
        timetype: String
    ): Result<PlatFormAssetInfo> {
        return platformService.requestExchangeAssetInfo(exchangeCode, timetype)
    }

    /**
     * type comes first, before the exchange code; market, sort and orderby may be null.
     */
    suspend fun requestExchangePairs(
        type: Int,
        exchangeCode: String,
        market: String?,
        page: Int,
        per_page: Int,
        sort: String?,
        orderby: String?
    ): Result<PagingKt<PlatformPair>> {
        // The arguments go in the declared order, so this positional call must stay aligned with
        // the service's parameter list.
        return platformService.requestExchangePairs(
            type, exchangeCode, market, page, per_page, sort, orderby
        )
    }

    suspend fun requestIEONewCoin(
        exchangeCode: String,
        page: Int,
        per_page: Int
    ): Result<PagingKt<PlatformNewCoin>> {
        return platformService.requestIEONewCoin(exchangeCode, page, per_page)
    }

    /**
     * Works like requestIEONewCoin, with a listType argument appended after per_page.
     */
    suspend fun requestNewCoins(
        exchangeCode: String,
        page: Int,
        per_page: Int,
        listType: Int
    ): Result<PagingKt<PlatformNewCoin>> {
        return platformService.requestNewCoins(exchangeCode, page, per_page, listType)
    }
}
