/*
 * Loads coins, exchanges and trading pairs from NotificationRepository and exposes each as
 * read-only LiveData backed by a private mutable one. Every request launches its own coroutine in
 * viewModelScope and publishes only a successful, non-null payload, so errors and empty responses
 * leave the last value in place. The coin and exchange selections also feed dataForSearch, which
 * mirrors whichever of the two was set last.
 */
package com.welvonex.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.notification.entity.PushCoinEntity
import com.welvonex.notification.entity.PushExchangeEntity
import com.welvonex.notification.entity.SearchPairEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseNotificationViewModel @Inject constructor(private val repository: NotificationRepository) :
    BaseViewModel() {
    val coin = MutableLiveData<PushCoinEntity>()
    val exchange = MutableLiveData<PushExchangeEntity>()
    /**
     * Typed Any? because it can hold either a PushCoinEntity or a PushExchangeEntity, so observers
     * must check which one arrived.
     */
    val dataForSearch = MediatorLiveData<Any?>()
    val searchKey = MutableLiveData<String?>("")

    private val _exchangeListLiveData = MutableLiveData<List<PushExchangeEntity>>()
    val exchangeListLiveData: LiveData<List<PushExchangeEntity>> = _exchangeListLiveData

    private val _pairEntity = MutableLiveData<PagingKt<SearchPairEntity>>()
    val pairEntity: LiveData<PagingKt<SearchPairEntity>> = _pairEntity

    private val _coinList = MutableLiveData<PagingKt<PushCoinEntity>>()
    val coinList: LiveData<PagingKt<PushCoinEntity>> = _coinList
    init {
        dataForSearch.addSource(coin) {
            dataForSearch.setValue(it)
        }
        dataForSearch.addSource(exchange
        ) { dataForSearch.setValue(it) }
    }


    fun requestCoinList(key: String, page: Int) {
        viewModelScope.launch {
            val result = repository.fetchCoin(key, page)
            // Only Success is handled; any other Result is dropped without notice.
            when (result) {
                is Result.Success -> {
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // thread.
                    result.data?.let { _coinList.value = it }
                }
            }
        }
    }

    fun requestExchangeList(page: Int) {
        viewModelScope.launch {
            // Overlapping calls are not cancelled, so the list shows whichever response completes
            // last, not necessarily the latest page asked for.
            val result = repository.fetchExchange(page)
            when (result) {
                is Result.Success -> {
                    result.data?.let { _exchangeListLiveData.value = it }
                }
            }
        }
    }

    fun requestPair(
        coinCode: String,
        platform: String,
        page: Int,
        per_page: Int
    ) {
        viewModelScope.launch {
            val result = repository.fetchPager(coinCode, platform, page, per_page)
            when (result) {
                is Result.Success -> {
                    result.data?.let { _pairEntity.value = it }
                }
            }
        }
    }

}
