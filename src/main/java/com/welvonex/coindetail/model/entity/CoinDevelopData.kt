package com.welvonex.coindetail.model.entity

/**
 * An event in a project's development; tagname marks the important ones.
 */
data class CoinDevelopData(
    val eventid: Int = 0,
    val eventdate: String = "",
    val title: String = "",
    val link: String = "",
    val tagname: String = ""
)
