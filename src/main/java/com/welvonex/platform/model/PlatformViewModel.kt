/*
 * Loads exchange detail data from PlatformRepository and exposes each kind as read-only LiveData
 * backed by a private mutable holder. Each request method starts a coroutine in viewModelScope,
 * awaits one repository call and posts the outcome to its holder. Platform details keep the whole
 * Result, failures included. Most other holders are posted only on Result.Success, so a failed
 * call emits nothing and keeps the previous value. Three methods instead pass their holder to
 * BaseViewModel's launch helper. updateExchangeStatus edits the cached details, so it has an
 * effect only after requestPlatformDetails has delivered a success.
 */
package com.welvonex.platform.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.coindetail.model.entity.ExchangeTeamEntity
import com.welvonex.common.entity.PagingKt
import com.welvonex.common.utils.SingleLiveData
import com.welvonex.platform.model.entity.PlatformNewCoin
import com.welvonex.platform.model.entity.PlatformWalletList
import com.welvonex.platform.platFormDetail.model.ExchangeFinancialStrength
import com.welvonex.platform.platFormDetail.model.entity.PlatFormAssetInfo
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.welvonex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class PlatformViewModel @Inject constructor(
    private val platformRepository: PlatformRepository
) : BaseViewModel() {

    /**
     * Plain MutableLiveData holding the full Result, so observers also receive errors, and
     * updateExchangeStatus reads its current value.
     */
    private val _platformDetails = MutableLiveData<Result<PlatformDetails>>()
    val platformDetails: LiveData<Result<PlatformDetails>>
        get() = _platformDetails


    /**
     * Filled only when the repository returns Result.Success. A failed request leaves the last
     * team value in place and sends no update.
     */
    private val _exchangeTeam = SingleLiveData<ExchangeTeamEntity>()
    val exchangeTeam: LiveData<ExchangeTeamEntity>
        get() = _exchangeTeam


    private val _exchangeWalletList = SingleLiveData<PagingKt<PlatformWalletList>>()
    val exchangeWalletList: LiveData<PagingKt<PlatformWalletList>>
        get() = _exchangeWalletList

    private val _exchangeCoinTotal = SingleLiveData<PagingKt<PlatformCoinsTotal>>()
    val exchangeCoinTotal: LiveData<PagingKt<PlatformCoinsTotal>>
        get() = _exchangeCoinTotal

    private val _exchangeFinancial = SingleLiveData<PagingKt<ExchangeFinancialStrength>>()
    val exchangeFinancial: LiveData<PagingKt<ExchangeFinancialStrength>>
        get() = _exchangeFinancial

    private val _exchangeAssetInfo = SingleLiveData<PlatFormAssetInfo>()
    val exchangeAssetInfo: LiveData<PlatFormAssetInfo>
        get() = _exchangeAssetInfo

    private val _exchangePair = SingleLiveData<PagingKt<PlatformPair>>()
    val exchangePair: LiveData<PagingKt<PlatformPair>>
        get() = _exchangePair

    private val _newIEOCoins = SingleLiveData<PagingKt<PlatformNewCoin>>()
    val ieoCoins: LiveData<PagingKt<PlatformNewCoin>>
        get() = _newIEOCoins

    private val _newCoins = SingleLiveData<PagingKt<PlatformNewCoin>>()
    val newCoins: LiveData<PagingKt<PlatformNewCoin>>
        get() = _newCoins

    /**
     * Posts whatever the repository returns, success or failure. postValue applies the value later
     * on the main thread, so reading platformDetails.value right after this call may still return
     * the previous result.
     */
    fun requestPlatformDetails(code: String) {
        viewModelScope.launch {
            _platformDetails.postValue(platformRepository.requestPlatformDetails(code))
        }
    }

    fun requestExchangeTeam(code: String) {
        viewModelScope.launch {
            val result = platformRepository.requestExchangeTeam(code)
            if (result is Result.Success) {
                _exchangeTeam.postValue(result.data)
            }
        }
    }

    /**
     * Nullable sort and asc are forwarded unchanged, in the same order as this method's
     * parameters.
     */
    fun requestExchangeWalletList(
        exchangeCode: String,
        page: Int,
        per_page: Int,
        sort: String?,
        asc: String?
    ) {
        viewModelScope.launch {
            val result =
                platformRepository.requestExchangeWalletList(exchangeCode, page, per_page, sort, asc)
            if (result is Result.Success) {
                _exchangeWalletList.postValue(result.data)
            }

        }
    }

    fun requestExchangeTotalCoins(
        exchangeCode: String,
        page: Int,
        per_page: Int,
        sort: String?,
        asc: String?
    ) {
        viewModelScope.launch {
            val result = platformRepository.requestExchangeTotalCoins(
                exchangeCode,
                page,
                per_page,
                sort,
                asc
            )
            if (result is Result.Success) {
                _exchangeCoinTotal.postValue(result.data)
            }
        }
    }

    /**
     * Unlike the wallet and coin lists, sort and asc are required here and no exchange code is
     * sent.
     */
    fun requestFinancialStrength(page: Int, per_page: Int, sort: String, asc: String) {
        viewModelScope.launch {
            val result = platformRepository.requestFinancialStrength(page, per_page, sort, asc)
            if (result is Result.Success) {
                _exchangeFinancial.postValue(result.data)
            }
        }
    }

    fun requestExchangeAssetInfo(exchangeCode: String, timetype: String) {
        viewModelScope.launch {
            val result =
                platformRepository.requestExchangeAssetInfo(exchangeCode, timetype)
            if (result is Result.Success) {
                _exchangeAssetInfo.postValue(result.data)
            }
        }

    }

    /**
     * The repository takes page and per_page before sort and orderby, which differs from this
     * parameter order. Arguments are positional, so reordering either list silently swaps values
     * of the same type.
     */
    fun requestExchangePairs(
        type: Int,
        exchangeCode: String,
        market: String?,
        sort: String?,
        orderby: String?,
        page: Int,
        per_page: Int
    ) {

        // The block's return value and the target holder are handed to BaseViewModel's launch.
        // That helper decides what gets posted.
        launch(_exchangePair) {
            platformRepository.requestExchangePairs(
                type,
                exchangeCode,
                market,
                page,
                per_page,
                sort,
                orderby
            )
        }

    }


    /**
     * Page size is fixed at 30, so callers choose only the page number.
     */
    fun requestIEONewCoins(exchangeCode: String, page: Int) {
        launch(_newIEOCoins) {
            platformRepository.requestIEONewCoin(exchangeCode, page, 30)
        }
    }


    /**
     * listType is forwarded after the fixed page size of 30.
     */
    fun requestNewCoins(exchangeCode: String, page: Int, listType: Int) {
        launch(_newCoins) {
            platformRepository.requestNewCoins(exchangeCode, page, 30, listType)
        }

    }


    /**
     * Changes isfocus on the cached details object in place without posting, so no observer is
     * notified. If the current value is null or not a Success, nothing changes. For example, after
     * a successful load, calling this with true makes a later read of platformDetails.value show
     * isfocus true.
     */
    fun updateExchangeStatus(isFocus: Boolean) {
        (_platformDetails.value as? Result.Success)?.let { result ->
            result.data.isfocus = isFocus
        }
    }
}
