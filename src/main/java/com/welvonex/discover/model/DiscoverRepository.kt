/*
 * Forwards discover-screen requests to DiscoverService and fills in the extra arguments that
 * callers never pass. Each method is a single suspend call, so threading and error mapping stay
 * with the service. The BTC index call alone returns a raw HttpResponse instead of a Result.
 */
package com.welvonex.discover.model

import com.welvonex.common.entity.PagingKt
import com.welvonex.discover.model.api.DiscoverService
import com.welvonex.discover.model.entity.CoinBtcIndex
import com.welvonex.discover.model.entity.CoinIndex
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.discover.model.entity.UnusualCoinEntity
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class DiscoverRepository @Inject constructor(
    private val discoverService: DiscoverService
) {

    suspend fun requestDiscoverIndex(): Result<DiscoverIndex> = discoverService.requestDiscoverIndex(1)

    suspend fun requestCoinIndex(begintime: Long, endtime: Long, code: String): Result<CoinIndex> = discoverService.requestCoinIndex(begintime, endtime,code, 1)

    suspend fun requestCoinBtcIndex(code: String): HttpResponse<CoinBtcIndex> = discoverService.requestCoinBtcIndex(code)

    /**
     * Page size is fixed at 30 rows per request.
     */
    suspend fun requestUnusualCoin(page: Int): Result<PagingKt<UnusualCoinEntity>> = discoverService.requestDiscoverUnusual(page,30, 1)
}
