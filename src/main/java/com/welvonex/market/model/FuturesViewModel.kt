/*
 * Loads futures and options market data through two repositories and exposes each response on its
 * own read-only LiveData for the screens that observe it. Every request method launches a
 * coroutine in viewModelScope, awaits one repository call and writes the outcome to a private
 * mutable holder, which observers see only through its public LiveData alias. Most holders carry
 * the whole Result, so observers handle failures themselves, while a few forward only the data of
 * a Result.Success and stay silent otherwise. The paged exchange contract list shares tempList
 * with getHandleData, which turns a page of coins into header and row items; requesting page 1
 * empties that list so headers are built again from the start.
 */
package com.welvonex.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvonex.Futures.model.FutureRepository
import com.welvonex.Futures.model.entity.FutureBasisRisk
import com.welvonex.Futures.model.entity.FutureBlow
import com.welvonex.Futures.model.entity.FutureDeal
import com.welvonex.Futures.model.entity.FutureFee
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.Futures.model.entity.FutureLongShort
import com.welvonex.Futures.model.entity.LongShortEntity
import com.welvonex.Futures.model.entity.OptionBrin
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.common.entity.PagingKt
import com.welvonex.common.entity.SubMultiType
import com.welvonex.common.utils.SingleLiveData
import com.welvonex.market.MarketRepository
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.market.model.entity.PlatformContract
import com.welvonex.platform.platFormDetail.model.entity.ContractListHeaderBean
import com.welvonex.platform.platFormDetail.model.entity.OptionMarket
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class FuturesViewModel @Inject constructor(
    private val marketRepository: MarketRepository,
    private val futureRepository: FutureRepository
) : BaseViewModel() {

    /**
     * Receives the full Result of requestFutureSummary, so a failed request reaches observers as
     * well.
     */
    private val _futureSummary = SingleLiveData<Result<FuturesSummary>>()
    val futureSummary: LiveData<Result<FuturesSummary>> = _futureSummary


    fun requestFutureSummary(symbol: String) {
        viewModelScope.launch {
            val result = marketRepository.requestFutures(symbol)

            _futureSummary.postValue(result)
        }
    }

    /** 平台列表*/
    private val _platformFutures = SingleLiveData<Result<PlatformContract>>()
    val platformFutures: LiveData<Result<PlatformContract>> = _platformFutures

    /**
     * Symbols that already have a header item; getHandleData keeps adding to it across pages, so a
     * symbol that reappears on a later page gets no second header.
     */
    val tempList = mutableListOf<String>()

    /**
     * Loads one page of the exchange contract list; the page number is written into a successful
     * result so that it travels with the data to observers.
     */
    fun requestExchangeFuture(code: String?, sort: String?, orderby: String?, page: Int) {
        viewModelScope.launch {
            val result = marketRepository.requestExchangeFutures(code, sort, orderby, page)

            if (result is Result.Success) {
                result.data.page = page
            }

            // Cleared before the page-1 result is posted, so the data that getHandleData then
            // processes is treated as a new list; without this, symbols from the previous load
            // would suppress their headers.
            if (page == 1) {
                tempList.clear()
            }
            _platformFutures.postValue(result)
        }
    }

    private val _futureBlow: MutableLiveData<Result<FutureBlow>> = SingleLiveData()
    val futureBlow: LiveData<Result<FutureBlow>> = _futureBlow


    /**
     * Only the data of a successful requestCoinTime lands here; a failed request leaves the
     * previous value and notifies nobody.
     */
    private val _coinBlow: MutableLiveData<List<FutureBlow.H1c>> = SingleLiveData()
    val coinBlow: LiveData<List<FutureBlow.H1c>> = _coinBlow

    private val _optionHold: MutableLiveData<Result<FutureHold>> = SingleLiveData()
    val optionHold: LiveData<Result<FutureHold>> = _optionHold

    private val _futureHold: MutableLiveData<Result<FutureHold>> = SingleLiveData()
    val futureHold: LiveData<Result<FutureHold>> = _futureHold

    private val _futureDeal: MutableLiveData<Result<FutureDeal>> = SingleLiveData()
    val futureDeal: LiveData<Result<FutureDeal>> = _futureDeal

    private val _longShort: MutableLiveData<Result<FutureLongShort>> = SingleLiveData()
    val longShort: LiveData<Result<FutureLongShort>> = _longShort

    private val _coinLongShort: MutableLiveData<Result<ArrayList<LongShortEntity>>> = SingleLiveData()
    val coinLongShort: LiveData<Result<ArrayList<LongShortEntity>>> = _coinLongShort

    private val _coinDouble: MutableLiveData<Result<ArrayList<LongShortEntity>>> = SingleLiveData()
    val coinDouble: LiveData<Result<ArrayList<LongShortEntity>>> = _coinDouble

    private val _coinNumber: MutableLiveData<Result<ArrayList<LongShortEntity>>> = SingleLiveData()
    val coinNumber: LiveData<Result<ArrayList<LongShortEntity>>> = _coinNumber

    /**
     * Fed only by a successful requestFutureLongShortTime, unlike longShort, which also receives
     * failures.
     */
    private val _longShortTime: MutableLiveData<FutureLongShort.LongShortItem> = SingleLiveData()
    val longShortTime: LiveData<FutureLongShort.LongShortItem> = _longShortTime

    private val _futureFee: MutableLiveData<Result<FutureFee>> = SingleLiveData()
    val futureFee: LiveData<Result<FutureFee>> = _futureFee

    private val _futureBasis: MutableLiveData<Result<FutureBasisRisk>> = SingleLiveData()
    val futureBasis: LiveData<Result<FutureBasisRisk>> = _futureBasis

    /**
     * Fed only by a successful requestExchangeRatio; a failure produces no update.
     */
    private val _exchangeRatio: MutableLiveData<List<Sub>> = SingleLiveData()
    val exchangeRatio: LiveData<List<Sub>> = _exchangeRatio

    /** 爆仓*/
    fun requestFutureBlow(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestFutureBlowInfo(symbol)

            _futureBlow.postValue(result)
        }
    }

    /** 成交记录*/
    fun requestFutureDeal(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestOrderFuture(symbol)

            _futureDeal.postValue(result)
        }
    }

    /** 期货爆仓：币种爆仓信息查询*/
    fun requestCoinTime(timeType: String) {
        viewModelScope.launch {
            val result = futureRepository.requestBlowTime(timeType)
            if (result is Result.Success) {
                // Direct assignment is possible because viewModelScope runs on the main
                // dispatcher; the methods that use postValue instead hand the value over on a
                // later pass of the main thread.
                _coinBlow.value = result.data
            }
        }
    }

    /**
     * 期权持仓
     */
    fun requestOptionHold(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestOptionHold(symbol)

            _optionHold.value = result
        }
    }

    /** 期货持仓*/
    fun requestFutureHold(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestFutureHold(symbol)

            _futureHold.postValue(result)
        }
    }

    /**平台多空趋势*/
    fun requestFutureLongShort(symbol: String?) {
        viewModelScope.launch {
            // Calls the same repository method as requestFutureLongShortTime but without a time
            // type, and publishes the full Result, failures included.
            val result = futureRepository.requestLongShort(symbol)
            _longShort.value = result
        }
    }

    /**币种多空趋势*/
    fun requestCoinLongShort(
        coincode: String?,
        pair2: String,
        timetype: String,
        ratetype: Int
    ) {
        viewModelScope.launch {
            // The three coin methods make the same repository call with identical arguments; only
            // the destination stream differs, so each observer of coinLongShort, coinDouble or
            // coinNumber is updated independently.
            val result =
                futureRepository.requestCoinLongShort(coincode, pair2, timetype, ratetype)
            _coinLongShort.value = result
        }
    }

    /**币种空多比*/
    fun requestCoinDouble(
        coincode: String?,
        pair2: String,
        timetype: String,
        ratetype: Int
    ) {
        viewModelScope.launch {
            val result =
                futureRepository.requestCoinLongShort(coincode, pair2, timetype, ratetype)
            // Same call as requestCoinLongShort, published separately so that this result does not
            // overwrite the other two streams.
            _coinDouble.value = result
        }
    }

    /**币种多空人数比*/
    fun requestCoinNumber(
        coincode: String?,
        pair2: String,
        timetype: String,
        ratetype: Int
    ) {
        viewModelScope.launch {
            val result =
                futureRepository.requestCoinLongShort(coincode, pair2, timetype, ratetype)
            // Same call again, with its own stream; ratetype and the other arguments pass through
            // unchanged.
            _coinNumber.value = result
        }
    }

    /**平台多空趋势*/
    fun requestFutureLongShortTime(symbol: String?, timeType: String) {
        viewModelScope.launch {
            val result =
                futureRepository.requestLongShort(symbol, timeType)
            if (result is Result.Success) {
                _longShortTime.value = result.data
            }
        }
    }

    /**手续费预估*/
    fun requestFeeEstimate(symbol: String?, market: String?) {
        viewModelScope.launch {
            val result =
                futureRepository.requestFeeEstimate(symbol, market)
            _futureFee.value = result
        }
    }

    /**期货贴水*/
    fun requestFutureBasis(symbol: String?, market: String?) {
        viewModelScope.launch {
            val result =
                futureRepository.requestFutureAgio(symbol, market)
            _futureBasis.value = result
        }
    }

    /**交易所持仓比例*/
    fun requestExchangeRatio(symbol: String?, timeType: String) {
        viewModelScope.launch {
            val result =
                futureRepository.requestExchangeRatio(symbol, timeType)
            // Non-success results are dropped, so an observer of exchangeRatio never sees an error
            // state from this method.
            if (result is Result.Success) {
                _exchangeRatio.value = result.data
            }
        }
    }

    /**期权概述*/
    private val _optionSummary = SingleLiveData<Result<FuturesSummary>>()
    val optionSummary: LiveData<Result<FuturesSummary>> = _optionSummary

    fun requestOptionSummary(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestOptionSummary(symbol)

            _optionSummary.postValue(result)
        }
    }

    /**期权行情*/
    private val _optionMarket = SingleLiveData<Result<PagingKt<OptionMarket>>>()
    val optionMarket: LiveData<Result<PagingKt<OptionMarket>>> = _optionMarket
    fun requestOptionMarket(exchangeCode: String?, sort: String?, orderby: String?, page: Int) {
        viewModelScope.launch {
            // Unlike requestExchangeFuture, this method neither stamps the page into the result
            // nor touches tempList.
            val result = futureRepository.requestOptionMarket(exchangeCode, sort, orderby, page)

            _optionMarket.postValue(result)
        }
    }

    /**期权大额成交*/
    private val _optionBrin = SingleLiveData<OptionBrin>()
    val optionBrin: LiveData<OptionBrin> = _optionBrin
    fun requestOptionBrin(symbol: String, dateTime: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestOptionBrin(symbol, dateTime)

            // Only successful data is posted; on failure the stream stays unchanged.
            if (result is Result.Success) {
                _optionBrin.postValue(result.data)
            }
        }
    }

    private val _dealOptionBrin = SingleLiveData<OptionBrin>()
    val dealOptionBrin: LiveData<OptionBrin> = _dealOptionBrin
    /**
     * Follows the same pattern as requestOptionBrin, but uses a different repository call and a
     * separate stream, so the two results never replace each other.
     */
    fun requestDealOptionBrin(symbol: String, dateTime: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestDealOptionBrin(symbol, dateTime)

            if (result is Result.Success) {
                _dealOptionBrin.postValue(result.data)
            }
        }
    }

    private val _optionDeal = SingleLiveData<Result<FutureDeal>>()
    val optionDeal: LiveData<Result<FutureDeal>> = _optionDeal
    fun requestOrderOption(symbol: String?) {
        viewModelScope.launch {
            val result = futureRepository.requestOrderOption(symbol)
            // Forwards the whole Result, as requestFutureDeal does, but to its own stream.
            _optionDeal.postValue(result)
        }
    }

    /**
     * Compared with each coin's tickerid in getHandleData; a match adds the extra item right after
     * that coin's row.
     */
    private var selectedTickerId = ""

    /** Item types: 0 = platform header, 1 = contract row, -100 = row for the selected ticker. */
    fun getHandleData(coinList: List<CoinMarketListItem>): MutableList<SubMultiType<*>> {
        // Worked example: with tempList empty and coins (X, t1), (X, t2), (Y, t3), the result is
        // header X, row t1, row t2, header Y, row t3, and tempList becomes [X, Y]; a later page
        // holding (Y, t4) yields only row t4.
        val list = mutableListOf<SubMultiType<*>>()
        coinList.forEach {
            val symbol = it.symbol
            // A header is added the first time a symbol is seen, not whenever the symbol changes,
            // so in the order X, Y, X the second X gets no new header.
            if (!tempList.contains(symbol)) {
                tempList.add(symbol)
                list.add(SubMultiType(0, ContractListHeaderBean(it.logo, symbol)))
            }
            // Every coin always yields exactly one ordinary row, whether or not a header or a
            // selected-ticker item surrounds it.
            list.add(SubMultiType(1, it))
            if (selectedTickerId == it.tickerid) {
                // Placed after the ordinary row, so a selected coin contributes two consecutive
                // items built from the same object.
                list.add(SubMultiType(-100, it))
            }
        }
        return list
    }
}
