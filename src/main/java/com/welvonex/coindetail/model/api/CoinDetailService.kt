/*
 * Declares the Retrofit endpoints behind a coin's detail screens: market head, info, comments,
 * concepts, ads, news FAQs, team, tweets, capital flow, token allocation, forks, related coins and
 * issues. Each suspend method is a single HTTP call whose relative path resolves against the
 * Retrofit base URL. @Path values fill path segments and @Query values go into the query string.
 * Every GET decodes its body as a Result wrapper, while both POST calls return LongShorResult
 * directly. The calls are independent of one another and need no particular order.
 */
package com.welvonex.coindetail.model.api

import com.welvonex.coindetail.model.entity.AddCommentParams
import com.welvonex.coindetail.model.entity.BifurcationData
import com.welvonex.coindetail.model.entity.CapitalTrendBean
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.coindetail.model.entity.CoinBriefBean
import com.welvonex.coindetail.model.entity.CoinCommentData
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.coindetail.model.entity.CoinDevelopData
import com.welvonex.coindetail.model.entity.CoinExtraEntity
import com.welvonex.coindetail.model.entity.CoinHeadBean
import com.welvonex.coindetail.model.entity.CoinInfoData
import com.welvonex.coindetail.model.entity.CoinMarketEntity
import com.welvonex.coindetail.model.entity.CoinPlateBean
import com.welvonex.coindetail.model.entity.CoinTeamEntity
import com.welvonex.coindetail.model.entity.CoinUnReadEntity
import com.welvonex.coindetail.model.entity.ConFaq
import com.welvonex.coindetail.model.entity.CorePointsEntity
import com.welvonex.coindetail.model.entity.FrontLineData
import com.welvonex.coindetail.model.entity.LongShorResult
import com.welvonex.coindetail.model.entity.LongShortParam
import com.welvonex.coindetail.model.entity.NetinfivedaysBean
import com.welvonex.coindetail.model.entity.NewsFaqBean
import com.welvonex.coindetail.model.entity.RelateCoinEntity
import com.welvonex.coindetail.model.entity.TwitterBean
import com.welvonex.common.entity.PagingKt
import com.welvonex.depth.model.entity.CalendarArticleBean
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.rank.model.entity.ConceptData
import com.xh.lib.httplib.entity.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinDetailService {

    /**
     * Version prefixes differ between endpoints. Some put the coin in the path, while others send
     * it as a code or coincode query, so each name must match its endpoint as written.
     */
    @GET("api/v1/coin/market/{coinCode}")
    suspend fun requestCoinHeadData(@Path("coinCode") coinCode: String): Result<CoinHeadBean>

    @GET("api/v1/coin/data/{coinCode}")
    suspend fun requestCoinInfoData(@Path("coinCode") coinCode: String): Result<CoinInfoData>

    @GET("api/v2/coin/comment_stat")
    suspend fun requestCommentData(@Query("code") code: String): Result<CoinMarketEntity>

    /**
     * ischoice is sent as an integer flag, while page and per_page select one PagingKt page of
     * comments.
     */
    @GET("api/v2/coin/comment")
    suspend fun requestCommentListData(@Query("code") code: String, @Query("page") page: Int, @Query("per_page") per_page: Int, @Query(
        "ischoice") ischoice: Int): Result<PagingKt<CoinCommentData>>

    /**
     * The Kotlin parameter pageSize is sent under the query name per_page.
     */
    @GET("api/v2/ranking/concept")
    suspend fun requestConceptList(@Query("sort") sort: String, @Query("orderby") orderby: String, @Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("coincode") coincode: String, @Query("isrelation") isrelation: Int): Result<PagingKt<ConceptData>>

    @GET("api/v2/config/ad")
    suspend fun requestAds(@Query("channelcode") channelcode: String, @Query("appid") appid: Int): Result<AppAdsEnity>

    @GET("api/v2/coin/coininfo")
    suspend fun requestCoinDetails(@Query("code") code: String): Result<CoinDetails>

    @GET("api/v2/coin/extradata")
    suspend fun requestExtraData(@Query("code") code: String): Result<CoinExtraEntity>

    @GET("api/v2/coin/newcount")
    suspend fun requestCoinNewCount(@Query("code") code: String): Result<CoinUnReadEntity>

    /**
     * type and id both fill path segments. This call takes a time and a direction string instead
     * of a page number, and it returns a plain list rather than a PagingKt page.
     */
    @GET("api/v1/cms/faq/{type}/{id}")
    suspend fun requestCoinNewsFaq(@Path("type") type: String, @Path("id") id: String, @Query(
        "time") time: Long, @Query("direction") direction: String, @Query("webp") webp: Int, @Query("per_page") per_page: Int): Result<List<
        NewsFaqBean>>

    @GET("api/v1/coin/intro/{coinCode}")
    suspend fun requestCoinBrief(@Path("coinCode") code: String, @Query("webp") webp: Int): Result<CoinBriefBean>

    @GET("api/v3/events")
    suspend fun requestCalendarArticle(@Query("filter") filter: Int, @Query("page") page: Int, @Query(
        "per_page") per_page: Int, @Query("type") type: String, @Query("coincode") coincode: String): Result<PagingKt<CalendarArticleBean>>

    @GET("api/v4/coin/team")
    suspend fun requestTeamInfo(@Query("code") code: String): Result<CoinTeamEntity>

    /**
     * The query names are sent as written, capitalized Page and Per_Page, unlike the lower-case
     * names on the other paged calls.
     */
    @GET("api/v5/News/cointwitter")
    suspend fun requestTwitter(@Query("Page") page: Int, @Query("Per_Page") per_page: Int, @Query("code") coincode: String): Result<PagingKt<TwitterBean>>

    /**
     * The article id is a Long, and the body decodes to a String inside Result.
     */
    @GET("api/v5/News/translate")
    suspend fun requestTranslate(@Query("articleid") articleid: Long): Result<String>

    @GET("api/v2/Coin/coremain")
    suspend fun requestCorePoints(@Query("code") code: String): Result<List<CorePointsEntity>>

    /**
     * Paged like the comment list: page and per_page pick one PagingKt slice.
     */
    @GET("api/v2/coin/bigeventpage")
    suspend fun coinBigEventPage(@Query("coincode") coincode: String, @Query("page") page: Int, @Query("per_page") per_page: Int): Result<PagingKt<CoinDevelopData>>

    @GET("api/v2/coin/intelligence")
    suspend fun coinIntelligence(@Query("code") code: String, @Query("page") page: Int, @Query("per_page") per_page: Int): Result<PagingKt<FrontLineData>>

    /**
     * The Kotlin parameter coincode is sent under the query name code.
     */
    @GET("api/v3/coin/capitalTrend")
    suspend fun requestCapitalTrend(@Query("code") coincode: String, @Query("timetype") timetype: Int): Result<CapitalTrendBean>

    @GET("api/v1/coin/token/allot/{coinCode}")
    suspend fun requestCoinAllot(@Path("coinCode") coinCode: String): Result<CirculationBean>

    @GET("api/v2/coin/forking")
    suspend fun coinForking(@Query("code") code: String): Result<List<BifurcationData>>

    @GET("api/v4/coin/related")
    suspend fun requestRelateCoin(@Query("coincode") coincode: String, @Query("per_page") per_page: Int?, @Query("webp") webp: Int): Result<RelateCoinEntity>

    @GET("api/v1/concept/related/{coinCode}")
    suspend fun requestPlate(@Path("coinCode") coinCode: String): Result<ArrayList<CoinPlateBean>>

    @GET("api/v2/coin/issue")
    suspend fun requestFaqData(@Query("code") code: String): Result<ConFaq>

    /**
     * The LongShortParam object is serialized as the request body. The result is not wrapped in
     * Result, so for this suspend method Retrofit throws on a non-2xx response instead of
     * returning a failure value.
     */
    @POST("api/v2/coin/longshort")
    suspend fun requestLongshort(@Body params: LongShortParam): LongShorResult

    @GET("api/v3/coin/netInflowInFiveDays")
    suspend fun requestNetinfivedays(@Query("code") code: String): Result<NetinfivedaysBean>

    /**
     * This POST is read the same way as requestLongshort, since both return LongShorResult.
     */
    @POST("api/v2/coin/addcomment")
    suspend fun requestAddComment(@Body params: AddCommentParams): LongShorResult

}
