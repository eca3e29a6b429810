/*
 * A bar chart marker that shows the highlighted bar's time and a labelled, formatted value, with a
 * dot whose tint depends on the chart type. The views are filled only when the attached chart has
 * data with exactly one data set; otherwise they keep their previous text. The type given to the
 * constructor picks both the label and the dot color.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.widget.TextView
import com.welvonex.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.xh.lib.AppEngine
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

/**
 * Type 0 and type 1 use string resources and any other value uses a fixed literal label; only type
 * 2 gets line_color4, and every other type uses colorPrimary.
 */
class DexMarkerView constructor(context: Context, private val type: Int): MarkerView(context, R.layout.layout_two_text_marker) {
    var tvTime: TextView = findViewById(R.id.tv_time)
    var tvDesc1: TextView = findViewById(R.id.tv_desc1)


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (chartView != null && chartView.data != null) {
            val chart = chartView as BarChart
            val data = chart.data
            if (data.dataSetCount == 1) {
                val set = chart.data.getDataSetByIndex(0)
                // The bar is looked up by the highlighted entry's x cast to Int, so x must be a
                // valid index into the single set; for example, x = 3.0 reads the entry at index
                // 3. A null e throws here.
                val entry = set.getEntryForIndex(e!!.x.toInt())
                val persent = (entry as BarEntry).y
                // The entry's data must be a Long, or the cast throws.
                tvTime.text = TimeUtils.second2String(e.data as Long, TimeUtils.getDefaultFormat6())
                val type = when (this.type) {
                    0 -> {
                        AppEngine.getApplication().getString(R.string.dex_trade_count)
                    }
                    1 -> {
                        AppEngine.getApplication().getString(R.string.dex_activity_user)
                    }
                    else -> "BTC准备经"
                }
                // The label and the value fill the two %s slots; the value is formatted with the
                // quantity, format and return-zero flags.
                tvDesc1.text = String.format(
                    "%s %s",
                    *listOf(type, CFUtils.Builder().setnumber(persent).setquantity(true).setformat(true).setReturnZero(true).build().cfRules()).toTypedArray()
                )
                tvDesc1.setCompoundDrawablesWithIntrinsicBounds(
                    Utils.tintDrawable(context.resources.getDrawable(R.drawable.shape_round_dot), if (this.type == 2) context.resources.getColor(R.color.line_color4) else context.resources.getColor(
                        R.color.colorPrimary
                    )), null, null, null
                )
            }

        }
        // Runs after the views are filled so MarkerView measures and lays out the new text; it
        // also runs when the data check fails.
        super.refreshContent(e, highlight)
    }
}
