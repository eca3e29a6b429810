/*
 * Pairs a count with a list of SearchConceptItem, both defaulting to empty.
 */
package com.welvonex.search.model.entity

data class ConceptSummary(
    val count: Int = 0,
    val list: List<SearchConceptItem> = mutableListOf()
)
