/*
 * Holds one kline point: a market cap value paired with a tickertime.
 */
package com.welvonex.statistics.entity

data class KlineX(
    val maketcap_value: Double,
    val tickertime: Int
)
