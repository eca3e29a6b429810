/*
 * A display-only card that inflates trend_pan_layout and shows one index record: its title, update
 * time, VIP badge, current values and a line chart. The init block fixes the chart's look once,
 * and setData fills the views from an Indexe. setData branches on the item's code prefix to choose
 * which value row is shown. For two specific codes it adds a dashed reference line and stretches
 * the y-axis so that line stays in view. The x-axis labels turn entry positions back into the
 * timestamps stored on each Entry, and a click opens a screen or a dialog chosen by the code.
 */
package com.welvonex.statistics.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.statistics.MarketReverseActivity
import com.welvonex.statistics.TrendPanOptionActivity
import com.welvonex.statistics.entity.Indexe
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xh.lib.databinding.dp
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import kotlinx.android.synthetic.main.trend_pan_layout.view.*

class TrendLayout(context: Context?) : ConstraintLayout(context!!) {
    // The context!! in the constructor means a null context throws here, so this field is always
    // non-null.
    var mContext: Context = context!!

    init {
        // Inflating with this as the root attaches the layout, and only then do the synthetic view
        // references such as trend_chart resolve, so every chart setting must come after this
        // line.
        LayoutInflater.from(context).inflate(R.layout.trend_pan_layout, this)
        // The chart is display-only: tap highlighting, touch and drag are all off, and an empty
        // chart shows no placeholder text.
        trend_chart.setHighlightPerTapEnabled(false)
        trend_chart.setTouchEnabled(false)
        trend_chart.setNoDataText("")
        trend_chart.setDragEnabled(false)
        val leftAxis = trend_chart.getAxisLeft()
        leftAxis.setEnabled(true)
        trend_chart.getAxisRight().setEnabled(false)

        trend_chart.setDrawGridBackground(false)

        val mLegend = trend_chart.getLegend() // 图例

        mLegend.setEnabled(false)

        val description = Description()
        description.text = ""
        trend_chart.description = description

        // The left axis stays enabled but draws no labels, grid or line, so it only sets the
        // vertical scale and holds the limit lines added later.
        trend_chart.getAxisLeft().setLabelCount(3, false)
        trend_chart.getAxisLeft().setDrawLabels(false)
        trend_chart.getAxisLeft().setDrawGridLines(false)
        trend_chart.getAxisLeft().setDrawAxisLine(false)
        trend_chart.getAxisLeft().setGridColor(mContext.resources.getColor(R.color.fifth_text_color))

        trend_chart.setDrawGridBackground(false)

        val xAxis = trend_chart.getXAxis()
        xAxis.setDrawAxisLine(true)
        xAxis.setAxisLineColor(mContext.resources.getColor(R.color.fifth_text_color))
        xAxis.setDrawGridLines(false)
        // Forcing exactly two labels places them at the first and last x value, and avoiding
        // clipping keeps both inside the chart width.
        xAxis.setLabelCount(2, true)
        xAxis.textSize = 10f
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.textColor = mContext.resources.getColor(R.color.forth_text_color)
        // The offsets are posted to the looper, so they are applied after init returns; 18dp at
        // the bottom leaves room for the x labels.
        Handler().post {
            trend_chart.setViewPortOffsets(4.dp.toFloat(), 5.dp.toFloat(), 4.dp.toFloat(), 18.dp.toFloat())
            this.trend_chart.postInvalidate()
        }
    }

