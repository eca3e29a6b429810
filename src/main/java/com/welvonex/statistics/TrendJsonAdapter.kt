/*
 * Turns a JSON array of numeric triples into an MPAndroidChart LineData with two series. Price is
 * plotted against the right Y axis and market value against the left. Both series share X
 * positions and carry each item's first element as entry data, so a highlighted point can be
 * traced back to its item. Colours come from application resources through AppEngine. As a Gson
 * JsonDeserializer it ignores typeOfT and context.
 */
package com.welvonex.statistics

import com.welvonex.R
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.xh.lib.AppEngine
import com.xh.lib.databinding.getDp
import java.lang.reflect.Type

class TrendJsonAdapter : JsonDeserializer<LineData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LineData {
        val priceEntries = ArrayList<Entry>()
        val marketValueEntries = ArrayList<Entry>()

        // Each item is [timestamp, price, marketValue]
        val array = json.asJsonArray
        // X is the item's index, not its timestamp, so points are spaced evenly: the third item
        // gets x = 2 whatever the time gaps. An empty array gives two empty series.
        repeat(array.size()) {
            // Each item must be an array of at least three numbers, or Gson's accessors throw and
            // the whole conversion fails.
            val child = array[it].asJsonArray
            val price = Entry(it.toFloat(), child[1].asFloat, child[0].asLong)
            val marketValue = Entry(it.toFloat(), child[2].asFloat, child[0].asLong)
            priceEntries.add(price)
            marketValueEntries.add(marketValue)
        }
        val priceSet = LineDataSet(priceEntries, null)
        val marketValueSet = LineDataSet(marketValueEntries, null)
        priceSet.apply {
            cubicIntensity = 1f
            axisDependency = YAxis.AxisDependency.RIGHT
            lineWidth = 1F
            setDrawFilled(false)
            isHighlightEnabled = true
            setDrawCircles(false)
            color = AppEngine.getApplication().resources.getColor(R.color.colorPrimary)
            highLightColor = AppEngine.getApplication().resources.getColor(R.color.second_text_color)
            highlightLineWidth = getDp(0.5)
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(10f, 5f, 0f)
        }
        marketValueSet.apply {
            cubicIntensity = 1f
            lineWidth = 1F
            setDrawFilled(false)
            isHighlightEnabled = true
            setDrawCircles(false)
            axisDependency = YAxis.AxisDependency.LEFT
            color = AppEngine.getApplication().resources.getColor(R.color.wallet_color_2)
            highLightColor = AppEngine.getApplication().resources.getColor(R.color.second_text_color)
            highlightLineWidth = getDp(0.5)
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(10f, 5f, 0f)
        }
        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(priceSet)
        dataSets.add(marketValueSet)
        // Price is added first, so it is data set 0 and market value is data set 1.
        return LineData(dataSets).apply {
            setDrawValues(false)
        }
    }
}
