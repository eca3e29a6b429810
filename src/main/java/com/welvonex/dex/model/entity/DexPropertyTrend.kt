/*
 * Maps pairs, total asset and kline rows from JSON, and builds stacked bar chart data from the
 * rows.
 */
package com.welvonex.dex.model.entity

import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

data class DexPropertyTrend(
        @SerializedName("pairs") val pairs: List<String> = emptyList(),//资产折合
        @SerializedName("asset") val asset: Double = 0.toDouble(),//资产折合
        @SerializedName("kline") val kline: List<List<Double>> = emptyList()
) {

    inner class ChartParams(
            var time: Long = 0,
            var volume: Double = 0.toDouble(),
            var count: Double = 0.toDouble()
    )

   /**
    * Recomputed on each read: each kline row becomes one stacked bar at x equal to its row index,
    * with one segment per pair colored from MarketUtils.COLOR_LIST in pair order.
    */
   val exchangeBarData: BarData? get() {
        var index: Int = 0
        val yVals = mutableListOf<BarEntry>()
        if (pairs.size == 0) return null
        for (datum in kline) {
            val single: MutableList<Float> = mutableListOf()
            // every second column, one per pair
            var i: Int = 2
            // With two pairs, i takes 2 and 4, so each row needs at least five values.
            while (i <= pairs.size * 2) {
                single.add(datum[i].toFloat())
                i += 2
            }
            // The raw row is attached as the entry's data.
            yVals.add(BarEntry(index.toFloat(), single.toFloatArray(), datum))
            index++
        }
        val set3 = BarDataSet(yVals, "")
        set3.highLightAlpha = 0
        set3.colors = MarketUtils.COLOR_LIST.slice(pairs.indices)
        set3.values = yVals
        val barData = BarData(set3)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f
        return barData
    }


}
