/*
 * Builds one stacked bar chart from pairs and kline: one bar per kline row and one stack segment
 * per pair, with a color for each segment.
 */
package com.welvonex.market.model.entity

import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.gson.annotations.SerializedName

// 交易对行情趋势
data class TrendData(
    @SerializedName("pairs") val pairs : List<String> = listOf(),
    @SerializedName("kline") val kline : List<List<Double>> = listOf(),
) {

    /**
     * 创建数据
     */
    fun getExchangeBarData(): BarData? {
        val entries = ArrayList<BarEntry>()
        val itemCount = pairs.size
        // The pair count sets how many segments each bar has. With no pairs this returns null, so
        // callers must handle null.
        if (itemCount == 0) return null

        // 每行第一个值作为条目数据，其余值为堆叠柱的各段
        kline.forEachIndexed { index, data ->
            val values = FloatArray(itemCount)
            // Index 0 is skipped. With 2 pairs, the row [1700.0, 3.5, 1.2] gives values [3.5,
            // 1.2]. A shorter row leaves its later segments at 0, and a longer row throws.
            data.forEachIndexed { i, value ->
                if (i >= 1) values[i - 1] = value.toFloat()
            }
            // Bars sit at x = 0, 1, 2, and so on. The first value is truncated to a Long and kept
            // as the entry's data.
            val entry = BarEntry(index.toFloat(), values, data[0].toLong())
            entries.add(entry)
        }
        val set1 = BarDataSet(entries, "")
        set1.setHighLightAlpha(0)
        // The color list must have at least as many colors as there are pairs, or slice throws.
        set1.colors = MarketUtils.COLOR_NETADDITON_LIST.slice(0 until itemCount)
        set1.setValues(entries)

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val barData = BarData(dataSets)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f

        return barData
    }
}
