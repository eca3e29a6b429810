/*
 * Loads the project trend tabs for a coin: front-line items, milestone pages and fork data. Each
 * tab has its own repository call, launched in viewModelScope. A method posts only a successful
 * Result whose data passes the `as?` cast. A failure or a mismatch leaves that LiveData unchanged.
 * The three streams share no state, so they can be requested in any order.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.coindetail.model.entity.BifurcationData
import com.welvonex.coindetail.model.entity.CoinDevelopData
import com.welvonex.coindetail.model.entity.FrontLineData
import com.welvonex.common.entity.PagingKt
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProjectTrendsViewModel @Inject constructor(
    private val repository: CoinDetailsRepository
) : BaseViewModel() {

    /**
     * Each page replaces the previous value rather than being merged with it.
     */
    private val _coinIntelligence = MutableLiveData<PagingKt<FrontLineData>>()
    val coinIntelligence: LiveData<PagingKt<FrontLineData>> = _coinIntelligence


    private val _coinDevelopData = MutableLiveData<PagingKt<CoinDevelopData>>()
    val coinDevelopData: LiveData<PagingKt<CoinDevelopData>> = _coinDevelopData


    private val _coinForkingList = MutableLiveData<List<BifurcationData>>()
    val coinForkingList: LiveData<List<BifurcationData>> = _coinForkingList

    fun requestFrontLineData(code: String, page: Int) {
        viewModelScope.launch {
            val result = repository.requestCoinIntelligence(code, page)
            when (result) {
                is Result.Success<*> -> {
                   (result.data as? PagingKt<FrontLineData>)?.let { _coinIntelligence.value = it }
                }

                else -> {
                }
            }
        }
    }

    /**
     * 大事记
     */
    fun requestCoinBigEvent(code: String,page: Int) {
        viewModelScope.launch {
            // The page number is passed straight to the paged milestone call.
            val result = repository.requestCoinBigEventPage(code, page)
            when (result) {
                is Result.Success<*> -> {
                    (result.data as? PagingKt<CoinDevelopData>)?.let { _coinDevelopData.value = it }

                }

                else -> {
                }
            }
        }
    }

     /**
      * Not paged. The whole fork list for the code is fetched and replaces the prior list.
      */
     fun requestCoinForking(code: String) {
        viewModelScope.launch {
            val result = repository.requestCoinForking(code)
            when (result) {
                is Result.Success<*> -> {
                    (result.data as? List<BifurcationData>)?.let { _coinForkingList.value = it }

                }

                else -> {
                }
            }
        }
    }

}
