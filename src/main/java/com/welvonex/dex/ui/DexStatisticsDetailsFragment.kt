/*
 * Shows DEX exchange statistics in one of two modes chosen by the "source" argument: 0 for trading
 * volume and 1 for inflow/outflow amounts. onViewCreated reads the mode, configures the exchange
 * list, label list and line chart in bindView, then registers handlers on the view model's streams
 * that fill the summary texts, the chart data and the list. Checking the 7-day button triggers the
 * first trend request through the group listener, and initData asks for the exchange list. Sorting
 * and period changes go back to the view model, and the new results arrive through the same
 * handlers.
 */
package com.welvonex.dex.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.databinding.FragmentDexStatisticsBinding
import com.welvonex.dex.model.DexViewModel
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.getDp
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * DEX 统计详情 Fragment
 *
 * 主要功能：
 * 1. DEX 交易所列表展示。
 * 2. 趋势图 (MPAndroidChart)。
 */
@AndroidEntryPoint
class DexStatisticsDetailsFragment : Hilt_DexStatisticsDetailsFragment<FragmentDexStatisticsBinding>() {
    private val mViewModel by viewModels<DexViewModel>()
    private val labelAdapter = LabelAdapter()
    private lateinit var mAdapter: DexExchangeAdapter
    /**
     * Selects the mode: 0 is volume and 1 is flow, as set by newInstance. It stays 0 if no
     * arguments are present.
     */
    private var source: Int = 0

