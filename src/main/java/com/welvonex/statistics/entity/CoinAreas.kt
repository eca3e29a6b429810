/*
 * Summary of one coin zone, as returned by StatisticsService.requestCoinAreas. The counts are Ints
 * and change_percent is a Float.
 */
package com.welvonex.statistics.entity

data class CoinAreas(
    val change_percent: Float,
    val coin_count: Int,
    val desc: String,
    val fall_count: Int,
    val id: Int,
    val name: String,
    val new_high: Int,
    val new_low: Int,
    val rise_count: Int,
    val rise_gt_20: Int,
    val volume_gt_50: Int
)
