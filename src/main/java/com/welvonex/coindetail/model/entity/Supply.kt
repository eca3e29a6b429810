package com.welvonex.coindetail.model.entity

/**
 * Supply of a coin: circulating, issued and maximum amounts, the circulating share (percent),
 * market cap and its share of the whole market.
 */
data class Supply(
    val circulating: Double = 0.0,
    val circulationrate: Double = 0.0,
    val totalsupply: Double = 0.0,
    val maxsupply: Double = 0.0,
    val is_infinity_supply: Boolean = false,
    val marketcap: Double = 0.0,
    val marketcappercent: Double = 0.0
)
