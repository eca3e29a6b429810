/*
 * Holds the selected symbol and date type, and loads trend data for them through
 * StatisticsRepository. Each successful response is published on trendOption.
 */
package com.welvonex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.statistics.entity.TrendCoinEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrendViewModel @Inject constructor(private val repository: StatisticsRepository) :
    BaseViewModel() {
    /**
     * Both request methods write here, so it holds whichever successful response was posted last.
     * postValue is used because the value is set from inside a coroutine.
     */
    private val _trendOption = MutableLiveData<TrendCoinEntity>()
    val trendOption: LiveData<TrendCoinEntity>
        get() = _trendOption

    var symbol = ""
        private set
    private var datetype = ""

    fun setCurrentSymbol(code: String) {
        symbol = code
    }

    fun setDateType(time: String) {
        datetype = time
    }

    /**
     * Reads symbol and datetype when the coroutine runs, so set them first; both start as empty
     * strings. A non-Success result leaves trendOption unchanged.
     */
    fun requestTrendOption() {
        viewModelScope.launch {
            val result = repository.requestTrendPanOption(symbol, datetype)
            if (result is Result.Success) {
                _trendOption.postValue(result.data)
            }
        }
    }

    fun requestMarketReverse() {
        viewModelScope.launch {
            val result = repository.requestMarketReverse(symbol, datetype)
            if (result is Result.Success) {
                _trendOption.postValue(result.data)
            }
        }
    }
}
