/*
 * Loads three separate parts of a coin's summary from CoinDetailsRepository and publishes each on
 * its own LiveData for the screen to observe. Each request method starts its own coroutine, so the
 * calls can run at the same time and finish in any order. A result other than Result.Success, or a
 * null payload, leaves the current value unchanged.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.coindetail.model.entity.CoinExtraEntity
import com.welvonex.coindetail.model.entity.CoinTeamEntity
import com.welvonex.coindetail.model.entity.CorePointsEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 简述页面viewmodel
 */
class BriefViewModel @Inject constructor(private val repository: CoinDetailsRepository):BaseViewModel() {
    private val _corePoints = MutableLiveData<List<CorePointsEntity>>()
    val corePoints:LiveData<List<CorePointsEntity>> = _corePoints

    private val _teamInfo = MutableLiveData<CoinTeamEntity>()
    val teamInfo:LiveData<CoinTeamEntity> = _teamInfo

    private val _coinExtraData = MutableLiveData<CoinExtraEntity>()
    val coinExtraData: LiveData<CoinExtraEntity> = _coinExtraData

    fun requestCorePoints(code :String){
        // viewModelScope cancels the request when the ViewModel is cleared, and it resumes on the
        // main dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            val result = repository.requestCorePoints(code)
            if (result is Result.Success){
                result.data?.let {
                    // An empty list is skipped, so observers never receive an empty list and any
                    // earlier non-empty list stays in place.
                    if (it.isNotEmpty()){
                        _corePoints.value = it
                    }
                }
            }
        }
    }

    fun requestTeamInfo(code: String){
        viewModelScope.launch {
            val result = repository.requestTeamInfo(code)
            if (result is Result.Success){
                result.data?.let {
                    // Unlike core points, any non-null team info is published, with no emptiness
                    // check.
                    _teamInfo.value = it
                }
            }
        }
    }

    fun requestExtraData(code: String) {
        viewModelScope.launch {
            val result = repository.requestCoinExtraData(code)
            if (result is Result.Success) {
                result.data?.let {
                    _coinExtraData.value = it
                }
            }
        }
    }
}
