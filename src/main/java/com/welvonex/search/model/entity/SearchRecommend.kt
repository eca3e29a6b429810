/*
 * Bundles recommended coins, concepts, news and recommends as lists; none has a default, so each
 * must be supplied.
 */
package com.welvonex.search.model.entity

data class SearchRecommend(
    val coins: List<Coin>,
    val concepts: List<Concept>,
    val news: List<ArticleItem>,
    val recommends: List<Recommend>
)
