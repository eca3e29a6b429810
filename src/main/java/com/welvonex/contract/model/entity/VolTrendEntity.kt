/*
 * Holds volume totals, order and user counts and raw kline rows read by Gson under the keys named
 * in the annotations.
 */
package com.welvonex.contract.model.entity

import com.github.mikephil.charting.data.LineData
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these values
 * for absent keys.
 */
data class VolTrendEntity(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("kline")
    val kline:  JsonArray = JsonArray(),
    @SerializedName("ordercount")
    val ordercount: Double = 0.0,
    @SerializedName("usercount")
    val usercount: Double = 0.0,
    @SerializedName("vol_30d")
    val vol30d: Double = 0.0,
    @SerializedName("vol_7d")
    val vol7d: Double = 0.0,
    @SerializedName("vol_yd")
    val volYd: Double = 0.0,
    @SerializedName("exchanges")
    val exchanges: List<String> = listOf(),
    var localLineData: LineData = LineData()
)
