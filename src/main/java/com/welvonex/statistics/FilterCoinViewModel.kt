/*
 * Holds filter state for one zoom id. A one-shot request fills the coin-areas LiveData or switches
 * the layer to its error state. The sort-info LiveData drives a paged coin list, where each new
 * sort value cancels the previous paging flow and starts one for the current zoom id. The list is
 * cached in the view model scope so that observers share it.
 */
package com.welvonex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.welvonex.common.view.SortView
import com.welvonex.statistics.entity.CoinAreas
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class FilterCoinViewModel @Inject constructor(private val repository: StatisticsRepository): BaseViewModel() {

    /**
     * Read only when a request or a new sort value starts, so setZoomId must run before
     * requestCoinAreas and doFilter.
     */
    private var zoom_id = 0

    private val _coinAreas = MutableLiveData<CoinAreas>()
    val coinAreas : LiveData<CoinAreas>
        get() = _coinAreas

    /**
     * The initial null makes the list load once, unsorted, as soon as coinList is observed.
     */
    private val sortInfo = MutableLiveData<SortView.SortInfo?>(null)

    fun requestCoinAreas(){
        viewModelScope.launch {
            val result = repository.requestCoinAreas(zoom_id)
            if(result is Result.Success){
                _coinAreas.value = result.data!!
            } else if(result is Result.Failure){
                layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    val coinList = sortInfo.asFlow().flatMapLatest { mSortInfo ->
            repository.requestFilterCoins(zoom_id, mSortInfo?.sortType,mSortInfo?.order ).flow
    }.cachedIn(viewModelScope).asLiveData()

    fun doFilter(sortInfo: SortView.SortInfo?) {
        this.sortInfo.postValue(sortInfo)
    }

    fun setZoomId(zoom_id: Int) {
        this.zoom_id = zoom_id
    }
}