    // Wraps the entries in one unlabeled dataset drawn as a thin line in the primary color, with
    // no point circles and no value text.
    private fun getLineData(entries: List<Entry>): LineData {
        val dataSet = LineDataSet(entries, null)
        dataSet.cubicIntensity = 1f
        dataSet.lineWidth = 1f
        dataSet.color = mContext.resources.getColor(R.color.colorPrimary)
        dataSet.setDrawCircles(false)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet)
        val lineData = LineData(dataSets)
        lineData.setDrawValues(false)
        return lineData
    }

    // A null item returns without touching any view, so the card keeps whatever it showed before.
    fun setData(item: Indexe?) {
        if(item!=null) {
            title_text.text = item.name
            // item.time is read as seconds and formatted with the library's format 8.
            tv_update_time.text = mContext .getString(R.string.discover_update_text,TimeUtils.second2String(item.time, TimeUtils.getDefaultFormat8()))
            vip_label.visibility = if (item.showvip) View.VISIBLE else View.GONE
            // The FXH test must come before the plain F test, because every FXH code also starts
            // with F.
            if(item.code.startsWith("FXH")){
                trend_layout.visibility = View.VISIBLE
                ll_option.visibility = View.INVISIBLE
                // Both values are written only when there are exactly two elements; otherwise the
                // old text stays.
                if(item.data.size==2){
                    btc_current_value.text = item.data[0].toDouble().toString()
                    eth_current_value.text = item.data[1].toDouble().toString()
                }
               tv_chart_desc.text = context.getString(R.string.statistics_trend_btc)
            }else if(item.code.startsWith("F")){
                trend_layout.visibility = View.INVISIBLE
                ll_option.visibility = View.VISIBLE
                if(item.data.isNotEmpty()){
                    eth_current_value.text = item.data[0].toDouble().toString()
                    tv_option.text = item.data[0].toDouble().toString()
                }
                // The second element is shown as a percentage, with the text color the helper
                // picks for that number.
                if(item.data.size>=2){
                    fei_current_value.text = CFUtils.percentage(item.data[1].toDouble())
                    fei_current_value.setTextColor(SharePresHelper.getInstance().getNumColor(item.data[1].toDouble()))
                }
               tv_chart_desc.text = context.getString(R.string.statistics_trend)
            }
            // Only FXH001 and FXH002 get a reference line; for other codes no limit line is added
            // here.
            if(item.code=="FXH001"){
                handleFXH001LimitLine(item.kline)
                tv_desc.text = "*该指标用于衡量当前是趋势行情还是盘整行情。数值大于2.0代表趋势行情，小于2.0代表盘整行情"
            }else if(item.code=="FXH002"){
                handleFXH002LimitLine(item.kline)
                tv_desc.text = "*该指标用于衡量行情趋势状态，数值大于0.5则代表是趋势延续，小于0.5则行情可能反转"
            }else if(item.code=="F10"){
                tv_desc.text = "*示例10指标是根据示例站市值排名前10币种行情变化综合计算而来的趋势指标。指标以2020年9月1日的数据为基准点，初始值100"
            }else if(item.code=="F30"){
                tv_desc.text = "*示例30指标是根据示例站市值排名前30币种行情变化综合计算而来的趋势指标。指标以2020年9月1日的数据为基准点，初始值300"
            }else if(item.code=="F100"){
                tv_desc.text = "*示例100指标是根据示例站市值排名前100币种行情变化综合计算而来的趋势指标。指标以2020年9月1日的数据为基准点，初始值1000"
            }
            // The formatter below treats each x value as an index into item.kline, so entry x
            // values are expected to match list positions.
            trend_chart.data = getLineData(item.kline)
            //设置数据
            var xAxis = trend_chart.xAxis

            var formatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Values outside the list give an empty label; for example 3.7 truncates to
                    // index 3, and that entry's data is read as a Long timestamp.
                    if(value>=0 && value<item.kline.size){
                        var time = item.kline[value.toInt()].data as Long
                        return if(value==0f){
                            TimeUtils.second2String(time, TimeUtils.getDefaultFormat9())
                        }else{
                            TimeUtils.second2String(time, TimeUtils.getDefaultFormat9())
                        }
                    }else{
                        return ""
                    }

                }
            }
            //x轴上的添加值得显示格式
            xAxis.valueFormatter = formatter;
            trend_chart.invalidate()
            // The listener captures this item, and each setData call replaces the previous
            // listener.
            setOnClickListener {
                if(item.code=="FXH001"){
                    TrendPanOptionActivity.go(context,0)
                }else if(item.code=="FXH002"){
                    MarketReverseActivity.go(mContext)
                }else {
                    MaterialDialog.Builder(mContext)
                        .content(mContext.getString(R.string.discover_more_function_comming_soon))
                        .contentColor(mContext.resources.getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.discover_i_know))
                        .positiveColor(mContext.resources.getColor(R.color.colorPrimary))
                        .show()
                }
            }
        }
    }

    // Sorting a copy by y puts the minimum at index 0 and the maximum at the end; a null or empty
    // list leaves the axis and limit lines unchanged.
    private fun handleFXH002LimitLine(entries: List<Entry>?){
        if(entries.isNullOrEmpty()){
            return
        }
        var datas = entries.sortedBy {
            it.y
        }
        val minValue = datas[0].y
        val maxValue = datas[datas.size-1].y
        // When every value is at or below 0.5, the top is raised above the line by half the gap to
        // the minimum: min 0.2 gives an axisMaximum of 0.5 + 0.15 = 0.65.
        if( maxValue<=0.5 ){
            // 当前价格最大值小于限制线2/3处
            trend_chart.axisLeft.axisMaximum = 0.5f+(0.5f - minValue)/2
        }
        // Mirror case: min 0.6 and max 0.9 give an axisMinimum of 0.5 - 0.2 = 0.3.
        if(minValue>=0.5){
            trend_chart.axisLeft.axisMinimum = 0.5f - (maxValue - 0.5f)/2
        }
        val limitLine = LimitLine(0.5f, "0.5")
        limitLine.setLineWidth(0.5f)
        limitLine.textColor = resources.getColor(R.color.forth_text_color)
        limitLine.lineColor = resources.getColor(R.color.forth_text_color)
        limitLine.enableDashedLine(5f, 5f, 0f)
        // Old limit lines are cleared first, so repeated setData calls do not stack reference
        // lines.
        trend_chart.axisLeft.removeAllLimitLines()
        trend_chart.axisLeft.addLimitLine(limitLine)
    }

    // Same scaling as the 0.5 version, but around 2: values from 1.2 to 1.8 give an axisMaximum of
    // 2 + 0.4 = 2.4.
    private fun handleFXH001LimitLine(entries: List<Entry>?){
        if(entries.isNullOrEmpty()){
            return
        }
        var datas = entries.sortedBy {
            it.y
        }
        val minValue = datas[0].y
        val maxValue = datas[datas.size-1].y
        if( maxValue<=2 ){
            // 当前价格最大值小于限制线2/3处
            trend_chart.axisLeft.axisMaximum = 2f+(2f - minValue)/2
        }
        // Values from 2.5 to 3.5 give an axisMinimum of 2 - 0.75 = 1.25.
        if(minValue>=2){
            trend_chart.axisLeft.axisMinimum = 2f - (maxValue - 2f)/2
        }
        val limitLine = LimitLine(2f, "2")
        limitLine.setLineWidth(0.5f)
        limitLine.textColor = resources.getColor(R.color.forth_text_color)
        limitLine.lineColor = resources.getColor(R.color.forth_text_color)
        limitLine.enableDashedLine(5f, 5f, 0f)
        trend_chart.axisLeft.removeAllLimitLines()
        trend_chart.axisLeft.addLimitLine(limitLine)
    }
}
