/*
 * Groups three lists and three single sections into one immutable, value-compared object.
 */
package com.welvonex.statistics.entity

data class StatisticsIndex(
    val coinareas: List<Coinarea>,
    val concepthot: List<Concepthot>,
    val fallrise: Fallrise,
    val indexes: List<Indexe>,
    val kerbmarket: Kerbmarket,
    val marketcap: Marketcap
)
