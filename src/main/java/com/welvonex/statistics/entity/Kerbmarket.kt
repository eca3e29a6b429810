package com.welvonex.statistics.entity

/**
 * The OTC price board: its coins and the page it links to.
 */
data class Kerbmarket(
    val jumpurl: String = "",
    val kline: List<Kline> = emptyList()
)
