package com.welvonex.dex.model.entity

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 *   DEX介绍资金储备model实体
 * @property markets List<String>  对应的5层锁定
 * @property data List<Double>   折现图展示
 * @property kline JsonArray   柱状图展示
 * @property pairs MutableList<String>  柱状图折合
 * @property barData BarData?   柱状图
 * @property localLineData LineData  折现图界面展示数据
 */
data class DexPrepareMoney(
        @SerializedName("pairs") val pairs: MutableList<String> = mutableListOf(),
        @SerializedName("markets") val markets: List<String> = emptyList(),
        @SerializedName("data") val data: List<Double> = emptyList(),
        @SerializedName("kline") val kline: JsonArray = JsonArray(),
        var barData: BarData? = null,
        var localLineData: LineData = LineData(),
)
