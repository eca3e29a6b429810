/*
 * Maps a Gson payload of pairs, a time, platform volume rows and a jd30 history, and turns that
 * history into a stacked MPAndroidChart bar set. The size of jd30.exchanges fixes how many stack
 * segments and colours each bar gets, and each jd30.kline row becomes one bar at its row index.
 */
package com.welvonex.Futures.model.entity

import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

data class FutureHold(
    @SerializedName("pairs") val pairs: List<String> = emptyList(),
    @SerializedName("time") val time: Long = 0L,
    @SerializedName("list") val list: List<Today> = emptyList(),
    @SerializedName("jd30") val jd30: Jd30e = Jd30e(),                     // 历史K线
    @SerializedName("today") val today: List<Today> = emptyList()          // 今日
) {
    data class Today(
        @SerializedName("tickerid") val tickerid: String = "",
        @SerializedName("platform") val platform: String = "",
        @SerializedName("platform_name") val platformName: String = "",
        @SerializedName("logo") val logo: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("vol") val vol: Double = 0.0
    )

    /**
     * Computed on each read, so every access rebuilds the dataset; it returns null when there are
     * no exchanges, and kline is then not read.
     */
    val exchangeBarData: BarData? get() {
        val yVals = ArrayList<BarEntry>()
        val count = this.jd30.exchanges.size
        if (count == 0) return null
        this.jd30.kline.forEachIndexed { index, any ->
            val value = any as ArrayList<*>
            // With count 3, a row [t, 5, 7, 2] gives vals [5, 7, 2] with t as the entry data; a
            // shorter row leaves the missing slots at 0f.
            val vals = FloatArray(count);
            // the first item is kept as the entry's data, the rest are the stacked values
            value.forEachIndexed { i, item ->
                val temp = (item as Number).toDouble()
                if (i >= 1) vals[i-1] = temp.toFloat()
            }
            val time = (value[0] as Number).toDouble().toLong()
            yVals.add(BarEntry(index.toFloat(), vals, time))
        }
        var set1: BarDataSet? = null
        set1 = BarDataSet(yVals, "")
        set1.highLightAlpha = 0
        val stackLabels = MarketUtils.COLOR_LIST
        /**
         * COLOR_LIST must hold at least count colours, one per stack segment, in the same order as
         * the values.
         */
        set1.setColors(stackLabels.slice(0 until count))
        set1.values = yVals
        val data = BarData(set1)
        data.setDrawValues(false)
        data.barWidth = 0.5f // set custom bar width
        return data
    }

}
