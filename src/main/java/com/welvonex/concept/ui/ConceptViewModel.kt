/*
 * Exposes concept details and concept coin pages as read-only LiveData, each fed by a
 * MarketRepository call launched in viewModelScope. The two requests are independent, and
 * postValue lets each coroutine publish its result.
 */
package com.welvonex.concept.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.concept.model.entity.ConceptCoin
import com.welvonex.concept.model.entity.ConceptD
import com.welvonex.market.MarketRepository
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConceptViewModel @Inject constructor(private val marketRepository: MarketRepository) : BaseViewModel() {

    private val _conceptDetails =  MutableLiveData<Result<ConceptD>>()
    val conceptDetails: LiveData<Result<ConceptD>> = _conceptDetails

    private val _conceptCoins =  MutableLiveData<PagingKt<ConceptCoin>>()
    val conceptCoins: LiveData<PagingKt<ConceptCoin>> = _conceptCoins

    fun requestConceptDetails(id: String) {
        viewModelScope.launch {
            // The whole Result is posted, so observers get failures as well as successes and must
            // branch on the Result type.
            _conceptDetails.postValue(marketRepository.requestConceptDetails(id))
        }
    }

    fun requestConceptCoins(id: String, conceptsubtype: Int?, page: Int) {
        viewModelScope.launch {
            // Only a Result.Success reaches _conceptCoins; any other result is dropped, so
            // observers keep the last page they received.
            marketRepository.requestConceptsCoins(id, conceptsubtype, page)
                .also {
                if (it is Result.Success) {
                    _conceptCoins.postValue(it.data)
                }
            }
        }
    }

}
