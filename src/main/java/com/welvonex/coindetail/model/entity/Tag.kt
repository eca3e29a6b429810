package com.welvonex.coindetail.model.entity

/**
 * A label shown as a chip; keywords is its text.
 */
data class Tag(
    val id: String = "",
    val keywords: String = "",
    val link: String = ""
)
