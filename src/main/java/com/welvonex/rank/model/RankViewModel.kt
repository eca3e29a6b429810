/*
 * Loads one page of hot-search results through the repository in the view model's coroutine scope.
 * Successful pages are published to an observable stream. A failure switches the layer state to
 * error instead. hotSearchResult is the read-only view of the private mutable holder.
 */
package com.welvonex.rank.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.common.entity.PagingKt
import com.welvonex.market.model.entity.HotSearchEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

class RankViewModel @Inject constructor(private val repository: RankRepository) : BaseViewModel() {
    private val _hotSearchResult = MutableLiveData<PagingKt<HotSearchEntity>>()

     val hotSearchResult: LiveData<PagingKt<HotSearchEntity>> = _hotSearchResult


    fun requestHostSearch(sort: String, orderBy: String, page: Int) {
        viewModelScope.launch {
            when (val result = repository.requestHotSearch(sort, orderBy, page)) {
                is Result.Success -> {
                    // A success with null data publishes nothing, so observers keep showing the
                    // previous page.
                    result.data?.let { _hotSearchResult.value = it }
                }
                is Result.Failure -> {
                    // A failure leaves hotSearchResult untouched and changes only the layer state.
                    layerState.value = IContentLayout.STATE_ERROR
                }
            }
        }
    }
}
