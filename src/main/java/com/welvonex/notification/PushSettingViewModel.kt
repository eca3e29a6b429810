/*
 * Loads push-setting data from NotificationRepository in viewModelScope coroutines and publishes
 * each result through its own LiveData. Every request maps its Result onto the layerState
 * inherited from BaseViewModel: failure gives the error state, and success gives the empty or
 * content state from list size or total_count. All requests write that same layerState, so when
 * several run together the last to finish decides the page state. editSubscribe instead shows and
 * hides a loading overlay and reports success through followStatus.
 */
package com.welvonex.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.notification.entity.CircleEntity
import com.welvonex.notification.entity.FocusExchangeEntity
import com.welvonex.notification.entity.FollowStatus
import com.welvonex.notification.entity.HotEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

class PushSettingViewModel @Inject constructor(private val repository: NotificationRepository)
    : BaseViewModel() {

    private val _hotList = MutableLiveData<List<HotEntity>>()
    val hotList: MutableLiveData<List<HotEntity>> = _hotList
    private val _circleList = MutableLiveData<List<CircleEntity>>()
    val circleList: MutableLiveData<List<CircleEntity>> = _circleList
    private val _followStatus = MutableLiveData<FollowStatus>()
    val followStatus: MutableLiveData<FollowStatus> = _followStatus
    private val _focusExchanges = MutableLiveData<PagingKt<FocusExchangeEntity>>()
    val focusExchanges: MutableLiveData<PagingKt<FocusExchangeEntity>> = _focusExchanges
    private val _coinCalendar = MutableLiveData<PagingKt<HotEntity>>()
    val coinCalendar: MutableLiveData<PagingKt<HotEntity>> = _coinCalendar
    /**
     * Starts as "0" rather than unset, so an observer receives that string as soon as it
     * subscribes.
     */
    private val _groupId = MutableLiveData("0")
    val groupId: MutableLiveData<String> = _groupId

    fun requestHotList() {
        viewModelScope.launch {
            when (val result = repository.requestHotList()) {
                is Result.Success -> {
                    (result.data as MutableList<HotEntity>?)?.let {
                        _hotList.value = it
                        // The list is posted before the state, even when empty, so hotList then
                        // holds an empty list alongside the empty state.
                        if (it.isEmpty()) layerState.value = IContentLayout.STATE_EMPTY
                        else layerState.value = IContentLayout.STATE_CONTENT
                    }
                }
                is Result.Failure -> layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    fun requestFocusExchanges(page: Int) {
        viewModelScope.launch {
            when (val result = repository.requestFocusExchanges(page)) {
                is Result.Success -> {
                    (result.data as PagingKt<FocusExchangeEntity>?)?.let {
                        // Emptiness is judged by total_count alone: total_count 0 gives the empty
                        // state, while total_count 12 gives content whatever this page holds.
                        if (it.total_count == 0) {
                            layerState.value = IContentLayout.STATE_EMPTY
                        } else layerState.value = IContentLayout.STATE_CONTENT
                        // Unlike the list requests, the state is set here before the data is
                        // posted.
                        _focusExchanges.value = it
                    }
                }
                is Result.Failure -> layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    /**
     * groupId is an Int here, unlike the String groupId LiveData; it is passed straight to
     * requestCoinReminderFocus with page.
     */
    fun requestFocusCoinCalendar(groupId: Int, page: Int) {
        viewModelScope.launch {
            when(val result = repository.requestCoinReminderFocus(groupId, page)){
                is Result.Success -> {
                    (result.data as PagingKt<HotEntity>?)?.let {
                        if (it.total_count == 0) {
                            layerState.value = IContentLayout.STATE_EMPTY
                        } else layerState.value = IContentLayout.STATE_CONTENT
                        _coinCalendar.value = it
                    }
                }
                is Result.Failure -> layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    fun requestCircleList() {
        viewModelScope.launch {
            when (val result = repository.requestCircleList()) {
                is Result.Success -> {
                    (result.data as MutableList<CircleEntity>?)?.let {
                        // Same order as requestHotList: the list is posted first, then the state
                        // is chosen by its size.
                        _circleList.value = it
                        if (it.isEmpty()) layerState.value = IContentLayout.STATE_EMPTY
                        else layerState.value = IContentLayout.STATE_CONTENT
                    }
                }
                is Result.Failure -> layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    fun editSubscribe(code: Array<String>, type:Int, id:Int) {
        // Set before launching, so the overlay appears before the repository call starts.
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.editSubscribe(code, type, id)
            // Hidden as soon as the call returns, on success or failure alike.
            layerState.value = IContentLayout.STATE_HIDE_LOADING
            if (result is Result.Success) {
                // Only success posts a FollowStatus, built from code and type alone; id is not
                // part of it. A failure leaves followStatus unchanged and sets no error state.
                _followStatus.value = FollowStatus(code, type)
            }
        }
    }

}
