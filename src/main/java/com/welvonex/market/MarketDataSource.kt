/*
 * Exposes the injected MarketService, read-only, through the service property as a remote data
 * source.
 */
package com.welvonex.market

import com.welvonex.common.repository.IRemoteDataSource
import com.welvonex.market.model.api.MarketService
import javax.inject.Inject

class MarketDataSource @Inject constructor(private val marketService: MarketService):IRemoteDataSource {
    val service:MarketService
        get() = marketService
}
