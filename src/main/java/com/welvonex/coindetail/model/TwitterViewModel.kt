/*
 * Exposes two LiveData streams for a coin's Twitter screen: a page of tweet items fetched by coin
 * code, and the translated text of one article. Each request runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.coindetail.model.entity.TwitterBean
import com.welvonex.common.entity.PagingKt
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class TwitterViewModel @Inject constructor(private val repository: CoinDetailsRepository) :
    BaseViewModel() {
    private val _articleData = MutableLiveData<String>()
    val articleData: LiveData<String> = _articleData

    private val _corePoints = MutableLiveData<PagingKt<TwitterBean>>()
    val corePoints: LiveData<PagingKt<TwitterBean>> = _corePoints

    fun requestCorePoints(page: Int, per_page: Int, code: String) {
        viewModelScope.launch {
            val result = repository.requestTwitter(page, per_page, code)
            // Only a Success with non-null data is published. Failures and null data leave the
            // previous value in place.
            if (result is Result.Success) {
                result.data?.let {
                    // This replaces the stored page rather than appending to it, so observers see
                    // one page at a time.
                    _corePoints.value = it
                }
            }
        }
    }

    fun requestTranslate(articleid: Long) {
        viewModelScope.launch {
            val result = repository.requestTranslate(articleid)
            if (result is Result.Success) {
                result.data?.let {
                    _articleData.value = it
                }
            }
        }
    }
}
