/*
 * Quantify summary with rise and fall counts and timed items, whose counts getCoinCount totals.
 */
package com.welvonex.statistics.entity

data class QuantifyDetailsEntity(
    val fall_count: Int,
    val list: List<QuantifyDetailsItem>,
    val mthan10_count: Int,
    val mthan5_count: Int,
    val rise_count: Int,
    val time: Int
) {
    // Returns [sum of bestcount, sum of totalcount]
    fun getCoinCount(): IntArray {
        // Example: items (3,10) and (2,5) give [5,15]; an empty list gives [0,0].
        var bestCount = 0
        var totalCount = 0
        list.forEach {
            bestCount += it.bestcount
            totalCount += it.totalcount
        }
        return intArrayOf(bestCount, totalCount)
    }
}
