package com.welvonex.coindetail.model.entity

/**
 * Mining facts of a coin; firstblocktime in seconds, yearinflation in percent.
 */
data class Mining(
    val algorithm: String = "",
    val prooftype: String = "",
    val status: String = "",
    val blockreward: Double = 0.0,
    val blockspleed: String = "",
    val firstblocktime: Long = 0L,
    val halvereward: Double = 0.0,
    val transactionfeeavg: Double = 0.0,
    val yearcoinnum: Double = 0.0,
    val yearinflation: Float = 0f
)
