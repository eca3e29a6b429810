package com.welvonex.dex.model.entity

import com.github.mikephil.charting.data.LineData
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * 各交易所交易量
 */
data class ExchangeVolume(
        @SerializedName("data") val data: List<Double> = emptyList(),//累计锁仓资金
        @SerializedName("kline") val kline: JsonArray = JsonArray(),
        var localLineData: LineData = LineData()
)
