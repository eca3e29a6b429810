/*
 * Loads pages of 30 coin-area items for one zoom id, sort and order from the statistics service.
 * Each successful response becomes a page whose next key stops at the server's total page count,
 * and any non-success result becomes a load error.
 */
package com.welvonex.statistics

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welvonex.statistics.api.StatisticsService
import com.welvonex.statistics.entity.CoinAreasItem
import com.xh.lib.httplib.entity.Result
import java.net.ConnectException

class FilterCoinPagingSource (private val statisticsService: StatisticsService,
                              private val zoom_id: Int,
                              private val sort: String?,
                              private val orderBy: String?
) :
    PagingSource<Int, CoinAreasItem>() {
    //注意key表示页码，LoadParams.Prepend不会被使用,Page(list,prevKey,nextKey)里面的prevKey和nextKey也表示页码
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinAreasItem> {
        // Prepend loads return an empty page with no keys, so the list never grows upward.
        if (params is LoadParams.Prepend) {
            return LoadResult.Page(emptyList(), null, null)
        }

        val page = params.key ?: 1
        val result = statisticsService.requestCoinAreasList(zoom_id,sort,orderBy,page,30)
        // A next key is given only while page + 1 stays within total_pages; for example, page 3 of
        // 3 yields null, which ends appending.
        return if (result is Result.Success) {
            LoadResult.Page(
                result.data?.list!!,
                page - 1,
                if(page + 1 <= result.data.total_pages) page + 1 else null
            )
        } else {
            LoadResult.Error(ConnectException("aa"))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CoinAreasItem>): Int? {
        return 1
    }
}
