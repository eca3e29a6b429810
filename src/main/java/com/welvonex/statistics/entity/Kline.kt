package com.welvonex.statistics.entity

/**
 * One coin of the OTC price board: its price and the markets quoting it.
 */
data class Kline(
    val logo: String = "",
    val symbol: String = "",
    val price: Double = 0.0,
    val market: List<Market>? = null
)
