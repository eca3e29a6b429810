/*
 * Popup marker for a line chart that, when a point is highlighted, shows that entry's time and the
 * values at the same index in two data sets. Each value gets a label and a dot tinted to its
 * line's colour. The two labels are given at construction and kept in fields, and refreshContent
 * reads them every time the highlight moves. Value rows are only refreshed when the chart holds
 * exactly two data sets; otherwise only the time changes.
 */
package com.welvonex.statistics.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.welvonex.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils.getDefaultFormat9
import com.xh.lib.utils.TimeUtils.second2String
import com.xh.lib.utils.Utils.tintDrawable

@SuppressLint("SetTextI18n")
class TrendMarker(context: Context, optionText: String, pair: String) : MarkerView(context, R.layout.layout_three_text_marker) {

    /**
     * Label shown before the value from data set 1.
     */
    var optionText = ""
    /**
     * Label shown before the value from data set 0.
     */
    var pairDesc = ""

    init {
        this.optionText = optionText
        pairDesc = pair
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Returning here skips super.refreshContent as well, so nothing in the marker changes
        // until the chart has data.
        if (chartView == null || chartView.data == null) {
            return
        }
        // The entry's data must hold a Long, or this cast throws ClassCastException.
        findViewById<TextView>(R.id.tv_time).text = second2String(e.data as Long, getDefaultFormat9())
        val lineChart : LineChart = chartView as LineChart
        val mLineData = lineChart.data

        val dataSetCount: Int = mLineData.dataSetCount

        // With any other count the two description views keep whatever text they showed before.
        if (dataSetCount == 2) {
            // The entry's x value is used as the index into both data sets
            val optionEntry : Entry = (chartView.data.getDataSetByIndex(1) as ILineDataSet).getEntryForIndex(e.x.toInt()) as Entry
            findViewById<TextView>(R.id.tv_desc1).text = "$optionText:${optionEntry.y}"

            val pairEntry = (chartView.data.getDataSetByIndex(0) as ILineDataSet).getEntryForIndex(e.x.toInt()) as Entry
            // The data set 0 value goes through the CFUtils number rules, while the data set 1
            // value above is shown raw.
            findViewById<TextView>(R.id.tv_desc2).text = "$pairDesc:${CFUtils.Builder().setnumber(pairEntry.y).build().cfRules()}"


            // Each row's dot is tinted with the colour of the line it describes, so set 1 matches
            // tv_desc1 and set 0 matches tv_desc2.
            findViewById<TextView>(R.id.tv_desc1).setCompoundDrawablesWithIntrinsicBounds(tintDrawable(context.getDrawable(R.drawable.shape_round_dot), (chartView.data.getDataSetByIndex(1) as ILineDataSet).color), null, null, null)
            findViewById<TextView>(R.id.tv_desc2).setCompoundDrawablesWithIntrinsicBounds(tintDrawable(context.getDrawable(R.drawable.shape_round_dot), (chartView.data.getDataSetByIndex(0) as ILineDataSet).color), null, null, null)

        }

        super.refreshContent(e, highlight)
    }

}
