/*
 * Immutable record of one market listing: platform, symbol, prices and premium.
 */
package com.welvonex.statistics.entity

data class Market(
    val logo: String,
    val platform: String,
    val platform_name: String,
    val premium: Double,
    val price_cny: Double,
    val symbol: String,
    val tickerId: String
)
