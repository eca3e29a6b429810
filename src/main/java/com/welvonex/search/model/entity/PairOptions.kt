/*
 * Pages a list of Options; count stays fixed while list, page and isExpand can change.
 */
package com.welvonex.search.model.entity

data class PairOptions(
    val count: Int = 0,
    var list: MutableList<Options> = mutableListOf(),
    var page: Int = 1,
    var isExpand: Boolean = true
)
