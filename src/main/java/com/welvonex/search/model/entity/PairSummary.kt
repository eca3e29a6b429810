/*
 * Pages CoinItem entries under one symbol; list, page and isExpand are mutable, count is not.
 */
package com.welvonex.search.model.entity

data class PairSummary(
    val count: Int = 0,
    val symbol: String = "",
    var list: MutableList<CoinItem> = mutableListOf(),
    var page: Int = 1,
    var isExpand: Boolean = true
)
