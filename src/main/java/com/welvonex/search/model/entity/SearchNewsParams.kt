/*
 * Carries news search parameters, with t defaulting to "focus" and time to 0, both changeable.
 */
package com.welvonex.search.model.entity

data class SearchNewsParams(
    var t: String = "focus",
    var time: Long = 0
)
