/*
 * Pairs any content value with an Int type tag, fixed once built, so results of differing kinds
 * each carry their tag.
 */
package com.welvonex.search.model.entity

data class SearchResultType<T>(
    val type: Int,
    val content: T
)
