/*
 * Mutable paged results for one category; paging starts at 1 and the section starts expanded.
 */
package com.welvonex.search.model.entity

class Summary(
    val count: Int = 0,
    val symbol: String = "",
    var list: MutableList<SearchExchangeResult> = mutableListOf(),
    var page: Int = 1,
    var isExpand: Boolean = true
)
