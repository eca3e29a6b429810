/*
 * Forwards hot-search requests to the service and always asks for 100 entries per page.
 */
package com.welvonex.rank.model

import com.welvonex.rank.model.api.RankService

import javax.inject.Inject

class RankRepository @Inject constructor(private val rankService: RankService) {

    suspend fun requestHotSearch(sort: String, orderby: String,page:Int) =
        rankService.requestHotSearch(sort,orderby,page,100)

}
