/*
 * Declares the Retrofit GET endpoints for article detail, member FAQ and coins linked to a news
 * item. Each is a suspend call whose response arrives wrapped in Result.
 */
package com.welvonex.article.model.api

import com.welvonex.article.model.entity.ArticleBean
import com.welvonex.search.model.entity.CoinItem
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleService {

    @GET("api/v3/news/detail")
    suspend fun requestArticleDetail(
        @Query("id") id: Long
    ): Result<ArticleBean>

    @GET("api/v2/member/faq")
    suspend fun requestMemberFAQ(
        @Query("id") id: Long
    ): Result<ArticleBean>

    @GET("api/v4/news/coin")
    suspend fun requestNewsCoin(
        @Query("newsid") id:Long,
        @Query("webp") web :Int
    ): Result<List<CoinItem>>
}
