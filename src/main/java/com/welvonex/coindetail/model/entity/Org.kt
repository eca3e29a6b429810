/*
 * Two-string value holder; both default to empty, so a no-argument constructor exists.
 */
package com.welvonex.coindetail.model.entity

data class Org(
    val address: String = "",
    val img: String = ""
)
