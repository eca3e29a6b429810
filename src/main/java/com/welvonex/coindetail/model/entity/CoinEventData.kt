package com.welvonex.coindetail.model.entity

/**
 * A milestone in a coin's history.
 */
data class CoinEventData(
    val eventdate: String = "",
    val title: String = ""
)
