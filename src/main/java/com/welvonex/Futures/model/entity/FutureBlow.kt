/*
 * Holds liquidation data read by Gson, and turns its 30-day series into stacked bar charts for
 * MPAndroidChart. getMonthPercent builds two-segment bars from the jd30 rows. exchangeBarData
 * builds one segment per exchange from jd30e.kline, coloured from MarketUtils.COLOR_LIST. Each
 * call builds new chart objects from the fields and leaves the model unchanged.
 */
package com.welvonex.Futures.model.entity

import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

/**
 * 爆倉數據
 */
data class FutureBlow(

        @SerializedName("pairs")
        val pairs: List<String> = emptyList(),
        @SerializedName("h1")
        val h1: List<Double> = emptyList(),
        @SerializedName("h24")
        val h24: List<Double> = emptyList(),
        @SerializedName("jh24p")
        val jh24p: Int = 0,
        @SerializedName("jh24o")
        val jh24o: List<Sub> = emptyList(),
        @SerializedName("h1c")
        val h1c: List<H1c> = emptyList(),
        @SerializedName("h1e")
        val h1e: List<Sub> = emptyList(),
        @SerializedName("jd30")
        val jd30: List<List<Double>> = emptyList(),
        @SerializedName("jd30e")
        val jd30e: Jd30e = Jd30e(),
        @SerializedName("order")
        val order: List<Sub> = emptyList()

) {
    data class H1c(
            @SerializedName("code")
            val code: String = "",
            @SerializedName("symbol")
            val symbol: String = "",
            @SerializedName("data")
            val data: List<Double> = emptyList()
    )

    // 30d爆仓
    fun getMonthPercent(): BarData {

        // 設置 BarData
        val values = arrayListOf<BarEntry>()
        /**
         * Each jd30 row needs at least three values. Index 2 is the lower stack segment, index 1
         * the upper one, and index 0 is kept as the entry's data as a Long. For example, row [9,
         * 5.0, 3.0] at index 0 gives a bar at x=0 that stacks 3.0 under 5.0.
         */
        jd30.forEachIndexed { index, data ->
            values.add(BarEntry(index.toFloat(), floatArrayOf(data[2].toFloat(), data[1].toFloat()), data[0].toLong()))
        }

        val dataSet = BarDataSet(values, "")
        dataSet.highLightAlpha = 0
        /**
         * Stack colours follow segment order: the colour for a negative number goes on the index-2
         * segment and the one for a positive number on the index-1 segment.
         */
        dataSet.setColors(intArrayOf(
                SharePresHelper.getInstance().getNumColor(-1.0),
                SharePresHelper.getInstance().getNumColor(1.0)
        ))
        val barData = BarData(dataSet)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f

        return barData
    }

    // 各交易所爆仓 30d
    val exchangeBarData: BarData? get() {

        // 設置 BarData
        val values = ArrayList<BarEntry>()
        // The exchange count sets the number of segments per bar and the number of colours taken.
        // With no exchanges there is no chart, so callers must handle null.
        val inCount = jd30e.exchanges.size
        if (inCount == 0)
            return null

        jd30e.kline.forEachIndexed { index, it ->
            val percentArray = FloatArray(inCount)

            var i = 0
            // Skips element 0 and copies the rest in order. A row may hold at most inCount+1
            // values, and shorter rows leave trailing zeros. For example, with inCount 3, row [t,
            // 1, 2, 3] gives segments [1, 2, 3].
            it.forEachIndexed { k, data ->
                if (k >= 1) {
                    percentArray[i++] = data.toFloat()
                }
            }

            values.add(BarEntry(index.toFloat(), percentArray, it[0].toLong()))

        }

        val barDataSet = BarDataSet(values, "")
        barDataSet.highLightAlpha = 0

        // slice needs COLOR_LIST to have at least inCount entries, or it throws.
        val color = MarketUtils.COLOR_LIST.slice(0 until inCount)
        barDataSet.setColors(color)
        barDataSet.values = values

        val barData = BarData(barDataSet)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f

        return barData
    }
}
