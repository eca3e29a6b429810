/*
 * Holds trade data read by Gson. exchangeBarData turns the 30-day per-exchange series in jd30 into
 * one stacked bar per kline row, with one coloured segment per exchange. Each call builds new
 * chart objects and leaves the model unchanged.
 */
package com.welvonex.Futures.model.entity

import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

/**
 * 成交數據
 */
data class FutureDeal(
        @SerializedName("pairs")
        val pairs: MutableList<String> = ArrayList(),
        @SerializedName("time")
        val time: Long = 0,
        @SerializedName("list")
        val list: List<Sub> = ArrayList(),
        @SerializedName("jd30")
        val jd30: Jd30e = Jd30e(),
        @SerializedName("orders")
        val orders: List<Sub> = emptyList()

) {

    /**
     * Returns null when jd30 lists no exchanges. Otherwise bar x is the row index and the row's
     * first value becomes the entry's data as a Long.
     */
    val exchangeBarData: BarData? get() {

        // 設置 BarData
        val values = ArrayList<BarEntry>()
        val inCount = jd30.exchanges.size
        if (inCount == 0)
            return null

        jd30.kline.forEachIndexed { index, it ->
            val percentArray = FloatArray(inCount)

            var i = 0
            // Values after index 0 fill the segments in order. A row longer than inCount+1 values
            // overflows percentArray, and a shorter one leaves zeros.
            it.forEachIndexed { k, data ->
                if (k >= 1) {
                    percentArray[i++] = data.toFloat()
                }
            }

            values.add(BarEntry(index.toFloat(), percentArray, it[0].toLong()))

        }

        val barDataSet = BarDataSet(values, "")
        barDataSet.highLightAlpha = 0

        // Takes the first inCount palette colours, so segment k gets COLOR_LIST[k].
        val color = MarketUtils.COLOR_LIST.slice(0 until inCount)
        barDataSet.setColors(color)
        barDataSet.values = values

        val barData = BarData(barDataSet)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f

        return barData
    }

}
