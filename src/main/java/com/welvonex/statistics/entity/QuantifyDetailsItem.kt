/*
 * One timed entry with best and total counts and rates.
 */
package com.welvonex.statistics.entity

data class QuantifyDetailsItem(
    val bestcount: Int,
    val bestrate: Double,
    val time: Long,
    val totalcount: Int,
    val totalrate: Double
)
