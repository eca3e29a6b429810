package com.welvonex.coindetail.model.entity

/**
 * Price change of a coin over each period, in percent.
 */
data class LineBean(
    val change_day: Double = 0.0,
    val change_week: Double = 0.0,
    val change_month: Double = 0.0,
    val change_threemonth: Double = 0.0,
    val change_thisyear: Double = 0.0,
    val change_year: Double = 0.0,
    val change_ico: Double = 0.0
)
