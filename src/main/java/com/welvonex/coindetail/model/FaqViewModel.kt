/*
 * Loads the FAQ content for a coin code and exposes the raw repository Result to observers.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.coindetail.model.entity.ConFaq
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    private val repository: CoinDetailsRepository
) : BaseViewModel() {

    private val _corePoints = MutableLiveData<Result<ConFaq>>()
    val corePoints: LiveData<Result<ConFaq>> = _corePoints


    fun requestCorePoints(code: String) {
        viewModelScope.launch {
            val result = repository.requestCoinFaqData(code)
            // Unlike the sibling view models, this posts failures as well as successes, so
            // observers must branch on the Result type.
            _corePoints.value = result
        }
    }

}
