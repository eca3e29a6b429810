/*
 * Declares the Retrofit endpoints behind ZoomRepository; each is a suspend call whose response is
 * converted into Result. Reads send their arguments as query parameters, and writes send their
 * params object as the request body. The paths have no leading slash, so they resolve under the
 * base URL's path.
 */
package com.welvonex.zoom.model

import com.welvonex.depth.model.entity.LongArticleAction
import com.welvonex.zoom.entity.ActionParams
import com.welvonex.zoom.entity.AuthorEntity
import com.welvonex.zoom.entity.FollowIdsParams
import com.welvonex.zoom.entity.UnCollectParams
import com.welvonex.zoom.entity.ZoomArticle
import com.welvonex.zoom.entity.ZoomStarEntity
import com.xh.lib.httplib.entity.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface ZoomService {
    @GET("api/v2/circle/user/rank")
    suspend fun requestUserRank(): Result<List<ZoomStarEntity>>


    @GET("api/v2/circle/user/info")
    suspend fun requestZoomUserInfo(
        @Query("userid") userid: Long
    ): Result<AuthorEntity>

    @POST("api/v2/circle/follow/multi")
    suspend fun requestZoomFollow(
        @Body params: FollowIdsParams,
    ): Result<Boolean>

    @POST("api/v2/circle/user/article")
    suspend fun collectArticle(
        @Body params: UnCollectParams
    ): Result<Boolean>

    @HTTP(method = "DELETE", path = "api/v2/circle/user/article", hasBody = true)
    suspend fun unCollectArticle(
        @Body params: UnCollectParams
    ): Result<Boolean>

    @POST("api/v2/circle/essay/action")
    suspend fun contentAction(
        @Body params: ActionParams
    ): Result<Any>

    /**
     * Retrofit leaves a null otheruserid out of the URL, while the other query values are always
     * sent.
     */
    @GET("api/v2/circle/essay/list")
    suspend fun requestEssayList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("appid") appid: Int,
        @Query("webp") webp: Int,
        @Query("articletype") articletype: String,
        @Query("otheruserid") otheruserid: Long?,
    ): Result<ZoomArticle>

    /**
     * This is the only v4 path here; the others are v2 circle endpoints.
     */
    @POST("api/v4/news/action")
    suspend fun requestNewsAction(
        @Body params: LongArticleAction
    ): Result<Any>
}
