/*
 * Holds statistics screen state as LiveData and fills it from StatisticsRepository in coroutines
 * on viewModelScope, so pending requests are cancelled when the view model is cleared. Each
 * request method launches one repository call and writes the outcome into its own private
 * MutableLiveData, which is exposed read-only. Failures of the index and details calls set the
 * inherited layerState to an error. The quantization list reports progress only through the load
 * state and reads its sort from sortInfo.
 */
package com.welvonex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.view.SortView
import com.welvonex.notification.entity.DefaultLoadState
import com.welvonex.statistics.entity.QuantifyDetailsEntity
import com.welvonex.statistics.entity.QuantifyEntity
import com.welvonex.statistics.entity.StatisticsIndex
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

class StatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {

    private val _statisticsLiveData: MutableLiveData<StatisticsIndex> = MutableLiveData()
    val statisticsLiveData: LiveData<StatisticsIndex>
        get() = _statisticsLiveData

    private val _quantizationInfo: MutableLiveData<QuantifyEntity> = MutableLiveData()
    val quantizationInfo: LiveData<QuantifyEntity>
        get() = _quantizationInfo

    /**
     * Public and writable, and starts as null; while it is null the quantization request sends a
     * null sort key and a null order.
     */
    val sortInfo: MutableLiveData<SortView.SortInfo> = MutableLiveData(null)

    private val _loadState= MutableLiveData<DefaultLoadState>()
    fun getDefaultLoadState(): LiveData<DefaultLoadState> {
        return _loadState
    }

    private val _quantizationDetails: MutableLiveData<QuantifyDetailsEntity> = MutableLiveData()
    val quantizationDetails: LiveData<QuantifyDetailsEntity>
        get() = _quantizationDetails

    fun requestStatisticsIndex() {
        viewModelScope.launch {
            val result = repository.requestStatisticsIndex()
            if (result is Result.Success) {
                // A success with null data keeps the previous index, and so does a failure, which
                // sets layerState instead, so observers keep their last value.
                result.data?.let {
                    _statisticsLiveData.postValue(it)
                }
            } else if (result is Result.Failure) {
                layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    /**
     * postValue applies the change later on the main thread, so a requestQuantization called right
     * after this on the main thread still reads the previous sort.
     */
    fun doSortAction(info: SortView.SortInfo?) {
        sortInfo.postValue(info)
    }

    fun requestQuantization() {
        val sortKey = sortInfo.value?.sortType
        val orderBy = sortInfo.value?.order

        viewModelScope.launch {
            // Skip while a request is already in flight
            if(getDefaultLoadState().value is DefaultLoadState.Loading) return@launch
            // Assigned with value rather than postValue, so the guard above sees Loading at once
            // and a second call made before the response arrives is skipped.
            _loadState.value= DefaultLoadState.Loading
            val result = repository.requestQuantifyList(sortKey, orderBy)
            if(result is Result.Success) {
                _loadState.value= DefaultLoadState.End
                _quantizationInfo.value= result.data
            }else if(result is Result.Failure) {
                // Failure also sets End, which releases the guard; quantizationInfo keeps its
                // previous value and no error layer is shown.
                _loadState.value= DefaultLoadState.End
            }
        }
    }

    fun requestQuantizationDetails() {
        viewModelScope.launch {
            val result = repository.requestQuantifyDetails()
            if (result is Result.Success) {
                _quantizationDetails.value= result.data
            } else if (result is Result.Failure) {
                layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }
}