    companion object {
        /**
         * 创建 Fragment 实例
         * @param source 1 表示流入流出金额，0 表示交易量统计
         */
        fun newInstance(source: Int) = DexStatisticsDetailsFragment().apply {
            // The "source" key must match the one read back in onViewCreated.
            arguments = Bundle().apply { putInt("source", source) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before bindView, because bindView uses source for the header keys, the
        // marker and the sort field.
        arguments?.let { source = it.getInt("source") }
        baseTitle?.setRightBtn(R.mipmap.ic_nav_share_black) {}
        bindView()
        // Each delivered list is treated as complete, so load-more is closed right after
        // submitting it.
        observe(mViewModel.dexExchange) { mAdapter.submitList(it).also { mAdapter.loadMoreEnd() } }
        observe(mViewModel.volTrendEntity) {
            binding.chart.data = it.localLineData
            binding.chart.market
            labelAdapter.submitList(it.exchanges)
            binding.chart.invalidate()
            (binding.chart.market as DexValueMarkerView).setData(it)
        }
        // The volume mode reads data[0] and data[1], and the flow mode reads data[2] and data[3],
        // so the list needs at least four entries in flow mode. Any other source value leaves both
        // texts unchanged.
        observe(mViewModel.dexStatistics) {
            if (source == 0) {
                binding.desc1.text =
                    "${getString(R.string.volume_24h)}：${
                        CFUtils.Builder()
                            .setnumber(it.data[0].toDouble())
                            .setword(true).setformat(true).build().cfRules()
                    }"
                val content =
                    "${getString(R.string.search_rise_24)}：${
                        CFUtils.percentage(it.data[1].toDouble())
                    }"
                // The whole line takes the sign color of the change value, and the span below then
                // recolors only the label.
                binding.desc2.setTextColor(
                    SharePresHelper.getInstance().getNumColor(it.data[1].toDouble())
                )
                // The span covers the label length plus one character, which is the full-width
                // colon. This leaves only the percentage in the sign color.
                binding.desc2.text = CustomSpanBuilder()
                    .setText(content)
                    .subTextColor(
                        0,
                        getString(R.string.search_rise_24).length + 1,
                        resources.getColor(R.color.main_text_color)
                    )
                    .build()
            } else if (source == 1) {
                binding.desc1.text = "${getString(R.string.dex_current_flow)}${
                    CFUtils.Builder()
                        .setnumber(it.data[2].toDouble())
                        .setword(true).setformat(true).build().cfRules()
                }"
                val content =
                    "${getString(R.string.search_rise_24)}：${
                        CFUtils.percentage(it.data[3].toDouble())
                    }"
                binding.desc2.setTextColor(
                    SharePresHelper.getInstance().getNumColor(it.data[3].toDouble())
                )
                binding.desc2.text = CustomSpanBuilder()
                    .setText(content)
                    .subTextColor(
                        0,
                        getString(R.string.search_rise_24).length + 1,
                        resources.getColor(R.color.main_text_color)
                    )
                    .build()
            }
        }
        // The flow-mode counterpart of the volume-trend handler. It swaps the chart data and
        // labels, redraws the chart and gives the marker the same entity.
        observe(mViewModel.flowEntity) {
            binding.chart.data = it.localLineData
            labelAdapter.submitList(it.exchanges)
            binding.chart.invalidate()
            (binding.chart.market as DexValueMarkerView).setData(it)
        }

        // Checking this button fires the group listener set in bindView, which sends the first
        // 7-day trend request. bindView must therefore run first.
        binding.rb7d.isChecked = true
        mViewModel.requestDexStatistics()
    }

    private fun bindView() {
        mAdapter = DexExchangeAdapter(requireContext())
        // The RecyclerView gets the wrapper returned by withLoadMore, while mAdapter keeps the
        // inner adapter that receives submitList.
        binding.rcvMinerList.adapter = mAdapter.withLoadMore()
        binding.rcvLabel.adapter = labelAdapter
        binding.rcvLabel.layoutManager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
        }
        binding.rcvLabel.addItemDecoration(
            FlexboxItemDecoration(mContext).apply {
                // A GradientDrawable with only a size set serves as a 16dp-wide spacer between
                // labels in each flex row.
                setDrawable(GradientDrawable().also { it.setSize(getDp(16), getDp(1)) })
            }
        )
        binding.subTitle.render(if (source == 0) "dex_exchanges" else "dex_exchanges_inner")
        // Left-axis values go through the same compact number format as the summary texts. The
        // right axis is disabled below, so this is the only value axis.
        binding.chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return CFUtils.Builder().setnumber(value.toDouble())
                    .setformat(true).setword(true)
                    .build().cfRules().toString()
            }
        }
        val marker = DexValueMarkerView(requireContext(), source)
        binding.chart.market = marker
        marker.chartView = binding.chart
        // The true flag forces exactly five evenly spaced x labels.
        binding.chart.xAxis.setLabelCount(5, true)
        binding.chart.xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        binding.chart.axisRight.isEnabled = false
        binding.chart.description.isEnabled = false

        binding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A label is shown only when the first data set has an entry matching this x
                // value. Otherwise the label stays blank.
                if (binding.chart.data.dataSetCount == 0
                    || binding.chart.data.getDataSetByIndex(0) == null
                    || binding.chart.data.getDataSetByIndex(0).getEntryForXValue(
                        value,
                        0f
                    ) == null
                ) {
                    return ""
                }
                val entity =
                    binding.chart.data.getDataSetByIndex(0).getEntryForXValue(
                        value,
                        0f
                    )
                // Each entry's data payload is expected to be a Long time in seconds. Entries with
                // any other payload get a blank label.
                return if (entity != null && entity.data is Long) {
                    TimeUtils.second2String(entity.data as Long, TimeUtils.getDefaultFormat6())
                } else {
                    ""
                }
            }
        }
        binding.rbGroup.setOnCheckedChangeListener { _, i ->
            val time = when (i) {
                R.id.rb_7d -> "7day"
                R.id.rb_30d -> "30day"
                R.id.rb_1y -> "1year"
                R.id.rb_all -> "all"
                else -> ""
            }
            request(source, null, time)
        }

        // The sort callback re-queries exchanges with the field for the current mode, either "vol"
        // or "flowcell".
        binding.subTitle.setSortImp {
            mViewModel.requestDexExchanges(
                it.sortType,
                it.order,
                if (source == 0) "vol" else "flowcell"
            )
        }
    }

    override fun initData() {
        // The first exchange load has no sort type or order.
        mViewModel.requestDexExchanges(
            null,
            null,
            if (source == 0) "vol" else "flowcell"
        )
    }

    /**
     * Routes by mode: 0 requests volume trends and 1 requests flow trends. Any other value sends
     * nothing, and the period buttons always pass a null code.
     */
    fun request(source: Int, code: String?, timeType: String) {
        when (source) {
            0 -> mViewModel.requestDexVolTrends(code, timeType)
            1 -> mViewModel.requestFlowCellTrends(code, timeType)
        }
    }


    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
