/*
 * Loads three paged coin lists, for published, upcoming and mining coins, and exposes each one as
 * read-only LiveData. Each request method passes the matching MutableLiveData and a repository
 * call to the base class launch helper. Every call asks for pages of 30, and the caller supplies
 * the page number.
 */
package com.welvonex.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvonex.common.entity.PagingKt
import com.welvonex.market.MarketRepository
import com.welvonex.market.model.entity.AboutToPublishCoin
import com.welvonex.market.model.entity.MinerCoin
import com.welvonex.market.model.entity.PublishCoin
import com.xh.lib.httplib.entity.BaseViewModel
import javax.inject.Inject

class NewCoinViewModel @Inject constructor(private val repository: MarketRepository) : BaseViewModel() {
    private var _newCoinsPublish = MutableLiveData<PagingKt<PublishCoin>>()
    val newCoinsPublish : LiveData<PagingKt<PublishCoin>> = _newCoinsPublish

    private var _toDoCoinsPublish = MutableLiveData<PagingKt<AboutToPublishCoin>>()
    val toDoCoinsPublish : LiveData<PagingKt<AboutToPublishCoin>> = _toDoCoinsPublish
    private var _minerCoin = MutableLiveData<PagingKt<MinerCoin>>()
    val minerCoin : LiveData<PagingKt<MinerCoin>> = _minerCoin
    /**
     * No method in this class writes to this value.
     */
    private var _focusResult = MutableLiveData<Any>()
    val focusResult : LiveData<Any> = _focusResult

    fun requestNewCoinPublish(page : Int){
        launch(_newCoinsPublish){
            repository.requestCoinPublish(page,30)
        }
    }
    fun requestToDoCoin(page : Int){
        launch(_toDoCoinsPublish){
            repository.requestAboutToCoin(page,30)
        }
    }
    fun requestMinerCoin(platformCode : String?,page : Int){

        launch(_minerCoin){
            // A null platformCode is passed to the repository as it is.
            repository.requestCoinMining(platformCode,page,30,1)
        }
    }
}
