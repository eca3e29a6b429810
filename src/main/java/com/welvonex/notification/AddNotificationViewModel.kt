/*
 * Backs the price-alert screen by holding the selected ticker and subscribing or unsubscribing it
 * on the websocket. Global trades and connection state are exposed as LiveData. It also asks the
 * repository for the push setting and for adding, listing and deleting alerts. Results are written
 * to LiveData from coroutines in viewModelScope. Adding wraps the request in the shared loading
 * state. Deleting edits the cached list in place of refetching, and clearing the ViewModel
 * unsubscribes the current ticker.
 */
package com.welvonex.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.Futures.model.entity.SubscribeMessage
import com.welvonex.R
import com.welvonex.ext.toLiveData
import com.welvonex.notification.entity.AddNotificationParams
import com.welvonex.notification.entity.DeleteIdsParams
import com.welvonex.notification.entity.NotificationItem
import com.welvonex.notification.entity.SearchPairEntity
import com.welvonex.websocket.MessageSubscriberUtils
import com.welvonex.websocket.RxWebSocket
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import com.xh.lib.view.IContentLayout
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddNotificationViewModel @Inject constructor(
    private val repository: NotificationRepository
) : BaseViewModel() {

    val selectTicker = MutableLiveData<SearchPairEntity>()
    val risePercent = MutableLiveData<Int>(-1)
    val repeatType = MutableLiveData<Int>(0)
    var mType: Int = 0
    /**
     * BUFFER keeps every emission queued when the downstream falls behind, so none are dropped.
     */
    val trades =
        MessageSubscriberUtils.getInstance().globalTradeSubject.toLiveData(BackpressureStrategy.BUFFER)
    val connectStatus =
        MessageSubscriberUtils.getInstance().connectSubject.toLiveData(BackpressureStrategy.BUFFER)

    fun setSelectTicker(item: SearchPairEntity) {
        this.selectTicker.value = item
    }

    /**
     * Type 0 sends "subscribe" and any other value sends "unsubscribe". Nothing is sent while no
     * ticker is selected.
     */
    fun sendSubscribeMessage(type: Int) {
        selectTicker.value?.let {
            val message = SubscribeMessage().apply {
                op =
                    if (type == 0) "subscribe" else "unsubscribe"
                addArgs("ticker", it.tickerid)
            }
            RxWebSocket.asyncSend(message)
        }
    }

    private val _isPushOpen = MutableLiveData<Boolean>()
    val isPushOpen: MutableLiveData<Boolean> = _isPushOpen

    /**
     * Finds the first base tag whose pushtypeid is 8 and reports push as open when its unsubscribe
     * flag is 0. If the request fails or no tag matches, isPushOpen keeps its previous value.
     */
    fun requestPushSetting() {
        viewModelScope.launch {
            val result = repository.requestPushSetting()
            if (result is Result.Success) {
                result.data?.let { data ->
                    data.base_tags.forEach {
                        if (it.pushtypeid == 8) {
                            _isPushOpen.value = it.unsubscribe == 0
                            return@launch
                        }
                    }
                }
            }
        }
    }

    private val _addResult = MutableLiveData<Result<Any>>()
    val addResult: LiveData<Result<Any>> = _addResult

    fun addNotification(inputStr: String, isRepeat : Boolean){
        // The entered price is a rise target above the current price and a fall target below it.
        val ticker = selectTicker.value ?: return
        // Input that cannot be parsed as a number is dropped with no feedback.
        val target = inputStr.toDoubleOrNull() ?: return
        // With a price of 100, input 105 gives rise 105 and fall 0.0. Input 95 gives rise 0.0 and
        // fall 95. Input 100 sets both to 0.0.
        addNotificationInternal(AddNotificationParams(ticker.tickerid, if (isRepeat) 1 else 0, 0,
            AddNotificationParams.Price(ticker.price, if (target > ticker.price) target else 0.0, if (target < ticker.price) target else 0.0)))
    }

    fun addNotificationInternal(params: AddNotificationParams) {
        // Loading is shown before the request starts and hidden once it returns, whether the
        // result is success or failure.
        this.layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.addNotification(params)
            this@AddNotificationViewModel.layerState.value = IContentLayout.STATE_HIDE_LOADING
            _addResult.value = result
        }
    }

    private val _myNotification = MutableLiveData<List<NotificationItem>>()
    val myNotification: LiveData<List<NotificationItem>> get() = _myNotification

    fun requestMyNotification(type: Int) {
        // The type is kept in mType.
        mType = type
        viewModelScope.launch {
            val result = repository.fetchMyNotification(mType)
            if (result is Result.Success) {
                result.data?.let { data ->
                    _myNotification.value = data.toMutableList()
                }
            }
        }
    }

    /**
     * On success, every cached item whose id appears in ids is removed. The remaining items are
     * published as a new list and a toast is shown. If no list has been loaded yet, nothing
     * changes and no toast appears.
     */
    fun deleteNotification(ids: List<Int>) {
        viewModelScope.launch {
            val result = repository.deleteNotification(DeleteIdsParams(ids))
            if (result is Result.Success) {
                _myNotification.value?.let { currentList ->
                    val newList = currentList.toMutableList()
                    // Removing through the iterator lets items be dropped while walking the copied
                    // list.
                    val iterator = newList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        ids.forEach {
                            if (it == item.id)
                                iterator.remove()
                        }
                    }
                    _myNotification.value = newList
                    ToastUtils.show(R.string.delete_success)
                }
            } else if (result is Result.Failure) {

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the currently selected ticker when the ViewModel is cleared.
        sendSubscribeMessage(1)
    }

}
