package com.welvonex.statistics.entity

/**
 * The day's rise/fall distribution: how many coins rose and fell, and the number of coins in
 * each change range (data, from the largest fall to the largest rise).
 */
data class Fallrise(
    val rise_count: Int = 0,
    val fall_count: Int = 0,
    val data: List<Int> = emptyList()
)
