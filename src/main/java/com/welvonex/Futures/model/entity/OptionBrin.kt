/*
 * Turns the kline list of [timestamp, value] pairs into a single-line MPAndroidChart LineData for
 * display. The lineData getter builds a new chart object on every read, using each item's list
 * position as x and its value as y. It then styles that one data set with no circles, no fill and
 * no drawn values. The data field is not read by the getter.
 */
package com.welvonex.Futures.model.entity

import android.content.Context
import com.welvonex.R
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.annotations.SerializedName
import com.xh.lib.AppEngine
import com.xh.lib.utils.Utils

data class OptionBrin(
    @SerializedName("data")
    val data: List<Float> = emptyList(),
    @SerializedName("kline")
    val kline: List<List<Double>> = emptyList()
) {
    val lineData: LineData
        get() {
            val dataSets = mutableListOf<ILineDataSet>()
            // Only one series, at index 0, is created, so the styling loop below always yields
            // exactly one data set. Every kline item needs at least two elements, or indexing
            // it[1] throws. An empty kline still gives one empty data set.
            val entries = ArrayList<ArrayList<Entry>>().apply {
                add(0, arrayListOf())
            }
            // Each kline item is [timestamp, value]; the timestamp is kept as the entry's data
            kline.forEachIndexed { index, it ->
                entries[0].add(
                    Entry(
                        index.toFloat(),
                        it[1].toFloat(),
                        it[0].toLong()
                    )
                )
            }
            // The outer index is passed to getCurrentLineColor, so the single series always asks
            // for color slot 0.
            entries.forEachIndexed { index, it ->
                LineDataSet(it, null).apply {
                    dataSets.add(this)
                    cubicIntensity = 1f
                    lineWidth = 1f
                    setDrawFilled(false)
                    isHighlightEnabled = true
                    setDrawCircles(false)
                    color = MarketUtils.getCurrentLineColor(index)
                    highLightColor = AppEngine.getApplication()
                        .resources.getColor(R.color.second_text_color)
                    // The 0.5dp highlight width is converted to pixels for the current screen
                    // density.
                    highlightLineWidth = Utils.dip2px(AppEngine.getApplication() as Context, 0.5f).toFloat()
                    setDrawHorizontalHighlightIndicator(false)
                    // Dashes are 10 long with gaps of 5, starting at phase 0.
                    enableDashedHighlightLine(10f, 5f, 0f)

                }
            }
            // Value labels are turned off for every data set in the returned chart data.
            return LineData(dataSets).apply {
                setDrawValues(false)
            }
        }
}
