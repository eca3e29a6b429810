package com.welvonex.coindetail.model.entity

/**
 * Long/short sentiment on a coin, in percent, with the latest comments.
 */
data class CoinMarketEntity(
    val long_percent: Float = 0f,
    val short_percent: Float = 0f,
    val comment: List<CoinCommentData> = listOf()
)
