/*
 * Shows a reversal chart for one coin symbol, with a row of time-range options above it.
 * onViewCreated sets the range to "1h" and the symbol from the "code" argument, sends the first
 * request, wires the option row so each tap changes the range and requests again, then sets up the
 * chart. initData observes trendOption and, on each emission, fills three counters and the update
 * time, loads the kline data and installs an x-axis formatter that reads times from that data.
 * initChart runs after setCurrentSymbol, and the marker label is built from mViewModel.symbol.
 */
package com.welvonex.statistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketReverseFragment
    : Hilt_MarketReverseFragment() {
    // Its selected type is set to "1h" in onViewCreated so that the highlighted option matches the
    // first request.
    private val timeAdapter = OptionTimeAdapter(1)

    private val mViewModel by viewModels<TrendViewModel>()

    companion object{
        // Stores the symbol under "code". onViewCreated reads it back with !!, so a fragment
        // created without this factory throws there.
        fun newInstance(code:String):MarketReverseFragment{
            val argument = Bundle()
            argument.putString("code",code)
            return MarketReverseFragment().apply {
                arguments = argument
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_market_reverse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化请求币种
        mViewModel.setDateType("1h")
        val code = arguments?.getString("code")!!
        mViewModel.setCurrentSymbol(code)
        mViewModel.requestMarketReverse()

        requireView().findViewById<RecyclerView>(R.id.rcv_time).adapter = timeAdapter
        // tag 展示
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            flexWrap = FlexWrap.NOWRAP // 设置是否换行
            flexDirection = FlexDirection.ROW // 设置主轴排列方式
            justifyContent = JustifyContent.SPACE_BETWEEN // 项目两端对齐，间距均分
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_time).layoutManager = flexboxLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcv_time).adapter = timeAdapter
        // Highlights the same "1h" range that was passed to setDateType above.
        timeAdapter.setCurrentType("1h")
        timeAdapter.setOnItemChildClickListener(object :  BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // getItem can return null, and a tap on such a position is ignored. setDateType
                // must run before requestMarketReverse so the new request uses the tapped range.
                val item = timeAdapter.getItem(position)
                if (item != null) {
                    timeAdapter.setCurrentType(item.type)
                    mViewModel.setDateType(item.type)
                    mViewModel.requestMarketReverse()
                }
            }

        })

        initChart()
    }

    override fun initData() {
        // Runs once for each value the view model emits, and replaces the chart data and its x
        // formatter each time.
        observe(mViewModel.trendOption) {
            requireView().findViewById<TextView>(R.id.tv_option1).setText(it.times.toString())
            requireView().findViewById<TextView>(R.id.tv_option2).setText(it.high.toString())
            requireView().findViewById<TextView>(R.id.tv_option3).setText(it.low.toString())
            requireView().findViewById<TextView>(R.id.tv_update_time).setText(
                getString(
                    R.string.discover_update_text, TimeUtils.second2String(
                        it.time,
                        TimeUtils.getDefaultFormat8()
                    )
                )
            )

            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).setData(it.kline)
            // This formatter captures the current emission's kline. X values are indices into the
            // first data set, truncated to Int, so 2.7 shows entry 2's time. Values below 0 or at
            // or above entryCount get an empty label. Each entry's data is cast to Long seconds.
            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val kline = it.kline
                    val kBar = kline.getDataSetByIndex(0)
                    return if (value >= 0 && value < kBar.entryCount) {
                        val entry = kBar.getEntryForIndex(value.toInt())
                        TimeUtils.second2String(entry.data as Long, TimeUtils.getDefaultFormat9())
                    } else {
                        ""
                    }
                }

            }
            // Redraws now that the data and formatter have changed.
            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).invalidate()
        }

    }

    // Opens the network switch screen from the hosting activity.
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    private fun initChart(){
        // For a symbol "BTC", the second label is "BTC/USDT" followed by the prices string.
        // mContext!! throws if the context is null.
        val marketMarker = TrendMarker(
            requireContext(),
            mContext!!.getString(R.string.statistics_reverse_text),
            mViewModel.symbol + "/USDT" + mContext!!.getString(R.string.prices)
        )
        requireView().findViewById<CustomLineChart>(R.id.reverse_chart).setMarket(marketMarker)
        marketMarker.setChartView(requireView().findViewById<CustomLineChart>(R.id.reverse_chart))

        val axisRight = requireView().findViewById<CustomLineChart>(R.id.reverse_chart).axisRight
        axisRight?.setEnabled(true)
        // With the second argument true, exactly six evenly spaced labels are drawn. The x axis
        // gets five the same way.
        axisRight.setLabelCount(6, true)
        requireView().findViewById<CustomLineChart>(R.id.reverse_chart).xAxis.setLabelCount(5, true)

        axisRight.setDrawGridLines(false)

        axisRight.textColor = context?.resources?.getColor(R.color.main_text_color)!!
        axisRight.setDrawLabels(true)
        // Labels are drawn inside the plot area, with a vertical offset of -4.
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        axisRight.yOffset = -4f

        // Each right-axis label is the value passed through the CFUtils builder with the format
        // and word flags set.
        requireView().findViewById<CustomLineChart>(R.id.reverse_chart).axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val formatBalance =
                    CFUtils.Builder().setformat(true).setword(true).setnumber(value).build()
                        .cfRules()
                return formatBalance.toString()
            }
        }
        // The left axis is also forced to six labels, but only the right axis is enabled and
        // styled here.
        requireView().findViewById<CustomLineChart>(R.id.reverse_chart).axisLeft.setLabelCount(6, true)
    }
}
