/*
 * Declares the Retrofit endpoints this module calls: ad configuration, user info changes, push
 * notification settings, coin focus groups with a paged favourites list, an exchange mining
 * listing, and a multipart appeal upload. Retrofit generates the implementation from the
 * annotations. Every method is a suspend function, so it must be called from a coroutine, and each
 * returns the shared Result wrapper, which callers check before using its data. Nullable String
 * query arguments are left out of the URL by Retrofit when null.
 */
package com.welvonex.mine.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.discover.model.entity.NotificationSetting
import com.welvonex.discover.model.entity.UpdatePushParams
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.market.model.entity.OptionGroupBean
import com.welvonex.zoom.entity.UpdateUserInfoParams
import com.xh.lib.httplib.entity.Result

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface MineService {

    //广告配置
    @GET("api/v2/config/ad")
    suspend fun requestAds(
        @Query("channelcode") channelcode:String?, @Query("appid") appid:Int):Result<AppAdsEnity>

    //更换用户信息
    @POST("api/v2/member/changeinfo")
    suspend fun changeInfo(
        @Body params:UpdateUserInfoParams?
    ):Result<String>

    /**
     * The data field is not read: callers can rely only on the Result status.
     */
    @POST("api/v5/push/updatesetting")
    suspend fun updatePushSetting(
        @Body params:UpdatePushParams
    ):Result<Any>

    //获取消息配置
    @GET("api/v5/push/setting")
    suspend fun requestPushSetting():Result<NotificationSetting>

    //获取币种分组
    @GET("api/v5/coin/focus_group")
    suspend fun requestFocusGroup(
        @Query("code")code:String?
    ):Result<List<OptionGroupBean>>

    //获得自选列表
    @GET("api/v5/coin/focus")
    suspend fun requestMyFavorList(
        @Query("groupid")groupid:String?,
        @Query("sort")sort:String?,
        @Query("orderby")orderby:String?,
        @Query("page")page:Int,
        @Query("per_page")per_page:Int,
        @Query("isedit")isedit: Int,
    ):Result<PagingKt<CoinMarketListItem>>


    /**
     * The page and per_page integers are always sent, but the data comes back typed as Any, so
     * callers get untyped content and must interpret it themselves.
     */
    @GET("api/v2/exchange/mining")
    suspend fun requestExchangeMining(
        @Query("code")code:String?,
        @Query("page")page: Int,
        @Query("per_page")per_page:Int,
        @Query("searchtype")searchtype:String?
    ):Result<Any>

    @Multipart
    @POST("api/v2/circle/user/appeal/add")
    suspend fun postAppeal(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>,//本次上传的文件
    ): Result<Any?>


}
