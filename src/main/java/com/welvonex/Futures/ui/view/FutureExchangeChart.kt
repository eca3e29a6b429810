/*
 * Configures a bar chart of per-exchange flows with fixed offsets, no zoom or drag, no legend or
 * description, and only a left axis. Its marker is an ExchangeMarkerView. Both axis formatters
 * read the chart's current data: y labels go through CFUtils, and x labels show the date stored on
 * the nearest bar.
 */
package com.welvonex.Futures.ui.view

import android.content.Context
import android.util.AttributeSet
import com.welvonex.R
import com.welvonex.contract.ui.view.CustomMarkerBarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class FutureExchangeChart@JvmOverloads constructor(context: Context, attr: AttributeSet) :
    CustomMarkerBarChart(context, attr) {
    init {
        // Fixed pixel offsets of left 100, top 20, right 0 and bottom 100 leave room for the
        // outside y labels and the x dates.
        setViewPortOffsets(100F, 20F, 0F, 100F)
        minOffset = 0F
        setMarket(ExchangeMarkerView(context))
        setDrawBorders(false)
        axisRight.isEnabled = false
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

        extraBottomOffset = 5F
        extraRightOffset = -10F
        val description = Description()
        description.text = ""
        legend.isEnabled = false
        setScaleEnabled(false)
        isDragEnabled = false
        setNoDataText("")
        setDescription(description)
        // Y starts at zero with 30 percent headroom above the tallest bar. The forced count of
        // four spreads labels evenly, so a tallest bar of 100 gives a top of 130 and labels near
        // 0, 43, 87 and 130.
        axisLeft.axisMinimum = 0F
        axisLeft.textColor = context.resources.getColor(R.color.second_text_color)
        axisLeft.yOffset = 0F
        axisLeft.setStartAtZero(true)
        axisLeft.setDrawGridLines(true)
        axisLeft.spaceTop = 30F
        axisLeft.gridColor = context.resources.getColor(R.color.fifth_text_color)
        axisLeft.xOffset = 0F
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axisLeft.valueFormatter = (object : ValueFormatter() {
            override fun getFormattedValue(valueText: Float): String {
                return CFUtils.Builder().setnumber(valueText).setReturnZero(true)
                    .setword(true).build().cfRules().toString()
            }
        })
        axisLeft.setDrawAxisLine(false)
        axisLeft.setLabelCount(4, true)
        val xAxis = this.xAxis
        xAxis.axisLineColor = context.resources.getColor(R.color.fifth_text_color)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = context.resources.getColor(R.color.third_text_color)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        // Forcing two labels puts them at the two ends of the x range, so only the first and last
        // dates are drawn.
        xAxis.setLabelCount(2, true)
        xAxis.valueFormatter = (object : ValueFormatter() {
            override fun getFormattedValue(valueText: Float): String {
                // Looks up the first data set's entry nearest to the label's x. Its data must be a
                // Long of epoch seconds; otherwise, or with no data set, the label is blank.
                if ((data as BarData).dataSetCount != 0
                    && (data as BarData).getDataSetByIndex(0) != null
                    && ((data as BarData).getDataSetByIndex(0) as IBarDataSet).getEntryForXValue(
                        valueText,
                        0F,
                    ) != null
                ) {
                    val barEntry =
                        ((data as BarData).getDataSetByIndex(0) as IBarDataSet).getEntryForXValue(
                            valueText, 0F
                        )
                    return if (barEntry.data is Long) {
                        TimeUtils.second2String(
                            barEntry.data as Long,
                            TimeUtils.getDefaultFormat4()
                        )
                    } else {
                        ""
                    }
                }
                return ""
            }
        })
    }
}
