/*
 * Pairs a code and name with a changerate; all three default, allowing no-argument construction.
 */
package com.welvonex.search.model.entity

data class SearchConceptItem(
    val code: String = "",
    val name: String = "",
    val changerate: Double = 0.0
)
