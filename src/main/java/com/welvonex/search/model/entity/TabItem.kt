/*
 * Mutable holder for a single type string, with no other state.
 */
package com.welvonex.search.model.entity

data class TabItem(
    var type: String,
)
