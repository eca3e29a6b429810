package com.welvonex.coindetail.model.entity

/**
 * Counts of news, events and comments on a coin.
 */
data class CoinDetailsUnRead(
    val news: Int = 0,
    val event: Int = 0,
    val comment: Int = 0,
    val total: Int = 0
)
