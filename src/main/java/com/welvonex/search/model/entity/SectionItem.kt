/*
 * Mutable section state: a type, an expand flag, a count, and a symbol defaulting to empty.
 */
package com.welvonex.search.model.entity

data class SectionItem(
    var type: String,
    var isExpand: Boolean,
    var count: Int,
    var symbol: String = "",
)
