/*
 * One coin row in the Paging result of requestCoinAreasList. Price, volume and marketcap are
 * Doubles, and change_percent is a Float.
 */
package com.welvonex.statistics.entity

data class CoinAreasItem(
    val change_percent: Float,
    val code: String,
    val logo: String,
    val marketcap: Double,
    val name: String,
    val native_name: String,
    val new_high: Int,
    val new_low: Int,
    val price: Double,
    val rise_gt_20: Int,
    val symbol: String,
    val volume_gt_50: Int,
    val volume: Double
)
