/*
 * Declares the Retrofit HTTP API for wallet data: details, team, comments, CMS notices, tutorials
 * and FAQs, a paged ranking list, and a follow (focus) request sent as a POST body. The three CMS
 * endpoints share one shape: the category and id as path segments, then a time cursor, a
 * direction, a webp flag and per_page. That shared shape lets one paging scheme serve all three.
 * Every method is a suspend function that returns the library's Result wrapper.
 */
package com.welvonex.wallet

import com.welvonex.wallet.entity.Comment
import com.welvonex.wallet.entity.CommonNotice
import com.welvonex.wallet.entity.TeamDetails
import com.welvonex.wallet.entity.WalletDetails
import com.welvonex.wallet.entity.WalletRanks
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletService {
    @GET(value = "api/v1/wallet/{id}")//钱包简介
    suspend fun requestWalletDetails(@Path("id") id: Int, @Query("webp") webp: Int): Result<WalletDetails>

    @GET("api/v1/team/{id}")//钱包团队
    suspend fun requestTeamInfo(@Path(value = "id") id: String, @Query(value = "qt") qt: Int, @Query("tt") tt: Int, @Query("limit") limit: Int): Result<TeamDetails>

    /**
     * This path starts with "v1/" instead of "api/v1/", so it resolves against the base URL to a
     * different prefix than the other endpoints.
     */
    @GET(value = "v1/comment/{topicId}")//钱包评论
    suspend fun requestCommonComment(@Path(value = "topicId") topicId: String, @Query(value = "type") type: Int, @Query(value = "time") time: Long, @Query(value = "direction") direction: Int, @Query(value = "webp") webp: Int, @Query(value = "page") page: Int, @Query(value = "per_page") per_page: Int): Result<List<Comment>>

    /**
     * The id here is an Int path value, while the tutorial and FAQ endpoints below take a String
     * id.
     */
    @GET(value = "api/v1/cms/notice/{type}/{id}")//钱包公告
    suspend fun requestCMSNotice(@Path("type") type: String, @Path("id") id: Int, @Query("time") time: Long, @Query("direction") direction: Int, @Query("webp") webp: Int, @Query(value = "per_page") per_page: Int): Result<List<CommonNotice>>

    @GET(value = "api/v1/cms/tutorial/{type}/{id}")//钱包教程
    suspend fun requestCMSTutorial(@Path("type") type: String, @Path("id") id: String, @Query("time") time: Long, @Query("direction") direction: Int, @Query("webp") webp: Int, @Query(value = "per_page") per_page: Int): Result<List<CommonNotice>>

    @GET(value = "api/v1/cms/faq/{type}/{id}")//钱包常见问题
    suspend fun requestCMSFAQ(@Path("type") type: String, @Path("id") id: String, @Query("time") time: Long, @Query("direction") direction: Int, @Query("webp") webp: Int, @Query(value = "per_page") per_page: Int): Result<List<CommonNotice>>


    /**
     * Unlike the CMS endpoints, this one pages by page number and per_page, not by time cursor.
     */
    @GET(value = "api/v1/wallet/page")//钱包排名服务
    suspend fun requestWalletRankService(@Query("type") type: Int,
                                         @Query("chain") chain: String,
                                         @Query("sort") sort: String?,
                                         @Query("orderby") orderby: String?,
                                         @Query("page") page: Int,
                                         @Query("per_page") per_page: Int,
                                         @Query("defi") defi:Int,
                                         @Query("oservice") oservice:Int): Result<WalletRanks>

    @POST(value = "api/v1/wallet/focus")//钱包关注
    suspend fun requestWalletFocus(@Body map: HashMap<String, Int>): Result<Any>
}
