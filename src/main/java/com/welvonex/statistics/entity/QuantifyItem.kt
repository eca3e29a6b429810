/*
 * Immutable record of one item's price, volume, score and naming fields, compared by value.
 */
package com.welvonex.statistics.entity

data class QuantifyItem(
    val changerate: Double,
    val code: String,
    val logo: String,
    val name: String,
    val native_name: String,
    val price: Double,
    val score: Int,
    val symbol: String,
    val volume: Double
)
