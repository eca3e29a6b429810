/*
 * Loads discover data through DiscoverRepository in viewModelScope and publishes each payload to
 * its own LiveData, setting the layerState inherited from BaseViewModel to content or error. A
 * ticker started by intervalRequest re-runs the coin and discover index loads every five minutes
 * for the most recent code. Ticker subscriptions go over RxWebSocket through one reused
 * SubscribeMessage, so sendUnSubscribe sends only after sendSubscribe has filled its args.
 */
package com.welvonex.discover.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.Futures.model.entity.SubscribeMessage
import com.welvonex.common.entity.PagingKt
import com.welvonex.discover.model.entity.CoinBtcIndex
import com.welvonex.discover.model.entity.CoinIndex
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.discover.model.entity.UnusualCoinEntity
import com.welvonex.websocket.RxWebSocket
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class DiscoverViewModel @Inject constructor(private val discoverRepository: DiscoverRepository) :
    BaseViewModel() {
    private val _discoverIndex: MutableLiveData<DiscoverIndex> = MutableLiveData()
    val discoverIndex: LiveData<DiscoverIndex>
        get() = _discoverIndex

    private val _coinIndex: MutableLiveData<CoinIndex> = MutableLiveData()
    private val _coinBtcIndex: MutableLiveData<CoinBtcIndex> = MutableLiveData()
    val coinIndex: LiveData<CoinIndex>
        get() = _coinIndex
    val coinBtcIndex: LiveData<CoinBtcIndex>
        get() = _coinBtcIndex

    private val _unusualCoins: MutableLiveData<PagingKt<UnusualCoinEntity>> = MutableLiveData()
    val unusualCoins: LiveData<PagingKt<UnusualCoinEntity>>
        get() = _unusualCoins

    /**
     * This one message serves both subscribe and unsubscribe, and its args keep the last
     * subscribed codes between calls.
     */
    private val subscribeMessage = SubscribeMessage()
    fun requestDiscoverIndex() {
        viewModelScope.launch {
            when (val result = discoverRepository.requestDiscoverIndex()) {
                is Result.Success -> {
                    layerState.value = IContentLayout.STATE_CONTENT
                    // A success with null data keeps the previous value, and observers are not
                    // notified.
                    result.data?.let { _discoverIndex.value = it }
                }
                is Result.Failure -> {
                    layerState.value = IContentLayout.STATE_ERROR
                }
                else -> {}
            }
        }
    }

    fun requestCoinBtcIndex(code: String) {
        viewModelScope.launch {
            // No status check is made here: the content state is set and the response's result is
            // posted whatever it holds.
            discoverRepository.requestCoinBtcIndex(code).run {
                layerState.value = IContentLayout.STATE_CONTENT
                _coinBtcIndex.value = this.result
            }
        }
    }

    fun requestCoinIndex(code: String) {
        // The end time is read when the method is called; for example, 1,700,000,000,000 ms
        // becomes 1,700,000,000 s, so the window starts at 1,699,913,600.
        val endTime = System.currentTimeMillis() / 1_000L
        viewModelScope.launch {
            // Last 24 hours, in seconds
            val result = discoverRepository.requestCoinIndex(endTime - 86400, endTime, code)
            // Content is set first and then replaced by error on Failure, so a failed call ends in
            // the error state.
            layerState.value = IContentLayout.STATE_CONTENT
            when (result) {
                is Result.Success -> {
                    result.data?.let { _coinIndex.value = it }
                }
                is Result.Failure -> {
                    layerState.value = IContentLayout.STATE_ERROR
                }
                else -> {}
            }
        }
    }

    fun requestUnUsualCoins(page: Int) {
        viewModelScope.launch {
            val result = discoverRepository.requestUnusualCoin(page)
            // Failures are ignored, and layerState is left alone, so the list stays as it was.
            if (result is Result.Success) {
                result.data?.let { _unusualCoins.value = it }
            }
        }
    }

    private var tickerChannel: ReceiveChannel<Unit>? = null
    private var tickerJob: Job? = null
    fun intervalRequest(code: String) {
        if (tickerChannel == null)
            // The ticker is created once and shared; it first fires after 300,000 ms and then
            // every 300,000 ms, and it ends with viewModelScope.
            tickerChannel = ticker(300_000L, 5 * 60_000L, viewModelScope.coroutineContext)
        // Only the latest code is polled; the loop for the previous one stops here.
        tickerJob?.cancel()
        tickerJob = viewModelScope.launch {
            // All loops read the same channel, so each tick reaches only one receiver.
            for (it in tickerChannel!!) {
                requestCoinIndex(code)
                requestDiscoverIndex()
            }
        }
    }

    fun sendSubscribe(codes:List<String>) {
        // An empty list keeps the previous args, so a later unsubscribe still targets the old
        // codes.
        if (codes.isEmpty()) return
        subscribeMessage.op = "subscribe"
        // The args are cleared so that codes from an earlier subscribe are not sent again with the
        // new ones.
        subscribeMessage.args.clear()
        codes.forEach {
            subscribeMessage.addArgs("ticker", it)
        }
        RxWebSocket.asyncSend(RxWebSocket.DISCOVER_TICKER, subscribeMessage)
    }

    fun sendUnSubscribe() {
        if (subscribeMessage.args.isNotEmpty()) {
            subscribeMessage.op = "unsubscribe"
            RxWebSocket.asyncSend(RxWebSocket.DISCOVER_TICKER, subscribeMessage)
        }
    }
}
