/*
 * Declares the Retrofit GET endpoint for the coin hot-search ranking. It sends sort, order, page
 * and page size as query parameters and returns a paged result.
 */
package com.welvonex.rank.model.api

import com.welvonex.common.entity.PagingKt
import com.welvonex.market.model.entity.HotSearchEntity
import com.xh.lib.httplib.entity.Result

import retrofit2.http.GET
import retrofit2.http.Query

interface RankService {

    /**
     * 热搜榜
     */
    @GET("api/v1/ranking/coin/hotsearch")
    suspend fun requestHotSearch(@Query("sort") sort:String,@Query("orderby") orderBy:String,@Query("page") page :Int,@Query("per_page") pageSize:Int):Result<PagingKt<HotSearchEntity>>

}
