/*
 * Shows an option trend statistic for one coin symbol: three summary values, an update time and a
 * line chart. The symbol comes from the "code" argument that newInstance sets. onViewCreated hands
 * the symbol and the default "5min" range to TrendViewModel and asks for data, and each tap on a
 * range in the horizontal time list changes the range and asks again. initChart sets up the axes
 * and the marker once. initData observes trendOption and, on each result, fills the texts, loads
 * the kline data into the chart and redraws it.
 */
package com.welvonex.statistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.discover.ui.view.CustomLineChart
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.statistics.ui.OptionTimeAdapter
import com.welvonex.statistics.ui.TrendMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xh.lib.gui.BaseFragmentV2
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrendOptionFragment : Hilt_TrendOptionFragment() {
    private val timeAdapter = OptionTimeAdapter(0)
    /**
     * Scoped to this fragment by viewModels, so the BTC and ETH instances each keep their own
     * symbol, range and trendOption.
     */
    private val mViewModel by viewModels<TrendViewModel>()
    override val layoutId: Int = R.layout.fragment_option_trend

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without a "code" argument; newInstance always puts
        // one.
        val symbol = arguments?.getString("code")!!
        // Symbol and range are stored first, then the request is made; a later tap changes only
        // the range and requests again with the same symbol.
        mViewModel.setCurrentSymbol(symbol)
        mViewModel.setDateType("5min")
        mViewModel.requestTrendOption()

        requireView().findViewById<RecyclerView>(R.id.rcv_time).apply {
            adapter = timeAdapter
        }

        // 时间选项横向排列、不换行，两端对齐
        val manager = FlexboxLayoutManager(context)
        // NOWRAP keeps all ranges on one row, and SPACE_BETWEEN spreads them across its width with
        // the first at the left edge and the last at the right.
        manager.flexWrap = FlexWrap.NOWRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.SPACE_BETWEEN
        requireView().findViewById<RecyclerView>(R.id.rcv_time).layoutManager = manager

        // 连接 Adapter
        requireView().findViewById<RecyclerView>(R.id.rcv_time).adapter = timeAdapter

        // 绑定点击事件
        timeAdapter.setOnItemChildClickListener { _, _, position ->
            val item = timeAdapter.getItem(position)
            // getItem can return null for the position; then the tap does nothing and no request
            // is sent.
            item?.let {
                // The highlight, the view model range and the request are updated together, so the
                // selected item and the shown data stay in step.
                timeAdapter.setCurrentType(it.type)
                mViewModel.setDateType(it.type)
                mViewModel.requestTrendOption()
            }
        }

        // 初始化图表
        initChart()
    }

    private fun initChart() {
        requireContext().let { context ->
            val markView = TrendMarker(
                context,
                mContext!!.getString(R.string.statistics_trend_pan_option),
                mViewModel.symbol + "/USDT" + mContext!!.getString(R.string.prices)
            )
            // Chart and marker are linked both ways: setMarket gives the chart its marker, and
            // setChartView gives the marker its chart.
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).setMarket(markView)
            markView.setChartView(requireView().findViewById<CustomLineChart>(R.id.trend_chart))
            requireView().findViewById<CustomLineChart>(R.id.trend_chart)
                .axisRight.textColor = context?.resources?.getColor(R.color.main_text_color)!!
            // 设置坐标
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).axisRight.apply {
                isEnabled = true
                // With force set to true, MPAndroidChart draws exactly six evenly spaced labels
                // between axis min and max instead of rounding them to nice values.
                setLabelCount(6, true)
            }

            // 设置x轴方向显示的个数-- 保证显示的点个数固定
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).xAxis.setLabelCount(
                5,
                true
            )
            //右侧Y 轴
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).axisRight.apply {
                setDrawGridLines(false) //不绘制线
                setDrawLabels(true)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                // INSIDE_CHART draws the labels over the plot area, and the yOffset of -4 moves
                // them vertically from their default spot.
                yOffset = -4f
                //设置Y轴值显示格式
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Each right-axis value goes through CFUtils with the format and word
                        // options on, and the label is the string form of what cfRules returns.
                        return CFUtils.Builder().setformat(true).setword(true)
                            .setnumber(value.toDouble()).build()
                            .cfRules().toString()
                    }
                }
            }
            //设置x轴值格式
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).xAxis.apply {
                // Reads the x value as a time in seconds; this formatter only applies until the
                // first trendOption result replaces it in initData.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return TimeUtils.second2String(
                            value.toLong(),
                            TimeUtils.getDefaultFormat9()
                        )
                    }
                }
            }
            //设置左侧Y 轴
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).axisLeft.apply {
                setLabelCount(6, true)
            }
        }
    }

    override fun initData() {
        // Runs on each trendOption emission, and each run gives the chart new data and a fresh x
        // formatter, since that formatter closes over the kline of the current result.
        observe(this, mViewModel.trendOption) {
            requireView().findViewById<TextView>(R.id.tv_option1).setText(it.times.toString())
            requireView().findViewById<TextView>(R.id.tv_option2).setText(it.high.toString())
            requireView().findViewById<TextView>(R.id.tv_option3).setText(it.low.toString())
            requireView().findViewById<TextView>(R.id.tv_update_time).text =
                getString(
                    R.string.discover_update_text, TimeUtils.second2String(
                        it.time,
                        TimeUtils.getDefaultFormat8()
                    )
                )
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).setData(it.kline)
            //设置x轴值格式
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).xAxis.apply {
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val dataSet = it.kline.getDataSetByIndex(0)
                        // X values are entry indexes here. With 10 entries, 3.6 maps to entry 3,
                        // while -1 or 10 give an empty label, so no lookup goes out of range.
                        if (value < 0 || value >= dataSet.entryCount) return ""
                        // The entry's data must be a Long, which is passed to second2String; any
                        // other type makes this cast throw.
                        val rawTime = dataSet.getEntryForIndex(value.toInt()).data
                        return TimeUtils.second2String(
                            rawTime as Long,
                            TimeUtils.getDefaultFormat9()
                        )
                    }
                }
            }

            // Redraws once, after both the data and the formatter have changed.
            requireView().findViewById<CustomLineChart>(R.id.trend_chart).invalidate()
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String): TrendOptionFragment {
            val args = Bundle().apply {
                putString("code", code)
            }
            val fragment = TrendOptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
