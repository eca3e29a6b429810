/*
 * Works like DexMarkerView's single-data-set bar marker, but the label is a string resource filled
 * with the constructor's symbol and the dot is always line_color4. The value is formatted with the
 * format and word flags instead of the quantity and return-zero ones.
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
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class DexMarkerView2 constructor(context: Context, private val symbol: String): MarkerView(context, R.layout.layout_two_text_marker) {
    var tvTime: TextView = findViewById(R.id.tv_time)
    var tvDesc1: TextView = findViewById(R.id.tv_desc1)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (chartView != null && chartView.data != null) {
            val chart = chartView as BarChart
            val data = chart.data
            if (data.dataSetCount == 1) {
                val set = chart.data.getDataSetByIndex(0)
                // As in DexMarkerView, x cast to Int must be a valid index into the only data set,
                // and e must not be null.
                val entry = set.getEntryForIndex(e!!.x.toInt())
                val persent = (entry as BarEntry).y
                tvTime.text = TimeUtils.second2String(e.data as Long, TimeUtils.getDefaultFormat6())
                // symbol fills the format argument of exchange_prepare_money.
                val type = context.getString(R.string.exchange_prepare_money, symbol)
                tvDesc1.text = String.format(
                    "%s %s",
                    *listOf(type, CFUtils.Builder().setnumber(persent).setformat(true).setword(true).build().cfRules()).toTypedArray()
                )
                tvDesc1.setCompoundDrawablesWithIntrinsicBounds(
                    Utils.tintDrawable(context.resources.getDrawable(R.drawable.shape_round_dot), context.resources.getColor( R.color.line_color4)), null, null, null
                )
            }

        }
        // Called even when the chart has no data or more than one set, so the marker still lays
        // out with its earlier text.
        super.refreshContent(e, highlight)
    }
}
