/*
 * Retrofit interface for message endpoints, called from coroutines because both methods are
 * suspend functions: one marks messages read, the other fetches push reminders one page at a time.
 */
package com.welvonex.message.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.notification.entity.PushItem
import com.xh.lib.httplib.entity.Result

import retrofit2.http.GET
import retrofit2.http.Query

interface MessageService {
    @GET("api/v5/message/setread")
    suspend fun clearUnRead(): Result<Any>

    /**
     * 获取推送消息列表
     */
    @GET("api/v1/msg/push/reminder/coin/page")
    suspend fun requestHotReminders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Result<PagingKt<PushItem>>
}
