package com.welvonex.coindetail.model.entity

/**
 * A titled paragraph inside a core point.
 */
data class Subtitle(
    val second_title: String = "",
    val subContent: String = ""
)
