package com.welvonex.coindetail.model.entity

/**
 * A concept (sector) the coin belongs to, with its change in percent.
 */
data class CoinPlateBean(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    val change_percent: Double? = 0.0
)
