package com.welvonex.coindetail.model.entity

/**
 * An exchange that lists the coin, with its volume and change.
 */
data class OnlineExchangeBean(
    val code: String = "",
    val name: String = "",
    val logo: String = "",
    val volume: Double = 0.0,
    val changerate: Double = 0.0
)
