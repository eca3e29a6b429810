package com.welvonex.statistics.entity

/**
 * A hot concept (its id opens the concept screen): its change and rise/fall counts, the hot coin with its price and change (or a
 * tip when there is none), and the best coin with its price and change.
 */
data class Concepthot(
    val id: String = "",
    val name: String = "",
    val change_percent: Double = 0.0,
    val rise_count: Int = 0,
    val fall_count: Int = 0,
    val hot: String = "",
    val hot_price: Double = 0.0,
    val hot_percent: Double = 0.0,
    val tip: String = "",
    val best: String = "",
    val best_price: Double = 0.0,
    val best_percent: Double = 0.0
)
