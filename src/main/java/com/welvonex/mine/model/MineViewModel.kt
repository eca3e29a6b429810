/*
 * Holds the state for the "mine" screen as private MutableLiveData fields, each exposed to
 * observers through a read-only LiveData. Every request method launches a coroutine in
 * viewModelScope, so pending calls stop when the view model is cleared. Each one awaits a
 * MineRepository call and then writes its data into the matching field. The loading layer from
 * BaseViewModel is driven only by the profile update. Failures are silent except for the ad
 * request, which signals them through adError.
 */
package com.welvonex.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.common.entity.PagingKt
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.market.model.entity.OptionGroupBean
import com.welvonex.zoom.entity.UpdateUserInfoParams
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

class MineViewModel @Inject constructor(
  private val  repository: MineRepository,
) : BaseViewModel() {

  private val _optionGroups = MutableLiveData<List<OptionGroupBean>>()

  val optionGroups: LiveData<List<OptionGroupBean>> = _optionGroups

  private val _updateParams = MutableLiveData<UpdateUserInfoParams>()

  val updateParams: LiveData<UpdateUserInfoParams> = _updateParams



  private val _favorList = MutableLiveData<PagingKt<CoinMarketListItem>>()
  val favorList: LiveData<PagingKt<CoinMarketListItem>> = _favorList

  private val _adDetails = MutableLiveData<AppAdsEnity>()

  val adDetails: LiveData<AppAdsEnity> = _adDetails


  private val _adError = MutableLiveData<String>()
  val adError: LiveData<String> = _adError

  fun requestOptionGroups(code: String?) {
    viewModelScope.launch {
      when (val result = repository.requestFocusGroup(code)) {
        is Result.Success -> {
          // On failure the previous list stays in optionGroups, so observers get no signal that
          // the request failed.
          _optionGroups.value = result.data
        }
        is Result.Failure -> {
        }
        is Result.Loading -> {}
      }
    }
  }

  fun requestFavorList(
    group_id: String,
    sort: String?,
    order: String?,
    page: Int,
    per_page: Int,
    isEdit:Int,
  ) {
    viewModelScope.launch {
      when (val result = repository.requestFavorList(group_id, sort, order, page, per_page,isEdit)) {
        is Result.Success -> {
          // Each response replaces the whole value rather than merging with earlier pages, so an
          // observer that shows several pages must accumulate them itself.
          _favorList.value = result.data
        }

        is Result.Failure -> {}
        is Result.Loading -> {}
      }
    }
  }

  fun updateUserInfo(params: UpdateUserInfoParams) {
    // layer state codes: 103 while the request runs, 104 once it has returned
    layerState.value = IContentLayout.STATE_SHOW_LOADING
    viewModelScope.launch {
      val result = repository.changeInfo(params)
      // The loading state is cleared before the result is examined, so the layer leaves its
      // loading state on success and on failure alike.
      layerState.value = 104
      when (result) {
        is Result.Success -> {
          // The submitted params are emitted, not the String the service returns, so observers
          // receive what the user sent once the server has accepted it.
          _updateParams.value = params
        }
        is Result.Failure -> {}
        is Result.Loading -> {}
      }
    }
  }

  fun requesAd(){
    viewModelScope.launch {
      // platform id: 4 for the Google channel, 3 otherwise
      val appid = if (Utils.isGoogleChannel()) 4 else 3
      when (val result = repository.requestAds("app_my_banner",appid)) {
        is Result.Success -> {
          // A success with null data emits nothing, so observers keep the previous ad.
          result.data?.let {
            _adDetails.value = it
          }
        }

        is Result.Failure -> {
          // A value is posted on every failure so that observers learn the ad request failed, even
          // though no message is carried.
          _adError.value = ""
        }
        is Result.Loading -> {}
      }
    }
  }
}
