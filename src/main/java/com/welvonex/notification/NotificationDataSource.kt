/*
 * Forwards each suspend call to one remote service call and returns that call's Result unchanged,
 * so paging, parsing and error reporting are decided by the services. Push-setting reads and
 * writes go to MineService, and every other method goes to NotificationService. The class holds no
 * state of its own, so its methods can be called in any order.
 */
package com.welvonex.notification

import com.welvonex.common.entity.PagingKt
import com.welvonex.common.repository.IRemoteDataSource
import com.welvonex.discover.model.entity.NotificationSetting
import com.welvonex.discover.model.entity.UpdatePushParams
import com.welvonex.message.model.entity.MarketMonitorEntity
import com.welvonex.mine.model.api.MineService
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

import javax.inject.Inject

/**
 * Both services are supplied through constructor injection. No exceptions are caught here, so
 * anything a service call throws reaches the coroutine that called it.
 */
class NotificationDataSource @Inject constructor(
    private val notificationService: NotificationService,
    private val mineService: MineService
) : IRemoteDataSource {

    // 获取币种详情 (搜索)
    suspend fun requestCoinList(code: String, page: Int, per_page: Int): Result<PagingKt<PushCoinEntity>> {
        // The trailing 1 is fixed in this layer, so callers can vary only code and paging. Page
        // and per_page pass through unchecked.
        return notificationService.requestPushCustomCoinList(code, page, per_page, 1)
    }

    // 获取交易所币种 （搜索）
    suspend fun requestPairList(code: String, exchangeCode: String, page: Int, per_page: Int): Result<PagingKt<SearchPairEntity>> {
        // Arguments go out as code, exchangeCode, page, per_page, then the same fixed 1. Swapping
        // code and exchangeCode would still compile, because both are String.
        return notificationService.requestPushSearchTicker2(code,exchangeCode,  page, per_page, 1)
    }

    // 获取交易所列表
    suspend fun requestExchangeList(page: Int): Result<List<PushExchangeEntity>> {
        return notificationService.requestPushExchangeList(page)
    }

    // 获取个人提醒列表 (搜索)
    suspend fun requestMyNotification(type: Int): Result<List<NotificationItem>> {
        // Only type varies here, and the second argument is always 1.
        return notificationService.requestPushReminderList(type, 1)
    }

    // 添加提醒
    suspend fun addNotification(params: AddNotificationParams): Result<Any> {
        return notificationService.addNotification(params)
    }

    // 删除提醒
    suspend fun deleteNotification(ids: DeleteIdsParams): Result<Any> {
        return notificationService.deleteNotification(ids)
    }

    // 获取提醒设置
    suspend fun requestPushSetting(): Result<NotificationSetting> {
        // Settings are read from MineService, not NotificationService, so changes to the settings
        // calls belong there.
        return mineService.requestPushSetting()
    }

    // 修改提醒设置
    suspend fun updateSetting(params: UpdatePushParams): Result<Any> {
        return mineService.updatePushSetting(params)
    }

    // 获取圈子列表
    suspend fun requestCircleList(): Result<List<CircleEntity>> {
        return notificationService.requestReminderCircleList()
    }

    // 获取热门列表
    suspend fun requestHotList(): Result<List<HotEntity>> {
        return notificationService.requestReminderHotList(1)
    }

    // 获取关注交易所列表
    suspend fun requestFocusExchanges(page: Int, per_page: Int): Result<PagingKt<FocusExchangeEntity>> {
        return notificationService.requestFocusExchangeList(page, per_page, 1)
    }

    // 获取圈子中的热门列表
    suspend fun requestCoinReminderFocus(groupId: Int, page: Int, per_page: Int): Result<PagingKt<HotEntity>> {
        return notificationService.requestCoinReminderFocus(groupId, page, per_page, 1)
    }

    // 编辑订阅
    suspend fun editSubscribe(ids: Array<String>, type: Int, id: Int): Result<Any> {
        // ids, type and id are packed into SubscribeParams in that positional order before one
        // request is sent.
        val params = SubscribeParams(ids, type, id)
        return notificationService.editSubscribe(params)
    }

    /**
     * Unlike most paged calls here, this call and requestZoomList send only page and per_page,
     * with no trailing fixed argument.
     */
    suspend fun requestHotNotification(page: Int, per_page: Int): Result<PagingKt<PushItem>> {
        return notificationService.requestHotReminder(page, per_page)
    }

    suspend fun requestZoomList(page: Int, per_page: Int): Result<PagingKt<ZoomPushItem>> {
        return notificationService.requestZoomList(page, per_page)
    }

    suspend fun requestPushList(msgType: Int, page: Int, per_page: Int): Result<PagingKt<CommonPush>> {
        // msgType comes first, followed by the paging values and the fixed 1.
        return notificationService.requestPushList(msgType, page, per_page, 1)
    }

    /**
     * The result is typed as String, unlike the other write calls here, which return Result<Any>.
     */
    suspend fun postReminderConfig(params: ReminderConfig): Result<String> {
        return notificationService.postReminderConfig(params)
    }

    suspend fun requestReminderConfig(id: Int): Result<List<ReminderConfig>> {
        // A single id yields a list of ReminderConfig rather than one config.
        return notificationService.requestReminderConfig(id)
    }

    suspend fun requestIndustryTrends(): Result<MarketMonitorEntity> {
        return notificationService.requestIndustryTrends()
    }
}
