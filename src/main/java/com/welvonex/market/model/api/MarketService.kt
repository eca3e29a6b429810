/*
 * Declares the Retrofit calls for the market screens. Each method is a suspend function that
 * returns a Result wrapping a Gson-mapped entity, so callers must invoke it from a coroutine. Most
 * list calls share the page and per_page query pair for paging. Retrofit drops a query parameter
 * whose value is null, so the nullable arguments such as sort, orderby and platform can be left
 * out of the request. The focus_remark path is read through a GET and written through the POST
 * that follows it.
 */
package com.welvonex.market.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.concept.model.entity.ConceptCoin
import com.welvonex.concept.model.entity.ConceptD
import com.welvonex.market.model.entity.AboutToPublishCoin
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.market.model.entity.MinerCoin
import com.welvonex.market.model.entity.PlatformContract
import com.welvonex.market.model.entity.PostMemoParams
import com.welvonex.market.model.entity.PublishCoin
import com.welvonex.rank.model.entity.MarketData
import com.xh.lib.httplib.entity.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 市场
 */
interface MarketService {

    /**
     * 我的自选币
     */
    @GET("api/v5/coin/focus")
    suspend fun requestMyFavorList(
        @Query("groupid") groupid: String,
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("isedit") isedit: Int,
    ): Result<MarketData>

    /**
     * 即将上线
     */
    @GET("api/v2/coin/todo_publish")
    suspend fun requestCoinToDoPublish(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("webp") webp: Int,
    ): Result<PagingKt<AboutToPublishCoin>>

    /**
     * 新上线
     */
    @GET("api/v2/coin/publish")
    suspend fun requestCoinPublish(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("webp") webp: Int,
    ): Result<PagingKt<PublishCoin>>

    /**
     *  流行概念
     */
    @GET("api/v2/concept/coins")
    suspend fun requestConceptCoins(
        @Query("id") id: String,
        @Query("conceptsubtype") conceptsubtype: Int?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
    ): Result<PagingKt<ConceptCoin>>

    /**
     * 流行币挖矿列表
     */
    @GET("api/v2/coin/mining")
    suspend fun requestCoinMining(
        @Query("platform") platform: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("webp") webp: Int,
    ): Result<PagingKt<MinerCoin>>

    /**
     * 记录/获取升降备注
     */
    @GET("api/v5/coin/focus_remark")
    suspend fun requestFocusRemark(@Query("code") code: String, @Query("groupid") groupid: String): Result<String?>

    /**
     * Posts to the same focus_remark path as the GET above, but sends the remark as a
     * PostMemoParams request body through the Retrofit converter instead of as query parameters;
     * the reply is read as Any.
     */
    @POST("api/v5/coin/focus_remark")
    suspend fun postMemo(@Body params: PostMemoParams): Result<Any>

    /**
     * 概念部详情
     */
    @GET("api/v2/concept/detail")
    suspend fun requestConceptDetails(@Query("id") id: String): Result<ConceptD>

    /**
     * Retrofit puts symbol into the {symbol} segment and URL-encodes it by default, so a value
     * containing a slash is sent as one encoded segment rather than as extra path levels.
     */
    @GET("api/v1/futures/summary/{symbol}")
    suspend fun requestFuturesSummary(@Path("symbol") symbol: String): Result<FuturesSummary>

    /**
     * Sends page and per_page like the paged calls, but the reply is one PlatformContract rather
     * than a PagingKt list. A null code, sort or orderby is omitted from the query.
     */
    @GET("api/v4/exchange/futures")
    suspend fun requestContract(
        @Query("code") code: String?,
        @Query("sort") sort: String?,
        @Query("orderby") orderby: String?,
        @Query("webp") webp: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
    ): Result<PlatformContract>
}
