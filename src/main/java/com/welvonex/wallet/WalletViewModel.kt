/*
 * Exposes wallet-screen data as read-only LiveData, each backed by a private mutable holder that
 * only this class writes. Each request method starts a coroutine that calls WalletRepository or
 * CommonRepository and publishes the outcome. Some methods hand the holder to BaseViewModel's
 * launch helper. Others use viewModelScope directly and publish only on Result.Success, so
 * failures leave the previous value in place.
 */
package com.welvonex.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.common.api.CommonRepository
import com.welvonex.common.entity.BigEvent
import com.welvonex.common.utils.SingleLiveData
import com.welvonex.wallet.entity.Comment
import com.welvonex.wallet.entity.CommonNotice
import com.welvonex.wallet.entity.TeamDetails
import com.welvonex.wallet.entity.WalletDetails
import com.welvonex.wallet.entity.WalletRanks
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result

import kotlinx.coroutines.launch

import javax.inject.Inject

class WalletViewModel @Inject constructor(
    val repository: WalletRepository, val commonRepository: CommonRepository
) : BaseViewModel() {

    private val _walletDetails = MutableLiveData<WalletDetails>()
    val walletDetails: LiveData<WalletDetails> = _walletDetails

    private val _teamDetails = SingleLiveData<TeamDetails>()
    val teamDetails: LiveData<TeamDetails> = _teamDetails

    private val _comments = SingleLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> = _comments

    private val _notices = SingleLiveData<List<CommonNotice>>()
    val notices: LiveData<List<CommonNotice>> = _notices

    private val _courses = SingleLiveData<List<CommonNotice>>()
    val courses: LiveData<List<CommonNotice>> = _courses

    private val _walletRanks = SingleLiveData<WalletRanks>()
    val walletRanks: LiveData<WalletRanks> = _walletRanks

    private val _followStatus = MutableLiveData<Pair<Int, Int>>()
    val followStatus: LiveData<Pair<Int, Int>> = _followStatus

    private val _walletBigEvent = MutableLiveData<List<BigEvent>>()
    val walletBigEvent: LiveData<List<BigEvent>> = _walletBigEvent

    private val _focusResult = SingleLiveData<Result<Any>>()
    val focusResult: LiveData<Result<Any>> = _focusResult

    fun requestWalletDetails(id: Int) {
        // The repository call runs inside BaseViewModel's launch helper, which delivers the result
        // into _walletDetails.
        launch(_walletDetails) {
            repository.requestWalletDetails(id)
        }
    }

    fun requestTeamDetails(id: String, qt: Int, tt: Int, limit: Int) {
        viewModelScope.launch {
            // Only a Success result reaches _teamDetails, so an observer receives nothing when
            // this request fails.
            when (val result = repository.requestTeamInfo(id, qt, tt, limit)) {
                is Result.Success -> {
                    _teamDetails.postValue(result.data)
                }
                else -> {

                }
            }
        }
    }

    fun updateCoinDetails(follow: Boolean) {
        // This changes the stored object in place without setting a new value, so walletDetails
        // observers are not notified. It does nothing when no details have been loaded yet.
        _walletDetails.value?.isfocus = follow
    }

    fun requestCommonComment(
        topicId: String,
        type: Int,
        time: Long,
        direction: Int,
        page: Int
    ) {
        // The five arguments are forwarded to the repository unchanged.
        launch(_comments) {
            repository.requestCommonComment(topicId, type, time, direction, page)
        }
    }

    fun requestCommonNotice(
        type: String,
        id: Int,
        time: Long,
        direction: Int,
        per_page: Int
    ) {
        launch(_notices) {
            repository.requestCommonNotice(type, id, time, direction, per_page)
        }
    }

    fun requestCmsTutorial(
        type: String,
        id: String,
        time: Long,
        direction: Int,
        per_page: Int
    ) {
        // This publishes into _notices, the same holder used by requestCommonNotice and
        // requestCmsFaq, so observers of notices receive the results of all three requests.
        launch(_notices) {
            repository.requestCmsTutorial(type, id, time, direction, per_page)
        }
    }

    fun requestCmsFaq(
        type: String,
        id: String,
        time: Long,
        direction: Int,
        per_page: Int
    ) {
        // The result shares _notices with the other notice requests, so the latest response to
        // arrive replaces the previous one.
        launch(_notices) {
            repository.requestCmsFaq(type, id, time, direction, per_page)
        }
    }

    fun requestWalletRank(
        type: Int,
        chain: String,
        sort: String?,
        orderby: String?,
        page: Int,
        per_page: Int,
        defi: Int,
        oservice: Int
    ) {
        launch(_walletRanks) {
            repository.requestWalletRank(
                type,
                chain,
                sort,
                orderby,
                page,
                per_page,
                defi,
                oservice
            )
        }
    }

    fun requestWalletFocus(map: HashMap<String, Int>) {
        viewModelScope.launch {
            // The repository's payload is ignored; only success or failure matters here.
            when (repository.requestWalletFocus(map)) {
                is Result.Success -> _followStatus.postValue(Pair(map["id"] ?: 0, map["type"] ?: 1))
                else -> {}
            }
        }
    }

    fun requestBigEvents(id: Int) {
        viewModelScope.launch {
            // The id is converted to a string to match the common repository's parameter.
            when (val result =
                commonRepository.requestBigEvent(2, id.toString())) {
                is Result.Success -> _walletBigEvent.value = result.data
                else -> {}
            }
        }
    }
}
