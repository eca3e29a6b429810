/*
 * Acts as a thin layer over SearchService. Each suspend method forwards its arguments to one
 * service endpoint and returns that endpoint's Result unchanged, with no caching or error handling
 * of its own. Every paged call fixes pageSize at 30, and SearchPairViewModel compares returned
 * list sizes against that number to detect the last page.
 */
package com.welvonex.search.model

import com.welvonex.common.entity.PagingKt
import com.welvonex.common.repository.IRemoteDataSource
import com.welvonex.search.model.api.SearchService
import com.welvonex.search.model.entity.ArticleItem
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.model.entity.Options
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchExchangeSummary
import com.welvonex.search.model.entity.SearchPairSummary
import com.welvonex.search.model.entity.SearchRecommend
import com.welvonex.search.model.entity.SearchTotal
import com.welvonex.search.model.entity.SearchWalletSummary
import com.welvonex.search.model.entity.Wallet
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class SearchRemoteDataSource @Inject constructor(private val searchService: SearchService) :
    IRemoteDataSource {
    /**
     * Coin search pages are always requested at 30 items, and callers cannot change the size.
     */
    suspend fun getCoinData(q: String, page: Int): Result<PagingKt<CoinItem>> {
        return searchService.searchCoin(q, page, pageSize = 30, 1)
    }

    suspend fun requestHotExchanges(): Result<List<SearchExchangeResult>> {
        return searchService.requestExchangeHot()
    }

    suspend fun getExchangeData(q: String): Result<SearchExchangeSummary> {
        return searchService.searchExchange(q, 1)
    }

    /**
     * t selects which exchange result section to page through, and it is passed to the service as
     * is.
     */
    suspend fun getExchangeWithPage(
        q: String,
        t: String,
        page: Int,
    ): Result<PagingKt<SearchExchangeResult>> {
        return searchService.searchExchangePage(q, t, 1, page, pageSize = 30)
    }

    suspend fun searchWallet(q: String):Result<SearchWalletSummary>{
        return searchService.requestWalletSearch(q,1)
    }

    suspend fun searchWalletWithPage(q: String, t: String,page: Int):Result<PagingKt<Wallet>>{
        return searchService.searchWalletWithPage(q,t,page,pageSize = 30,1)
    }

    /**
     * Unlike the other searches, news passes no trailing constant argument to the service.
     */
    suspend fun searchNews2(q: String, t: String, page: Int):Result<PagingKt<ArticleItem>>{
        return searchService.requestSearchNews2(q,t,page,pageSize = 30)
    }

    suspend fun searchSummary(q: String):Result<SearchTotal>{
        return searchService.requestSummarySearch(q,1)
    }

    suspend fun requestRecommend():Result<SearchRecommend>{
        return searchService.requestSearchRecommend(1)
    }

    /**
     * Returns the first page of every pair section at once. Later pages go through
     * searchPairWithPage or searchOptionsWithPage.
     */
    suspend fun searchPair(q: String):Result<SearchPairSummary>{
        return searchService.searchPair(q,1)
    }

    /**
     * Requests 30 coin items per page. SearchPairViewModel treats a shorter list as the final
     * page.
     */
    suspend fun searchPairWithPage(q: String,t : String,page: Int):Result<PagingKt<CoinItem>>{
        return searchService.searchPairWithPage(q,t,page,pageSize = 30,1)
    }

    /**
     * Options use their own endpoint and element type, so they cannot share searchPairWithPage.
     */
    suspend fun searchOptionsWithPage(q: String,t : String,page: Int):Result<PagingKt<Options>>{
        return searchService.searchOptionsWithPage(q,t,page,pageSize = 30,1)
    }
}
