/*
 * Forwards each request unchanged to MineService and hands back its Result, adding no mapping,
 * caching or error handling, so callers such as MineViewModel see the service layer's success,
 * failure or loading outcome directly.
 */
package com.welvonex.mine.model

import com.welvonex.common.entity.PagingKt
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.market.model.api.MarketService
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.market.model.entity.OptionGroupBean
import com.welvonex.mine.model.api.MineService
import com.welvonex.zoom.entity.UpdateUserInfoParams
import com.xh.lib.httplib.entity.Result

import javax.inject.Inject

class MineRepository @Inject constructor(
    private val mineService: MineService,
    private val marketService: MarketService
) {

    suspend fun requestFocusGroup(code: String?): Result<List<OptionGroupBean>> = mineService.requestFocusGroup(code)

    suspend fun changeInfo(params: UpdateUserInfoParams?): Result<String> = mineService.changeInfo(params)


    suspend fun requestFavorList(
        group_id: String?,
        sort: String?,
        order: String?,
        page: Int,
        per_page: Int,
        isEdit:Int,
    ): Result<PagingKt<CoinMarketListItem>> {
        // The arguments go through in the same order to the service's requestMyFavorList, so
        // sorting, paging and the isEdit flag are all interpreted by the service.
        return mineService.requestMyFavorList(group_id, sort, order, page, per_page, isEdit)
    }

    suspend fun requestExchangeMinerList(
        code: String?,
        page: Int,
        per_page: Int,
        searchtype: String?,
    ): Result<Any> {
        // The result is typed Result<Any>, so any caller must cast the payload itself.
        return mineService.requestExchangeMining(code, page, per_page, searchtype)
    }
    suspend fun requestAds(code: String?,appid:Int): Result<AppAdsEnity> {
        return mineService.requestAds(code,appid)
    }
}
