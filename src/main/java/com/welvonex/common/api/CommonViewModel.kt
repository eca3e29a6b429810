package com.welvonex.common.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvonex.common.entity.FollowParam
import com.welvonex.common.utils.UnReadUtils
import com.welvonex.lunch.model.entity.AdsParams
import com.xh.lib.AppEngine
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.UniqueIDUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Requests shared by several screens: following an exchange, the user log and the unread count.
 */
@HiltViewModel
class CommonViewModel @Inject constructor(
    private val repository: CommonRepository
) : BaseViewModel() {

    private val _modifyInfo = MutableLiveData<FollowParam>()
    /** The last follow change the server accepted. */
    val modifyInfo: LiveData<FollowParam> = _modifyInfo

    /**
     * Type 1 follows the exchange, type 2 unfollows it. On success the change is published on
     * "modify_exchange_follow_success" so every list showing the exchange updates; returns whether
     * the server accepted it.
     */
    suspend fun followExchange2(param: FollowParam): Boolean {
        return when (repository.followExchange(param)) {
            is Result.Success -> {
                _modifyInfo.value = param
                LiveEventBus.get("modify_exchange_follow_success", FollowParam::class.java).post(param)
                true
            }
            else -> false
        }
    }

    fun postUserLog(params: AdsParams) {
        viewModelScope.launch {
            repository.postUserLog(params)
        }
    }

    /** The count goes to UnReadUtils, which every screen showing the badge listens to. */
    fun requestUnRead() {
        viewModelScope.launch {
            val result = repository.requestUnRead(UniqueIDUtils.getDeviceId(AppEngine.getApplication()))
            if (result is Result.Success) {
                UnReadUtils.getInstance().unReadSubject.onNext(result.data)
            }
        }
    }
}
