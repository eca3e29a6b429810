/*
 * Futures and options statistics reach callers through here: each suspend method passes its
 * arguments unchanged to one FutureService call, reached through the FutureDataSource held by
 * BaseRepositoryRemote. No method catches, caches or combines anything, so a failure thrown by the
 * service call propagates to the calling coroutine. The methods share no state beyond the data
 * source and can be called in any order.
 */
package com.welvonex.Futures.model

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
import com.welvonex.common.repository.BaseRepositoryRemote
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.platform.platFormDetail.model.entity.OptionMarket
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

/**
 * Futures and options statistics. Each call returns the service's Result as it is.
 */
class FutureRepository @Inject constructor(
    remoteDataSource: FutureDataSource
) : BaseRepositoryRemote<FutureDataSource>(remoteDataSource) {

    suspend fun requestFutureBlowInfo(symbol: String?): Result<FutureBlow> {
        return remoteDataSource.service.requestFutureBlowInfo(symbol)
    }

    /**
     * timeType is non-null here although the service accepts null, so this path always sends a
     * timetype query.
     */
    suspend fun requestBlowTime(timeType: String): Result<List<FutureBlow.H1c>> {
        return remoteDataSource.service.requestBlowTime(timeType)
    }

    suspend fun requestExchangeRatio(symbol: String?, timeType: String): Result<List<Sub>> {
        return remoteDataSource.service.requestExchangeRatio(symbol, timeType)
    }

    suspend fun requestFutureHold(symbol: String?): Result<FutureHold> {
        return remoteDataSource.service.requestFutureHold(symbol)
    }

    /**
     * Returns the same FutureHold shape as requestFutureHold; only the endpoint constant differs.
     */
    suspend fun requestOptionHold(symbol: String?): Result<FutureHold> {
        return remoteDataSource.service.requestOptionHold(symbol)
    }

    suspend fun requestOrderFuture(symbol: String?): Result<FutureDeal> {
        return remoteDataSource.service.requestOrderFuture(symbol)
    }

    suspend fun requestOrderOption(symbol: String?): Result<FutureDeal> {
        return remoteDataSource.service.requestOrderOption(symbol)
    }

    suspend fun requestLongShort(symbol: String?): Result<FutureLongShort> {
        return remoteDataSource.service.requestLongShort(symbol)
    }

    /**
     * Overload of requestLongShort: adding timeType switches to requestLongShortTime, whose symbol
     * and timeType fill path placeholders rather than query parameters, and the result is a single
     * LongShortItem instead of a whole FutureLongShort.
     */
    suspend fun requestLongShort(symbol: String?, timeType: String): Result<FutureLongShort.LongShortItem> {
        return remoteDataSource.service.requestLongShortTime(symbol, timeType)
    }

    suspend fun requestCoinLongShort(
        coincode: String?,
        pair2: String,
        timetype: String,
        ratetype: Int
    ): Result<ArrayList<LongShortEntity>> {
        // ratetype is a non-null Int, so it is sent on every call even when the other query values
        // are null and dropped.
        return remoteDataSource.service.requestCoinLongShort(coincode, pair2, timetype, ratetype)
    }

    suspend fun requestFeeEstimate(symbol: String?, market: String?): Result<FutureFee> {
        return remoteDataSource.service.requestFeeEstimate(symbol, market)
    }

    suspend fun requestFutureAgio(symbol: String?, market: String?): Result<FutureBasisRisk> {
        return remoteDataSource.service.requestFutureAgio(symbol, market)
    }

    suspend fun requestOptionSummary(symbol: String?): Result<FuturesSummary> {
        return remoteDataSource.service.requestOptionSummary(symbol)
    }

    /**
     * page goes to the service as given, with no offset or bounds check, while per_page is fixed
     * below.
     */
    suspend fun requestOptionMarket(exchangeCode: String?, sort: String?, orderby: String?, page: Int): Result<PagingKt<OptionMarket>> {
        // 20 rows a page, as the exchange futures list asks.
        return remoteDataSource.service.requestOptionMarket(exchangeCode, sort, orderby, page, 20)
    }

    /**
     * symbol is non-null here although the service parameter is nullable, so the symbol query is
     * always present; a null dateTime drops the timetype query.
     */
    suspend fun requestOptionBrin(symbol: String, dateTime: String?): Result<OptionBrin> {
        return remoteDataSource.service.requestOptionBrin(symbol, dateTime)
    }

    suspend fun requestDealOptionBrin(symbol: String, dateTime: String?): Result<OptionBrin> {
        return remoteDataSource.service.requestDealOptionBrin(symbol, dateTime)
    }
}
