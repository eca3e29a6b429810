/*
 * Declares the Retrofit endpoints for push reminders, reminder config and push message feeds as
 * suspend functions, each returning the library's Result wrapper. Query parameters with Kotlin
 * default values, such as webp = 0 or per_page = 30, are still sent when a caller omits them,
 * because Retrofit receives the filled-in value. Bodies are serialized from the parameter object
 * by whichever converter the Retrofit instance is built with.
 */
package com.welvonex.notification

import com.welvonex.common.entity.PagingKt
import com.welvonex.message.model.entity.MarketMonitorEntity
import com.welvonex.notification.entity.AddNotificationParams
import com.welvonex.notification.entity.CircleEntity
import com.welvonex.notification.entity.CommonPush
import com.welvonex.notification.entity.DeleteIdsParams
import com.welvonex.notification.entity.FocusExchangeEntity
import com.welvonex.notification.entity.HotEntity
import com.welvonex.notification.entity.NotificationItem
import com.welvonex.notification.entity.PushCoinEntity
import com.welvonex.notification.entity.PushExchangeEntity
import com.welvonex.notification.entity.PushItem
import com.welvonex.notification.entity.ReminderConfig
import com.welvonex.notification.entity.SearchPairEntity
import com.welvonex.notification.entity.SubscribeParams
import com.welvonex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    @POST("api/v1/msg/push/reminder/add")
    suspend fun addNotification(
        @Body params: AddNotificationParams,
    ): Result<Any>


    @HTTP(method = "DELETE", path = "api/v1/msg/push/reminder/del", hasBody = true)
    suspend fun deleteNotification(
        @Body ids: DeleteIdsParams,
    ): Result<Any>


    /**
     * Sends its change as a SubscribeParams body.
     */
    @POST("api/v5/Push/reminder/subscribe")
    suspend fun editSubscribe(
        @Body params: SubscribeParams,
    ): Result<Any>


    /**
     * type selects which reminders are listed; the result is a whole list with no page parameters.
     */
    @GET("api/v1/msg/push/reminder/list")
    suspend fun requestPushReminderList(
        @Query("type") type: Int,
        @Query("webp") webp: Int = 0,
    ): Result<List<NotificationItem>>

    /**
     * page defaults to 1 but per_page has no default, so every caller must give a page size.
     */
    @GET("api/v5/push/searchticker")
    suspend fun requestPushSearchTicker2(
        @Query("code") code: String,
        @Query("exchangecode") exchangecode: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int,
        @Query("webp") webp: Int = 0,
    ): Result<PagingKt<SearchPairEntity>>

    @GET("api/v5/push/custominit/coin/list")
    suspend fun requestPushCustomCoinList(
        @Query("code") code: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
        @Query("webp") webp: Int = 0,
    ): Result<PagingKt<PushCoinEntity>>

    @GET("api/v5/push/custominit/exchange/list")
    suspend fun requestPushExchangeList(
        @Query("webp") webp: Int = 0,
    ): Result<List<PushExchangeEntity>>

    /**
     * Feeds the hot_rise list; per_page defaults to 30 and no webp parameter is sent.
     */
    @GET("api/v5/message/newcoin")
    suspend fun requestHotReminder(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
    ): Result<PagingKt<PushItem>>

    @GET("api/v5/Push/reminder/focusexchangelist")
    suspend fun requestFocusExchangeList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
        @Query("webp") webp: Int = 0,
    ): Result<PagingKt<FocusExchangeEntity>>

    @GET("api/v5/push/reminder/hotcoinlist")
    suspend fun requestReminderHotList(
        @Query("webp") webp: Int = 0,
    ): Result<List<HotEntity>>

    @GET("api/v5/Push/reminder/focuscoinlist")
    suspend fun requestCoinReminderFocus(
        @Query("groupid") groupid: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
        @Query("webp") webp: Int = 0,
    ): Result<PagingKt<HotEntity>>

    /**
     * Same path as requestZoomList; this form sends no query parameters and decodes the response
     * as a plain list of CircleEntity.
     */
    @GET("api/v5/push/reminder/circlelist")
    suspend fun requestReminderCircleList(
    ): Result<List<CircleEntity>>

    /**
     * Shares the circlelist path with requestReminderCircleList but adds page and per_page and
     * decodes a PagingKt of ZoomPushItem.
     */
    @GET("api/v5/push/reminder/circlelist")
    suspend fun requestZoomList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
    ): Result<PagingKt<ZoomPushItem>>

    /**
     * msgtype picks which push messages are returned.
     */
    @GET("api/v4/message/pushmessage")
    suspend fun requestPushList(
        @Query("msgtype") msgtype: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 30,
        @Query("webp") webp: Int = 0,
    ): Result<PagingKt<CommonPush>>

    /**
     * POST and GET share this path; the POST sends the full ReminderConfig as the body and yields
     * a String result.
     */
    @POST("api/v5/push/reminder/config")
    suspend fun postReminderConfig(
        @Body params: ReminderConfig,
    ): Result<String>

    /**
     * Returns a list of configs for one subscibetypeid; repository callers read only the first.
     */
    @GET("api/v5/push/reminder/config")
    suspend fun requestReminderConfig(
        @Query("subscibetypeid") subscibetypeid: Int,
    ): Result<List<ReminderConfig>>

    @GET("api/v5/message/industrytrends")
    suspend fun requestIndustryTrends(): Result<MarketMonitorEntity>
}
