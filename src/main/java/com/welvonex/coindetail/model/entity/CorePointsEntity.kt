/*
 * Title paired with a list of Subtitle entries; both default to empty.
 */
package com.welvonex.coindetail.model.entity

data class CorePointsEntity(
    val subtitle: List<Subtitle> = emptyList(),
    val title: String = ""
)
