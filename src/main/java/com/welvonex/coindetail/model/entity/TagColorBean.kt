package com.welvonex.coindetail.model.entity

/**
 * A legend entry: a name and the colour it is drawn in.
 */
data class TagColorBean(
    val color: Int,
    val name: String
)
