/*
 * Holds one page of elements of type T together with page counts and extra metadata, with every
 * field defaulted.
 */
package com.welvonex.common.entity

import com.welvonex.search.model.entity.Nav

data class PagingKt<T : Any>(
    val total_count: Int = 0,
    val total_pages: Int = 0,
    val page: Int = 0,
    val list: MutableList<T> = mutableListOf(),
    val code: String = "",
    val symbol: String = "",
    val note: String = "",
    val navs: List<Nav> = emptyList(),
    val pairs: MutableList<String> = mutableListOf(),
)
