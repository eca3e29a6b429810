/*
 * Thin suspend-function layer over the injected NotificationDataSource, reached through the
 * remoteDataSource property inherited from BaseRepositoryRemote. Each method forwards its
 * arguments in one call and returns the data source's Result unchanged, with no caching, mapping
 * or error handling of its own. The only thing it adds is the page size: most paged methods pin it
 * to 30, while fetchPager leaves it to the caller.
 */
package com.welvonex.notification

import com.welvonex.common.entity.PagingKt
import com.welvonex.common.repository.BaseRepositoryRemote
import com.welvonex.discover.model.entity.NotificationSetting
import com.welvonex.discover.model.entity.UpdatePushParams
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
import com.welvonex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    remoteDataSource: NotificationDataSource
) : BaseRepositoryRemote<NotificationDataSource>(remoteDataSource) {

    /**
     * per_page is passed through as given, so here the caller controls the page size, unlike the
     * other paged calls.
     */
    suspend fun fetchPager(
        code: String,
        exchangeCode: String,
        page: Int,
        per_page: Int
    ): Result<PagingKt<SearchPairEntity>> {
        return this.remoteDataSource.requestPairList(code, exchangeCode, page, per_page)
    }

    suspend fun fetchCoin(code: String, page: Int): Result<PagingKt<PushCoinEntity>> {
        // Page size is fixed at 30; callers can only choose the page.
        return this.remoteDataSource.requestCoinList(code, page, 30)
    }

    /**
     * Returns a plain list rather than a PagingKt, although a page number is forwarded.
     */
    suspend fun fetchExchange(page: Int): Result<List<PushExchangeEntity>> {
        return this.remoteDataSource.requestExchangeList(page)
    }

    /**
     * Forwards type unchanged; the result is a plain list with no paging.
     */
    suspend fun fetchMyNotification(type: Int): Result<List<NotificationItem>> {
        return this.remoteDataSource.requestMyNotification(type)
    }

    suspend fun addNotification(params: AddNotificationParams): Result<Any> {
        return this.remoteDataSource.addNotification(params)
    }

    suspend fun deleteNotification(ids: DeleteIdsParams): Result<Any> {
        return this.remoteDataSource.deleteNotification(ids)
    }

    suspend fun requestPushSetting(): Result<NotificationSetting> {
        return this.remoteDataSource.requestPushSetting()
    }

    suspend fun updatePushSetting(params: UpdatePushParams): Result<Any> {
        return this.remoteDataSource.updateSetting(params)
    }

    suspend fun requestCircleList(): Result<List<CircleEntity>> {
        return this.remoteDataSource.requestCircleList()
    }

    suspend fun requestHotList(): Result<List<HotEntity>> {
        return this.remoteDataSource.requestHotList()
    }

    suspend fun requestFocusExchanges(page: Int): Result<PagingKt<FocusExchangeEntity>> {
        return this.remoteDataSource.requestFocusExchanges(page, 30)
    }

    suspend fun requestCoinReminderFocus(groupId: Int, page: Int): Result<PagingKt<HotEntity>> {
        return this.remoteDataSource.requestCoinReminderFocus(groupId, page, 30)
    }

    /**
     * The id array, type and id are forwarded as three separate arguments; the repository builds
     * no request body itself.
     */
    suspend fun editSubscribe(
        ids: Array<String>,
        type: Int,
        id: Int
    ): Result<Any> {
        return this.remoteDataSource.editSubscribe(ids, type, id)
    }

    /**
     * Used by NotificationListViewModel for hot_rise pages, 30 items per page.
     */
    suspend fun requestHotNotification(page: Int): Result<PagingKt<PushItem>> {
        return this.remoteDataSource.requestHotNotification(page, 30)
    }

    suspend fun requestZoomList(page: Int): Result<PagingKt<ZoomPushItem>> {
        return this.remoteDataSource.requestZoomList(page, 30)
    }

    /**
     * msgType selects the feed; NotificationListViewModel passes 1 and 2 for its two push-list
     * types.
     */
    suspend fun requestPushList(msgType: Int, page: Int): Result<PagingKt<CommonPush>> {
        return this.remoteDataSource.requestPushList(msgType, page, 30)
    }

    /**
     * Used by NotificationListViewModel.setReminderConfig, which does not read the String payload.
     */
    suspend fun postReminderConfig(params: ReminderConfig): Result<String> {
        return this.remoteDataSource.postReminderConfig(params)
    }

    /**
     * Returns a list, of which NotificationListViewModel keeps only the first entry.
     */
    suspend fun requestReminderConfig(id: Int): Result<List<ReminderConfig>> {
        return this.remoteDataSource.requestReminderConfig(id)
    }

    /**
     * Takes no parameters and returns a single MarketMonitorEntity rather than a list or page.
     */
    suspend fun requestIndustryTrends(): Result<MarketMonitorEntity> {
        return this.remoteDataSource.requestIndustryTrends()
    }
}
