/*
 * Carries one page of market items and exchange platforms; page defaults to 1, while both totals
 * must be supplied.
 */
package com.welvonex.market.model.entity

data class PlatformContract(
    val exchanges: List<Exchange> = listOf(),
    val markets: List<CoinMarketListItem> = listOf(),
    var page: Int = 1,
    var total_count: Int,
    var total_pages: Int
) {
    /**
     * Pairs a platform key with its display name.
     */
    data class Exchange(
        val platform: String,
        val platform_name: String
    )
}
