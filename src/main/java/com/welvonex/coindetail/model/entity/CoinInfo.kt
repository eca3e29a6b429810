package com.welvonex.coindetail.model.entity

/**
 * A coin in an institution's portfolio, with its price and change.
 */
data class CoinInfo(
    val code: String = "",
    val symbol: String = "",
    val native_name: String = "",
    val logo: String = "",
    val price: Double = 0.0,
    val change_percent: Double = 0.0
)
