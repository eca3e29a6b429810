/*
 * Holds one option ticker's market data; every field has a default, so a no-argument instance is
 * possible.
 */
package com.welvonex.search.model.entity

/**
 * Data-class equality compares all twelve fields, including refreshtime.
 */
data class Options(
    val changerate: Double = 0.0,
    val exercisetime: Long = 0L,
    val isfocus: Boolean = false,
    val logo: String = "",
    val open_interest: Double = 0.0,
    val platform: String = "",
    val platform_name: String = "",
    val refreshtime: Long = 0L,
    val tickerid: String = "",
    val title: String = "",
    val turnover: Double = 0.0,
    val volume: Double = 0.0
)
