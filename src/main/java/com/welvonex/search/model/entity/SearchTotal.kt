/*
 * Holds one combined search response: summaries for several categories, news articles and three
 * counts. Each field defaults to empty or zero, so a response with missing parts still builds.
 */
package com.welvonex.search.model.entity

data class SearchTotal(
    val coins: PairSummary = PairSummary(),
    val platform: com.welvonex.search.model.entity.Summary = com.welvonex.search.model.entity.Summary(),
    val platformcoin: com.welvonex.search.model.entity.Summary = com.welvonex.search.model.entity.Summary(),
    val walletcoin: WalletSummary = WalletSummary(),
    val pairs: PairSummary = PairSummary(),
    val news: List<ArticleItem> = listOf(),
    val concepts: ConceptSummary = ConceptSummary(),
    val coincount: Int = 0,
    val platformcount: Int = 0,
    val walletcount: Int = 0,
) {
    /**
     * True only when the three counts, pairs.count and concepts.count are all zero and news has no
     * items; coins, platform, platformcoin and walletcoin are not checked.
     */
    fun isEmpty(): Boolean {
        return coincount == 0 && platformcount == 0 && walletcount == 0 && pairs.count == 0 && news.isEmpty() && concepts.count == 0
    }
}
