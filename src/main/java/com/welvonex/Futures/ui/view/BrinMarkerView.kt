/*
 * Fills a popup for a highlighted point on a line chart with up to four series. refreshContent
 * writes the point's time and each series' value at that point into four text rows, then hands off
 * to MarkerView to lay the popup out.
 */
package com.welvonex.Futures.ui.view

import android.content.Context
import android.widget.TextView
import com.welvonex.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.xh.lib.utils.TimeUtils

class BrinMarkerView(context: Context) : MarkerView(context, R.layout.layout_brin_marker) {
    private val tvTime = findViewById<TextView>(R.id.tv_time)

    private val tvDesc1 = findViewById<TextView>(R.id.tv_desc1)
    private val tvDesc2 = findViewById<TextView>(R.id.tv_desc2)
    private val tvDesc3 = findViewById<TextView>(R.id.tv_desc3)
    private val tvDesc4 = findViewById<TextView>(R.id.tv_desc4)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (chartView != null && chartView.data != null) {
            // Entry data must hold a Long of epoch seconds.
            tvTime.text = TimeUtils.second2String(e!!.data as Long, TimeUtils.getDefaultFormat14())
            val lineChart = chartView as LineChart
            // Each data set is read by position e.x.toInt(), so x = 5.0 reads the sixth entry of
            // every series. This assumes that x values equal entry indexes.
            lineChart.data.dataSets.forEachIndexed { index, iLineDataSet ->
                val value =
                    iLineDataSet.getEntryForIndex(e.x.toInt()).y
                // Index 0 is PCR, and 1 to 3 are the top, middle and bottom bands. Any fifth or
                // later data set is ignored.
                when (index) {
                    0 -> {
                        tvDesc1.text = "PCR: $value"
                    }

                    1 -> {
                        tvDesc2.text = "${context.getString(R.string.future_brin_top)}: $value"
                    }

                    2 -> {
                        tvDesc3.text = "${context.getString(R.string.future_brin_middle)}: $value"
                    }

                    3 -> {
                        tvDesc4.text = "${context.getString(R.string.future_brin_bottom)}: $value"
                    }
                }
            }
        }
        // Called last so the popup is measured with the new texts.
        super.refreshContent(e, highlight)
    }
}
