/*
 * Zone summary record; no call in StatisticsService returns this type.
 */
package com.welvonex.statistics.entity

data class Coinarea(
    val changerate: Double,
    val code: Int,
    val coincount: Int,
    val fall_count: Int,
    val name: String,
    val rise_count: Int
)
