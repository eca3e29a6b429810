package com.welvonex.Futures.model

import com.welvonex.Futures.model.api.FutureService
import com.welvonex.common.repository.IRemoteDataSource
import javax.inject.Inject

/**
 * Holds the injected FutureService and exposes it read-only through service.
 */
class FutureDataSource @Inject constructor(private val futureService: FutureService) : IRemoteDataSource {
    val service: FutureService
        get() = futureService
}
