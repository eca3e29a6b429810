/*
 * Thin pass-through from the statistics screens to the remote StatisticsDataSource held by the
 * base class. Every method forwards its arguments unchanged and returns the data source's answer
 * as is, so no caching, mapping or error handling happens here. The suspend methods each return
 * one Result, while requestFilterCoins returns a Pager for the filtered coin list.
 */
package com.welvonex.statistics

import androidx.paging.Pager
import com.welvonex.common.repository.BaseRepositoryRemote
import com.welvonex.statistics.entity.CoinAreas
import com.welvonex.statistics.entity.CoinAreasItem
import com.welvonex.statistics.entity.QuantifyDetailsEntity
import com.welvonex.statistics.entity.QuantifyEntity
import com.welvonex.statistics.entity.StatisticsIndex
import com.welvonex.statistics.entity.TrendCoinEntity
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class StatisticsRepository @Inject constructor(
    remoteDataSource: StatisticsDataSource
) : BaseRepositoryRemote<StatisticsDataSource>(remoteDataSource) {

    suspend fun requestStatisticsIndex(): Result<StatisticsIndex> = remoteDataSource.requestStatisticsIndex()

    suspend fun requestQuantifyList(sort: String?, orderby: String?): Result<QuantifyEntity> = remoteDataSource.requestQuantifyList(sort, orderby)

    suspend fun requestQuantifyDetails(): Result<QuantifyDetailsEntity> = remoteDataSource.requestQuantifyDetails()

    suspend fun requestTrendPanOption(symbol: String?, datetype: String?): Result<TrendCoinEntity> {
        return remoteDataSource.requestTrendPanOption(symbol, datetype)
    }

    suspend fun requestMarketReverse(symbol: String?, datetype: String?): Result<TrendCoinEntity> {
        return remoteDataSource.requestMarketReverse(symbol, datetype)
    }

    suspend fun requestCoinAreas(zoom_id: Int): Result<CoinAreas> {
        return remoteDataSource.requestCoinAres(zoom_id)
    }

    /**
     * Not a suspend function: it returns the data source's Pager directly, and with Paging the
     * pages load only as its flow is collected, using zone_id, sort and orderBy as given.
     */
    fun requestFilterCoins(zone_id: Int, sort: String?, orderBy: String?): Pager<Int, CoinAreasItem>{
        return remoteDataSource.requestFilterCoinList(zone_id, sort, orderBy)
    }
}
