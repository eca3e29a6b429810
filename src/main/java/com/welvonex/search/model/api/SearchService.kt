/*
 * Declares the Retrofit endpoints behind search: aggregate and recommended search, per-category
 * lookups for coins, exchanges, pairs, options and wallets, news search, and the search home's hot
 * words and hot exchanges. Each method is a suspend call that returns the library's Result wrapper
 * around the decoded body, so callers run it in a coroutine and branch on success. Keyword queries
 * send the term as q, and most also send a webp flag. Paged variants add page and per_page, with t
 * picking the subgroup to page through.
 */
package com.welvonex.search.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.depth.model.entity.DepthNewListBean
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
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The grouped calls searchExchange, searchPair and requestWalletSearch return one summary of all
 * subgroups. The matching page calls return one subgroup at a time as PagingKt. searchPairWithPage
 * and searchOptionsWithPage hit the same path and differ only in the item type decoded, so the
 * caller must pass a t whose items match that type.
 */
interface SearchService {
    /**
     * 聚合搜索
     * @param webp 是否支持webp
     */
    @GET("api/v1/search")
    suspend fun requestSummarySearch(@Query("q") q: String, @Query("webp") webp: Int): Result<SearchTotal>

    /**
     * 搜索推荐
     * @param webp 是否支持webp
     */
    @GET("api/v1/search/recommend")
    suspend fun requestSearchRecommend(@Query("webp") webp: Int): Result<SearchRecommend>

    /**
     * 币查询
     */
    @GET("api/v1/search/coin/page")
    suspend fun searchCoin(@Query("q") q: String, @Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("webp") webp: Int): Result<PagingKt<CoinItem>>

    /**
     * 交易所查询
     * @param webp 是否支持webp
     */
    @GET("api/v1/search/exchange")
    suspend fun searchExchange(@Query("q") q: String, @Query("webp") webp: Int): Result<SearchExchangeSummary>

    /**
     * 交易所分页查询
     * @param webp 是否支持webp
     * @param t 默认default 中心化dex 去中心化using_wallet 链上chain
     */
    @GET("api/v1/search/exchange/page")
    suspend fun searchExchangePage(@Query("q") q: String, @Query("t") t: String, @Query("webp") webp: Int, @Query("page") page: Int, @Query("per_page") pageSize: Int): Result<PagingKt<SearchExchangeResult>>

    /**
     * Pair分组查询(期权/合约/现货)
     *
     */
    @GET("api/v1/search/pair")
    suspend fun searchPair(@Query("q") q: String, @Query("webp") webp: Int): Result<SearchPairSummary>

    /**
     * Pair分组查询(期权/合约/现货)
     *
     * @param t option/future/coin
     */
    @GET("api/v1/search/pair/page")
    suspend fun searchPairWithPage(@Query("q") q: String, @Query("t") t: String, @Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("webp") webp: Int): Result<PagingKt<CoinItem>>

    /**
     * Pair分页查询，结果为Options
     */
    @GET("api/v1/search/pair/page")
    suspend fun searchOptionsWithPage(@Query("q") q: String, @Query("t") t: String, @Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("webp") webp: Int): Result<PagingKt<Options>>

    /**
     * 查询钱包
     */
    @GET("api/v1/search/wallet")
    suspend fun requestWalletSearch(@Query("q") q: String, @Query("webp") webp: Int): Result<SearchWalletSummary>

    /**
     * 查询钱包
     *
     * @param t default/coin
     */
    @GET("api/v1/search/wallet/page")
    suspend fun searchWalletWithPage(@Query("q") q: String, @Query("t") t: String, @Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("webp") webp: Int): Result<PagingKt<Wallet>>

    // <editor-fold defaultstate="collapsed" desc="搜索首页">
    /**
     * 搜索首栏热搜
     */
    @GET("api/v2/coin/hotword_list")
    suspend fun requestHotSearch(): Result<HotSearchBean>

    /**
     * News search under the v4 path, decoding items as DepthNewListBean.NewsItem from the depth
     * module; it takes no t, so all news types come back together.
     */
    @GET("api/v4/search/news")
    suspend fun requestSearchNews(
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("webp") webp: Int
    ): Result<PagingKt<DepthNewListBean.NewsItem>>

    /**
     * Second news search, on the v1 paged path: it adds t to select a subset, sends no webp flag,
     * and decodes ArticleItem instead.
     */
    @GET("api/v1/search/news/page")
    suspend fun requestSearchNews2(
        @Query("q") q: String,
        @Query("t") type: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Result<PagingKt<ArticleItem>>

    /**
     * 搜索首栏热门交易所
     */
    @GET("api/v2/exchange/hot")
    suspend fun requestExchangeHot() : Result<List<SearchExchangeResult>>
    // </editor-fold>
}
