/*
 * Passes each article request straight to the injected ArticleService without changing the result.
 */
package com.welvonex.article.model

import com.welvonex.article.model.api.ArticleService
import javax.inject.Inject

class ArticleRepository @Inject constructor(
    private val articleService: ArticleService
){

    suspend fun requestArticleDetail(id: Long) = articleService.requestArticleDetail(id)

    suspend fun requestMemberFAQ(id: Long) = articleService.requestMemberFAQ(id)

    /**
     * The coin request always sends 1 as the second query value.
     */
    suspend fun requestNewsCoin(newsid: Long) =  articleService.requestNewsCoin(newsid, 1)

}
