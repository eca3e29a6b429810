/*
 * Loads paged notification lists and a reminder setting for one screen. request maps a type string
 * to a list call and, for some types, a config lookup. Each runs in its own viewModelScope
 * coroutine that writes successful, non-null data into a LiveData. A page-1 request starts two
 * independent coroutines, so the list and the config may arrive in either order. notifySwitch is
 * filled both by the config lookup and by setReminderConfig after a save, and failed loads leave
 * every LiveData unchanged.
 */
package com.welvonex.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.notification.entity.CommonPush
import com.welvonex.notification.entity.PushItem
import com.welvonex.notification.entity.ReminderConfig
import com.welvonex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationListViewModel @Inject constructor(
    private val repository: NotificationRepository
) : BaseViewModel() {

    /**
     * Each public property is the same instance as its private field, and each new page replaces
     * the previous value rather than being appended to it.
     */
    private val _hotNotifications = MutableLiveData<PagingKt<PushItem>>()
    val hotNotifications: MutableLiveData<PagingKt<PushItem>> = _hotNotifications
    private val _zoomNotifications = MutableLiveData<PagingKt<ZoomPushItem>>()
    val zoomNotifications: MutableLiveData<PagingKt<ZoomPushItem>> = _zoomNotifications
    private val _commonPush = MutableLiveData<PagingKt<CommonPush>>()
    val commonPush: MutableLiveData<PagingKt<CommonPush>> = _commonPush

    /**
     * Holds the reminder config for whichever type was last loaded or saved.
     */
    private val _notifySwitch = MutableLiveData<ReminderConfig>()
    val notifySwitch: MutableLiveData<ReminderConfig> = _notifySwitch

    /**
     * Unknown type strings do nothing. The four list types fetch the config only on page 1, so
     * paging does not request it again. The last two types have no list and fetch the config on
     * every call. Example: request("coin_calendar", 2) only calls requestPushList(2, 2).
     */
    fun request(type: String, page: Int) {
        when (type) {
            "hot_rise" -> {
                if (page == 1) requestReminderConfig(122)
                requestHotNotificationList(page)
            }

            "exchange_notice" -> {
                if (page == 1) requestReminderConfig(132)
                // exchange_notice and coin_calendar share the commonPush stream and differ only by
                // msgType 1 or 2.
                requestPushList(1, page)
            }

            "coin_calendar" -> {
                if (page == 1) requestReminderConfig(131)
                requestPushList(2, page)
            }

            "zoom_list" -> {
                if (page == 1) requestReminderConfig(130)
                requestZoomList(page)
            }

            "price_reminder" -> {
                requestReminderConfig(127)
            }

            "quick_rise" -> {
                requestReminderConfig(128)
            }
        }
    }

    private fun requestHotNotificationList(page: Int) {
        viewModelScope.launch {
            val result = repository.requestHotNotification(page)
            if (result is Result.Success) {
                result.data?.let { _hotNotifications.value = it }
            }
        }
    }

    private fun requestZoomList(page: Int) {
        viewModelScope.launch {
            val result = repository.requestZoomList(page)
            if (result is Result.Success) {
                result.data?.let { _zoomNotifications.value = it }
            }
        }
    }

    private fun requestPushList(msgType: Int, page: Int) {
        viewModelScope.launch {
            val result = repository.requestPushList(msgType, page)
            if (result is Result.Success) {
                result.data?.let { _commonPush.value = it }
            }
        }
    }

    fun setReminderConfig(params: ReminderConfig) {
        // Loading is shown before launching and hidden once the post returns, whatever the
        // outcome.
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.postReminderConfig(params)
            layerState.value = IContentLayout.STATE_HIDE_LOADING
            if (result is Result.Success) {
                // The stored value is a separate object from the caller's params.
                _notifySwitch.value = params.copy()
            } else if (result is Result.Failure) {
                // Re-publish the last known config so the UI toggle returns to it.
                _notifySwitch.value?.let { _notifySwitch.value = it }
            }
        }
    }

    private fun requestReminderConfig(id: Int) {
        viewModelScope.launch {
            val result = repository.requestReminderConfig(id)
            if (result is Result.Success) {
                // Only the first config in the list is used; null data, an empty list or a failure
                // leaves notifySwitch as it was.
                result.data?.let {
                    if (it.isNotEmpty()) {
                        _notifySwitch.value = it[0]
                    }
                }
            }
        }
    }
}
