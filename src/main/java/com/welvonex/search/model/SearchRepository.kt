/*
 * Gives view models one place to reach search data. Every suspend method forwards straight to the
 * matching SearchRemoteDataSource call and returns its Result untouched, so failures reach the
 * caller as non-success results. Some names differ from the data source methods they call:
 * fetchCoinExchange calls getExchangeData, and searchNews calls searchNews2. The one non-network
 * read, fetchHotSearchInfo, is synchronous and takes the hot list from CacheManager.
 */
package com.welvonex.search.model

import com.welvonex.common.entity.PagingKt
import com.welvonex.common.repository.BaseRepositoryBoth
import com.welvonex.search.model.entity.ArticleItem
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.model.entity.HotSearchBean
import com.welvonex.search.model.entity.Options
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchExchangeSummary
import com.welvonex.search.model.entity.SearchPairSummary
import com.welvonex.search.model.entity.SearchRecommend
import com.welvonex.search.model.entity.SearchTotal
import com.welvonex.search.model.entity.SearchWalletSummary
import com.welvonex.search.model.entity.Wallet
import com.xh.lib.httplib.entity.Result
import com.xh.lib.manager.CacheManager
import javax.inject.Inject

/**
 * The remoteDataSource used by the methods below is the one handed to BaseRepositoryBoth here.
 */
class SearchRepository @Inject constructor(
    remoteDataSource: SearchRemoteDataSource,
    searchLocalDataSource: SearchLocalDataSource,
) : BaseRepositoryBoth<SearchRemoteDataSource, SearchLocalDataSource>(
    remoteDataSource,
    searchLocalDataSource,
) {
    suspend fun fetchCoinData(q: String, page: Int): Result<PagingKt<CoinItem>> {
        return remoteDataSource.getCoinData(q, page)
    }

    suspend fun fetchCoinExchange(q: String): Result<SearchExchangeSummary> {
        return remoteDataSource.getExchangeData(q)
    }

    suspend fun searchExchangeWithPage(
        q: String,
        t: String,
        page: Int
    ): Result<PagingKt<SearchExchangeResult>> {
        return remoteDataSource.getExchangeWithPage(q, t, page)
    }

    suspend fun searchWallet(q : String):Result<SearchWalletSummary>{
        return remoteDataSource.searchWallet(q)
    }

    suspend fun searchWalletWithPage(q: String, t: String,page: Int):Result<PagingKt<Wallet>>{
        return remoteDataSource.searchWalletWithPage(q,t,page)
    }

    suspend fun searchNews(q : String, t: String,page: Int) :Result<PagingKt<ArticleItem>>{
        return remoteDataSource.searchNews2(q,t,page)
    }

    /**
     * Reads the entry cached under search_hot_list without touching the network. A null entry
     * gives null, and the cast assumes any stored entry is a HotSearchBean.
     */
    fun fetchHotSearchInfo() : HotSearchBean?{
        return CacheManager.get("search_hot_list") as HotSearchBean?
    }

    suspend fun searchSummary(q: String):Result<SearchTotal>{
        return remoteDataSource.searchSummary(q)
    }

    suspend fun requestRecommend():Result<SearchRecommend>{
        return remoteDataSource.requestRecommend()
    }

    suspend fun searchPair(q: String):Result<SearchPairSummary>{
        return remoteDataSource.searchPair(q)
    }

    /**
     * t names the section to page, matching the type strings SearchPairViewModel passes (spot,
     * future, dex).
     */
    suspend fun searchPairWithPage(q: String,t : String,page: Int):Result<PagingKt<CoinItem>>{
        return remoteDataSource.searchPairWithPage(q,t,page)
    }

    /**
     * Kept separate from searchPairWithPage because options come back as a different element type.
     */
    suspend fun searchOptionsWithPage(q: String,t : String,page: Int):Result<PagingKt<Options>>{
        return remoteDataSource.searchOptionsWithPage(q,t,page)
    }

    /**
     * Takes no query and returns a plain list rather than a paged result.
     */
    suspend fun searchHotExchange(): Result<List<SearchExchangeResult>> {
        return remoteDataSource.requestHotExchanges()
    }
}
