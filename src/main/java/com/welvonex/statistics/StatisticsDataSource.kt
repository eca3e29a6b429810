/*
 * Remote statistics data source built around the injected StatisticsService. Each suspend method
 * forwards one call and returns the service's Result unchanged, passing version = 1 on the
 * endpoints that take it. The filtered coin list is the exception: it returns a Paging Pager that
 * uses the shared globalPagingConfig.
 */
package com.welvonex.statistics

import androidx.paging.Pager
import com.welvonex.common.repository.IRemoteDataSource
import com.welvonex.ext.globalPagingConfig
import com.welvonex.statistics.api.StatisticsService
import com.welvonex.statistics.entity.CoinAreas
import com.welvonex.statistics.entity.CoinAreasItem
import com.welvonex.statistics.entity.QuantifyDetailsEntity
import com.welvonex.statistics.entity.QuantifyEntity
import com.welvonex.statistics.entity.StatisticsIndex
import com.welvonex.statistics.entity.TrendCoinEntity
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

/**
 * 从远端获取数据接口实现
 */
class StatisticsDataSource @Inject constructor(private val statisticsService: StatisticsService):
    IRemoteDataSource {

    /**
     * Exposes the raw service to callers that need endpoints not wrapped here.
     */
    fun getService(): StatisticsService {
        return statisticsService
    }

    suspend fun requestStatisticsIndex(): Result<StatisticsIndex> {
        return statisticsService.requestStatisticsIndex(version = 1)
    }

    suspend fun requestQuantifyList(sort: String?, orderby: String?): Result<QuantifyEntity> {
        // sort and orderby are passed through as they are, including when they are null.
        return statisticsService.requestQuantifyList(sort, orderby,version =  1)
    }

    suspend fun requestQuantifyDetails(): Result<QuantifyDetailsEntity> {
        return statisticsService.requestQuantifyDetails()
    }

    suspend fun requestTrendPanOption(symbol: String?, datetype: String?): Result<TrendCoinEntity> {
        return statisticsService.requestTrendPanOption(symbol, datetype,version =  1)
    }

    suspend fun requestMarketReverse(symbol: String?, datetype: String?): Result<TrendCoinEntity> {
        return statisticsService.requestMarketReverse(symbol, datetype,version =  1)
    }

    suspend fun requestCoinAres(zoom_id: Int): Result<CoinAreas> {
        // zoom_id goes straight through to requestCoinAreas, and this endpoint gets no version
        // argument.
        return statisticsService.requestCoinAreas(zoom_id)
    }

    fun requestFilterCoinList(
        zoom_id: Int,
        sort: String?,
        orderBy: String?
    ): Pager<Int, CoinAreasItem> {
        // Pager calls this factory for every new load generation, such as after an invalidation,
        // because a PagingSource cannot be reused once it has been invalidated; each call
        // therefore builds a fresh FilterCoinPagingSource with the same zoom_id, sort and orderBy.
        return Pager(globalPagingConfig){
            FilterCoinPagingSource(statisticsService, zoom_id, sort, orderBy)
        }

    }
}
