/*
 * Pairs a type string with a page number, both mutable after creation.
 */
package com.welvonex.search.model.entity

data class MoreItem(
    var type: String,
    var page: Int,
)
