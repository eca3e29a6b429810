/*
 * Immutable trend record with high/low bounds, pairs and time values.
 */
package com.welvonex.statistics.entity

import com.welvonex.statistics.TrendJsonAdapter
import com.github.mikephil.charting.data.LineData
import com.google.gson.annotations.JsonAdapter

/**
 * Gson builds kline via TrendJsonAdapter, yielding chart LineData directly.
 */
data class TrendCoinEntity(
    val desc: String,
    val high: Float,
    @JsonAdapter(TrendJsonAdapter::class)
    val kline: LineData,
    val low: Float,
    val pairs: List<String>,
    val time: Long,
    val times: Int
)
