/*
 * Loads the data for a coin detail screen through CoinDetailsRepository and publishes each kind of
 * result on its own LiveData. Each LiveData is backed by a private MutableLiveData that only this
 * class writes. Every request method launches a coroutine in viewModelScope, awaits one repository
 * call and, on Result.Success with non-null data, sets the matching value. The details, brief and
 * info requests also set the shared layer state from BaseViewModel, so whichever of them finishes
 * last decides whether the layout shows content or error. The head request chains into the info
 * request, and most other failures are ignored, leaving the previous value in place.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.coindetail.model.entity.CoinBriefBean
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.coindetail.model.entity.CoinHeadBean
import com.welvonex.coindetail.model.entity.CoinInfoData
import com.welvonex.coindetail.model.entity.CoinMarketEntity
import com.welvonex.coindetail.model.entity.CoinPlateBean
import com.welvonex.coindetail.model.entity.CoinUnReadEntity
import com.welvonex.coindetail.model.entity.FrontLineData
import com.welvonex.common.entity.PagingKt
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewCoinDetailsViewModel @Inject constructor(private val repository: CoinDetailsRepository) :
    BaseViewModel() {

    private val _coinDetails = MutableLiveData<CoinDetails>()
    val coinDetails: LiveData<CoinDetails> = _coinDetails

    private val _coinUnReadEntity = MutableLiveData<CoinUnReadEntity>()
    val coinUnReadEntity: LiveData<CoinUnReadEntity> = _coinUnReadEntity

    private val _coinMarket = MutableLiveData<CoinMarketEntity>()
    val coinMarket: LiveData<CoinMarketEntity> = _coinMarket

    private val _adDetails = MutableLiveData<AppAdsEnity>()
    val adDetails: LiveData<AppAdsEnity> = _adDetails

    /**
     * The whole list is replaced on each successful plate request; entries are never merged.
     */
    private val _coinPlateDetails = MutableLiveData<ArrayList<CoinPlateBean>>()
    val coinPlateDetails: LiveData<ArrayList<CoinPlateBean>> = _coinPlateDetails

    private val _CoinInfoData = MutableLiveData<CoinInfoData>()
    val coinInfoData: LiveData<CoinInfoData> = _CoinInfoData


    private val _CoinHeadData = MutableLiveData<CoinHeadBean>()
    val CoinHeadData: LiveData<CoinHeadBean> = _CoinHeadData

    /**
     * Holds only the page loaded last, because each requestFrontLineData success replaces the
     * value instead of appending to it.
     */
    private val _coinIntelligence = MutableLiveData<PagingKt<FrontLineData>>()
    val coinIntelligence: LiveData<PagingKt<FrontLineData>> = _coinIntelligence

    private val _coinAllto = MutableLiveData<CirculationBean>()
    val coinAllto: LiveData<CirculationBean> = _coinAllto

    /**
     * Carries no message: a failed ad request posts an empty string, so observers can only learn
     * that the request failed.
     */
    private val _adError = MutableLiveData<String>()
    val adError: LiveData<String> = _adError

    private val _coinBrief = MutableLiveData<CoinBriefBean>()
    val coinBrief: LiveData<CoinBriefBean> = _coinBrief

    fun requestCoinDetails(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCoinDetails(code)) {
                is Result.Success -> {
                    // The state becomes content before data is checked, so a success with null
                    // data shows content while coinDetails keeps its earlier value, or stays
                    // empty.
                    getLayerState().value = IContentLayout.STATE_CONTENT
                    result.data?.let {
                        _coinDetails.value = it

                    }

                }

                is Result.Failure -> {
                    // On failure coinDetails is left untouched, so an earlier successful result
                    // stays observable behind the error state.
                    getLayerState().value = IContentLayout.STATE_ERROR
                }
            }
        }
    }

    fun requestCoinBrief(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCoinBrief(code)) {
                is Result.Success -> {
                    getLayerState().value = IContentLayout.STATE_CONTENT
                    result.data?.let {
                        _coinBrief.value = it

                    }

                }

                is Result.Failure -> {
                    getLayerState().value = IContentLayout.STATE_ERROR
                }
            }
        }
    }

    /**
     * The layer state is not touched here, and a failure keeps the last unread entity.
     */
    fun requestUnRead(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestUnReadCount(code)) {
                is Result.Success -> {
                    result.data?.let {
                        _coinUnReadEntity.value = it
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Publishes a caller-built entity without a network call; LiveData's value setter must run on
     * the main thread. A later requestUnRead success overwrites it.
     */
    fun refreshUnRead(entity: CoinUnReadEntity) {
        _coinUnReadEntity.value = entity
    }

    /**
     * Despite the name, this fills coinMarket with the repository's comment data.
     */
    fun requestComment(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCommentData(code)) {
                is Result.Success -> {
                    result.data?.let {
                        _coinMarket.value = it
                    }
                }

                else -> {

                }
            }
        }
    }

    fun requesAd() {
        viewModelScope.launch {
            // Channel type is 4 when Utils.isGoogleChannel() returns true and 3 otherwise. It is
            // sent with the "coin_banner" slot name.
            val channelType = if (Utils.isGoogleChannel()) 4 else 3
            when (val result = repository.requestAds("coin_banner", channelType)) {
                is Result.Success -> {
                    result.data?.let {
                        _adDetails.value = it
                    }

                }

                is Result.Failure -> {
                    // The LiveData setter notifies observers even when the value equals the
                    // previous one, so each repeated failure is still delivered.
                    _adError.value = ""
                }
            }
        }
    }

    fun requestPlate(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestPlate(code)) {
                is Result.Success -> {
                    result.data?.let {
                        _coinPlateDetails.value = it
                    }

                }

                is Result.Failure -> {

                }
            }
        }
    }

    fun requestCoinHeadData(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCoinHeadData(code)) {
                is Result.Success -> {
                    result.data?.let {
                        _CoinHeadData.value = it
                        // Info is requested only after head data arrives non-null. A head failure
                        // therefore never starts the info request and leaves the layer state as it
                        // was. The call launches its own coroutine, so the head value is published
                        // first.
                        requestCoinInfoData(code)
                    }

                }

                is Result.Failure -> {

                }
            }
        }
    }

    fun requestCoinInfoData(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCoinInfoData(code)) {
                is Result.Success -> {
                    // Same rule as requestCoinDetails: success with null data still switches to
                    // content, and failure switches to error.
                    getLayerState().value = IContentLayout.STATE_CONTENT
                    result.data?.let {
                        _CoinInfoData.value = it
                    }

                }

                is Result.Failure -> {
                    getLayerState().value = IContentLayout.STATE_ERROR
                }
            }
        }
    }


    /**
     * page is passed through unchanged; paging bounds are left to the repository.
     */
    fun requestFrontLineData(code: String, page: Int) {
        viewModelScope.launch {
            when (val result = repository.requestCoinIntelligence(code, page)) {
                is Result.Success -> {
                    result.data?.let {
                        _coinIntelligence.value = it
                    }

                }

                else -> {

                }
            }
        }
    }

    /**
     * The result is published on coinAllto; failures are ignored, keeping any earlier value.
     */
    fun requestCoinAllot(code: String) {
        viewModelScope.launch {
            when (val result = repository.requestCoinAllot(code)) {
                is Result.Success -> {
                    result.data?.let {
                        _coinAllto.value = it
                    }

                }

                else -> {

                }
            }
        }
    }
}
