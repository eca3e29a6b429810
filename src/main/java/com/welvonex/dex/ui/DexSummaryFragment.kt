/*
 * Shows a summary dashboard for one DEX, picked by a code string: two line charts (volume and
 * flow), three bar charts (trade count, active users, reserve) and an asset bar chart.
 * onViewCreated reads the code, formats every chart, wires the range toggles, symbol list and tip
 * dialogs, then observes the DexViewModel streams. When a stream's data is empty, its observer
 * hides that chart's parent container. Otherwise it shows the container, sets the data and moves
 * the page to the content layer. The code must be read before bindView runs, because checking the
 * default radio buttons there already sends requests, and initData sends the first request for
 * each chart.
 */
package com.welvonex.dex.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.contract.ui.view.CustomMarkerBarChart
import com.welvonex.databinding.FragmentDexSummary2Binding
import com.welvonex.dex.model.DexViewModel
import com.welvonex.dex.ui.view.DexPropertyMarkerView
import com.welvonex.discover.ui.view.CustomLineChart
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment whose layout comes from FragmentDexSummary2Binding; the view model is
 * injected through the generated base class.
 */
@AndroidEntryPoint
class DexSummaryFragment : Hilt_DexSummaryFragment<FragmentDexSummary2Binding>() {

    /**
     * Scoped to this fragment, so every observer below reads the same view model instance.
     */
    private val mViewModel by viewModels<DexViewModel>()
    /**
     * Stays empty unless arguments are set; it is passed unchanged to every view model request.
     */
    private var code = ""
    /**
     * Assigned in bindView; the dexPropertyTrend observer uses it, and that observer is registered
     * only after bindView has run.
     */
    private lateinit var blowLabelAdapter: ChartLabelAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Any arguments bundle must hold "code", because the !! throws when the key is
            // missing; newInstance always puts it.
            code = it.getString("code")!!
        }
        binding.tvPropertySummary.text = getString(R.string.exchange_property_total) + ":"
        binding.chart.let {
            // The volume chart gets marker index 0 and the flow chart index 1, and each marker is
            // bound back to its own chart.
            it.setMarket(VolumeMarkerView(requireContext(), 0).also { marker ->
                marker.setChartView(binding.chart)
            })
        }
        binding.flowChart.let {
            it.setMarket(VolumeMarkerView(requireContext(), 1).also { marker ->
                marker.setChartView(binding.flowChart)
            })
        }
        // Axes and formatters are set before any data arrives; the formatters read chart.data only
        // when labels are drawn.
        bindChart(binding.chart)
        bindChart(binding.flowChart)
        bindBarChart(0, binding.tradeChart)
        bindBarChart(1, binding.activeChart)
        bindBarChart(2, binding.riskChart)
        bindPropertyChart()
        // Registers the reserve observers, which unlike the others never change the content layer.
        bindRiskPrepare()

        // Must run after code is read: checking the default range buttons fires the group
        // listeners, which send requests with code.
        bindView()
        // The page starts on the empty layer and stays there until one observer below receives a
        // non-empty chart.
        content?.setViewLayer(IContentLayout.LAYER_EMPTY)
        observe(mViewModel.exchangeVolume) {
            // No data sets hides the whole parent container, title included, not just the chart.
            if (it.localLineData.dataSets.isEmpty()) {
                binding.chart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.GONE
                }
            } else {
                // Any one non-empty chart is enough to leave the empty layer; a later empty
                // emission does not switch back.
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                binding.chart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.VISIBLE
                }
                (it.localLineData.dataSets[0] as LineDataSet).let { set ->
                    set.setFillDrawable(
                        requireContext().resources.getDrawable(R.drawable.shape_market_chart_line_bg),
                    )
                    // Only the first data set gets the gradient fill; any further sets keep their
                    // own style.
                    set.setDrawFilled(true)
                }
                binding.chart.data = it.localLineData
                // postInvalidate queues a redraw, so the new data takes effect on the next frame.
                binding.chart.postInvalidate()
            }
        }
        observe(mViewModel.flowEntity) {
            // Same show/hide rule as the volume chart, applied to the flow chart's container.
            if (it.localLineData.dataSets.isEmpty()) {
                binding.flowChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.GONE
                }
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                binding.flowChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.VISIBLE
                }
                (it.localLineData.dataSets[0] as LineDataSet).let { set ->
                    set.setFillDrawable(
                        requireContext().resources.getDrawable(R.drawable.shape_market_chart_line_bg),
                    )
                    set.setDrawFilled(true)
                }
                binding.flowChart.data = it.localLineData
                binding.flowChart.postInvalidate()
                (binding.flowChart.market as VolumeMarkerView).setData(it)
            }
        }
        // The view model emits chart data directly here, not a wrapper with localLineData.
        observe(mViewModel.orderLineData) {
            if (it.dataSets.isEmpty()) {
                binding.tradeChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.GONE
                }
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                binding.tradeChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.VISIBLE
                }
                // A new marker (index 0) is made and bound on every non-empty emission, replacing
                // the one from earlier data.
                binding.tradeChart.setMarket(
                    DexMarkerView(requireContext(), 0).also { marker ->
                        marker.setChartView(binding.tradeChart)
                    },
                )
                binding.tradeChart.data = it
                binding.tradeChart.postInvalidate()
            }
        }
        observe(mViewModel.activeUserLineData) {
            if (it.dataSets.isEmpty()) {
                binding.activeChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.GONE
                }
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                binding.activeChart.parent.let { layout ->
                    layout as ViewGroup
                    layout.visibility = View.VISIBLE
                }
                // Same as the trade chart, with marker index 1.
                binding.activeChart.setMarket(
                    DexMarkerView(requireContext(), 1).also { marker ->
                        marker.setChartView(binding.activeChart)
                    },
                )
                binding.activeChart.data = it
                binding.activeChart.postInvalidate()
            }
        }
        observe(mViewModel.dexPropertyTrend) {
            // A null exchangeBarData skips the whole update, so the container keeps whatever
            // visibility it had.
            it.exchangeBarData?.let { barData ->
                if (barData.dataSets.isEmpty()) {
                    binding.propertyChart.parent.let { layout ->
                        layout as ViewGroup
                        layout.visibility = View.GONE
                    }
                } else {
                    content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    binding.propertyChart.parent.let { layout ->
                        layout as ViewGroup
                        layout.visibility = View.VISIBLE
                    }
                    (binding.propertyChart.marker as DexPropertyMarkerView).setPairs(it.pairs)
                    // The headline total comes from the emission's asset, formatted with word
                    // units.
                    binding.property.text = CFUtils.Builder()
                        .setnumber(it.asset).setword(true).build().cfRules()
                    // The label list under the chart shows the same pairs the marker was given, so
                    // labels and tooltip agree.
                    blowLabelAdapter.submitList(it.pairs)
                    binding.propertyChart.data = barData
                    // invalidate rather than postInvalidate: this runs on the main thread with the
                    // observed value.
                    binding.propertyChart.invalidate()
                }
            }
        }
    }

    /**
     * One listener serves the three description labels, and the view id picks the message; any
     * other id shows a dialog with empty text.
     */
    private val descClickListener: View.OnClickListener =
        View.OnClickListener {
            val message =
                when (it.id) {
                    R.id.tv_active_text -> getString(R.string.dex_activity_address_count)
                    R.id.tv_flow_text -> getString(R.string.coin_tips12)
                    R.id.tv_trade_text -> getString(R.string.dex_chain_trade_count)
                    else -> ""
                }
            // The dialog styling matches showDescription, which builds the same dialog for a given
            // string.
            MaterialDialog.Builder(requireActivity())
                .backgroundColor(requireContext().resources.getColor(R.color.white))
                .content(message)
                .contentColor(requireActivity().resources.getColor(R.color.main_text_color))
                .positiveText(requireContext().getString(R.string.common_ok_text))
                .positiveColor(requireActivity().resources.getColor(R.color.colorPrimary))
                .build()
                .show()
        }

    private fun bindView() {
        // The three description labels share descClickListener, which tells them apart by view id.
        binding.tvFlowText.setOnClickListener(descClickListener)
        binding.tvTradeText.setOnClickListener(descClickListener)
        binding.tvActiveText.setOnClickListener(descClickListener)
        // Each range change reloads the trade-platform data for the same code; for example rb_1y
        // sends "1year".
        binding.rbGroup.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.requestOrderPlatform(code, getTimeType(checkedId))
        }
        // Set after the listener so the check fires it (if not already checked) and loads the
        // 7-day range.
        binding.rb7d.isChecked = true
        // The flow chart has its own range group and id mapping, so the two ranges change
        // independently.
        binding.rbFlowGroup.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.requestFlowCellTrends(code, getTimeType2(checkedId))
        }
        binding.rbFlow7d.isChecked = true

        binding.rcvSymbolLabel.addItemDecoration(
            CustomItemDecoration(
                requireContext(),
                0,
                16,
                0,
                0,
            ),
        )
        // Created here because the property observer, registered later in onViewCreated, submits
        // pairs to it.
        blowLabelAdapter = ChartLabelAdapter(requireContext())
        binding.rcvSymbolLabel.adapter = blowLabelAdapter
    }

    /**
     * Shows a one-button dialog with the given text; used by the tip labels of the property and
     * reserve charts.
     */
    private fun showDescription(desc: String) {
        MaterialDialog.Builder(requireActivity())
            .backgroundColor(requireContext().resources.getColor(R.color.white))
            .content(desc)
            .contentColor(requireActivity().resources.getColor(R.color.main_text_color))
            .positiveText(requireContext().getString(R.string.common_ok_text))
            .positiveColor(requireActivity().resources.getColor(R.color.colorPrimary))
            .build()
            .show()
    }

    private fun bindPropertyChart() {
        binding.tvPropertyTips.setOnClickListener {
            showDescription(getString(R.string.exchange_data_tips2))
        }
        // Leaves 10 percent headroom above the tallest bar, so the top of the bar is not clipped.
        binding.propertyChart.axisLeft.spaceTop = 10f
        binding.propertyChart.setMarket(
            DexPropertyMarkerView(requireContext()).also { marker ->
                marker.setChartView(binding.propertyChart)
            },
        )
        // X labels come from the entry nearest the axis value in the first data set, not from the
        // float value itself.
        binding.propertyChart.xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Returns an empty label when there is no first data set or no entry near the
                    // value, so labels are drawn blank instead of failing.
                    if (binding.propertyChart.data.dataSetCount == 0 ||
                        binding.propertyChart.data.getDataSetByIndex(
                            0,
                        ) == null ||
                        binding.propertyChart.data
                            .getDataSetByIndex(
                                0,
                            ).getEntryForXValue(value, 0f) == null
                    ) {
                        return ""
                    }
                    val item =
                        binding.propertyChart.data
                            .getDataSetByIndex(0)
                            .getEntryForXValue(
                                value,
                                0f,
                            )
                    // The entry's data is a list whose first item is a seconds timestamp; for
                    // example 1.7E9 becomes a date string in format 4. Any other data type gives
                    // an empty label.
                    return (item.data as? List<Double>)?.let {
                        TimeUtils.second2String(
                            it[0].toLong(),
                            TimeUtils.getDefaultFormat4(),
                        )
                    } ?: ""
                }
            }
    }

    // Null when no symbol adapter is set or "all" is selected.
    private fun getCurrentSymbol(): String? {
        return (binding.rcvPrepare.adapter as? RiskSymbolAdapter)?.let { adapter ->
            adapter.observerClick().value?.let {
                // The "all" item counts as no symbol, so requests and labels fall back to the
                // total.
                if (it == "all") null else it
            }
        }
    }

    /**
     * Depends on the selected symbol and the currency toggle; it is used for requests only, not
     * for labels.
     */
    fun getMarket(): String? {
        // With no symbol the market is null; with symbol "BTC" and rb_usdt_contract checked it is
        // "USDT", and any other checked id gives "USD".
        return if (getCurrentSymbol() == null) {
            null
        } else if (binding.rbUsdt.checkedRadioButtonId == R.id.rb_usdt_contract) "USDT" else "USD"
    }

    private fun bindRiskPrepare() {
        binding.tvRiskTips.setOnClickListener {
            showDescription(getString(R.string.exchange_data_tips1))
        }
        binding.rcvPrepare.addItemDecoration(
            CustomItemDecoration(
                requireContext(),
                0,
                20,
                0,
                0,
            ),
        )
        // Kept as a local, so the observers below capture this exact adapter instead of recasting
        // rcvPrepare.adapter.
        val adapter =
            RiskSymbolAdapter(requireContext()).also { adapter ->
                binding.rcvPrepare.adapter = adapter
            }
        // An emission with null barData changes nothing: no visibility, labels or chart data.
        observe(mViewModel.dexPrepareMoney) {
            if (it.barData != null) {
                // Zero pairs hides the reserve container, but the labels and chart below are still
                // updated.
                if (it.pairs.size == 0) {
                    binding.riskChart.parent.let { layout ->
                        layout as ViewGroup
                        layout.visibility = View.GONE
                    }
                } else {
                    binding.riskChart.parent.let { layout ->
                        layout as ViewGroup
                        layout.visibility = View.VISIBLE
                    }
                }
                // "all" is put ahead of the pairs after the emptiness check, so the chart is hidden
                // only when the server returned no pairs. The adapter list always starts with "all";
                // the list held by the emitted object is left as it is, so a redelivery adds no
                // second "all".
                adapter.submitList(listOf("all") + it.pairs)
                // The shown reserve total is the second element of the emitted data, taken as a
                // Number.
                binding.prepareProperty.text =
                    CFUtils
                        .Builder()
                        .setnumber((it.data[1] as Number).toDouble())
                        .setword(true)
                        .build()
                        .cfRules()
                // Names the selected symbol, or the localized total text when "all" or nothing is
                // selected.
                binding.tvPrepareMoney.text =
                    getString(
                        R.string.exchange_prepare_money,
                        getCurrentSymbol()
                            ?: getString(R.string.exchange_total),
                    )
                // A new marker is bound on each emission so its label follows the symbol selected
                // at that moment.
                val marker =
                    DexMarkerView2(
                        requireContext(),
                        getCurrentSymbol() ?: getString(R.string.exchange_total),
                    ).also { marker ->
                        marker.setChartView(binding.riskChart)
                    }
                // Fixed viewport offsets turn off automatic offset calculation, leaving room on
                // the left and bottom for the axis labels.
                binding.riskChart.setViewPortOffsets(140f, 0f, 0f, 100f)
                binding.riskChart.setMarket(marker)
                binding.riskChart.data = it.barData
                binding.riskChart.invalidate()
            }
        }
        // Selecting a symbol shows the currency toggle only for a specific symbol, then reloads;
        // for "all" both symbol and market become null.
        observe(adapter.observerClick()) { symbol ->
            binding.rbUsdt.setVisibleOrGone(symbol != "all")
            mViewModel.requestPrepareMoney(code, getCurrentSymbol(), getMarket(), "30day")
        }
        // Switching currency reloads the 30-day reserve data for the current symbol with the new
        // market.
        binding.rbUsdt.setOnCheckedChangeListener { _, _ ->
            mViewModel.requestPrepareMoney(code, getCurrentSymbol(), getMarket(), "30day")
        }
    }

    /**
     * Shared by both line charts; each formatter closes over its own chart, so labels read that
     * chart's data.
     */
    private fun bindChart(chart: CustomLineChart) {
        chart.axisLeft.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Y labels go through CFUtils with format and word options, so large values
                    // are shortened to a unit word.
                    return CFUtils
                        .Builder()
                        .setnumber(value.toDouble())
                        .setformat(true)
                        .setword(true)
                        .build()
                        .cfRules()
                        .toString()
                }
            }
        // Forces exactly five evenly spaced labels, so a label may fall between entries and takes
        // the nearest one.
        chart.xAxis.setLabelCount(5, true)
        chart.xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (chart.data.dataSetCount == 0 ||
                        chart.data.getDataSetByIndex(0) == null ||
                        chart.data.getDataSetByIndex(0).getEntryForXValue(value, 0f) == null
                    ) {
                        return ""
                    }
                    val item = chart.data.getDataSetByIndex(0).getEntryForXValue(value, 0f)
                    // Here the entry's data must be a Long of seconds, formatted with format 6;
                    // any other type gives an empty label.
                    return (item.data as? Long)?.let {
                        TimeUtils.second2String(
                            it,
                            TimeUtils.getDefaultFormat6(),
                        )
                    } ?: ""
                }
            }
    }

    /**
     * type is 0 for trades, 1 for active users and 2 for reserve; it only changes the y-axis
     * number format.
     */
    private fun bindBarChart(
        type: Int,
        chart: CustomMarkerBarChart,
    ) {
        chart.apply {
            // Turns off borders, the right axis, zoom, drag, legend, description and the no-data
            // text, so only the left axis and bars are drawn.
            minOffset = 0f
            setDrawBorders(false)
            axisRight.isEnabled = false
            extraBottomOffset = 5f
        }
        chart.description =
            Description().apply {
                text = ""
            }
        chart.legend.isEnabled = false
        chart.isScaleEnabled = false
        chart.isDragEnabled = false
        chart.setNoDataText("")
        chart.axisLeft.apply {
            textColor = mContext!!.resources.getColor(R.color.second_text_color)
            yOffset = -4f
            // Bars start from zero, and 30 percent headroom above the tallest bar leaves room for
            // the marker.
            setStartAtZero(true)
            spaceTop = 30f
            setDrawGridLines(true)
            gridColor = mContext!!.resources.getColor(R.color.fifth_text_color)
            xOffset = 0f
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Reserve values (type 2) are formatted without the quantity option;
                        // counts (types 0 and 1) use it, and both keep zero as a label.
                        return if (type == 2) {
                            CFUtils
                                .Builder()
                                .setnumber(value.toDouble())
                                .setword(true)
                                .setReturnZero(true)
                                .build()
                                .cfRules()
                                .toString()
                        } else {
                            CFUtils
                                .Builder()
                                .setnumber(value.toDouble())
                                .setquantity(true)
                                .setword(true)
                                .setReturnZero(true)
                                .build()
                                .cfRules()
                                .toString()
                        }
                    }
                }
            setDrawAxisLine(false)
            // Four labels spaced evenly, forced to include the axis min and max.
            setLabelCount(4, true)
        }

        chart.xAxis.apply {
            axisLineColor = mContext!!.resources.getColor(R.color.fifth_text_color)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            textColor = mContext!!.resources.getColor(R.color.third_text_color)
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            // Three evenly spaced date labels, with the first and last kept inside the chart.
            setLabelCount(3, true)
            valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        if (chart.data.dataSetCount == 0 ||
                            chart.data.getDataSetByIndex(0) == null ||
                            chart.data.getDataSetByIndex(0).getEntryForXValue(value, 0f) == null
                        ) {
                            return ""
                        }
                        val item = chart.data.getDataSetByIndex(0).getEntryForXValue(value, 0f)
                        // Same nearest-entry lookup as the line charts, but dates use format 4.
                        return (item.data as? Long)?.let {
                            TimeUtils.second2String(
                                it,
                                TimeUtils.getDefaultFormat4(),
                            )
                        } ?: ""
                    }
                }
        }
    }

    override fun initData() {
        // The two charts with range toggles start at "7day" to match their default buttons; the
        // others use "30day".
        mViewModel.requestOrderPlatform(code, "7day")
        mViewModel.requestFlowCellTrends(code, "7day")
        mViewModel.requestOrderTrends(code, "30day")
        mViewModel.requestActiveUserTrends(code, "30day")
        mViewModel.requestDexPropertyTrend(code, "30day")
        // null symbol and market ask for the total across all symbols, matching the "all" item
        // first in the list.
        mViewModel.requestPrepareMoney(code, null, null, "30day")
    }

    override fun starNetWorkSwitch() {
        // Opens the network switch screen from the host activity.
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * Maps the trade range buttons to request strings; any other id, such as -1 after a cleared
     * check, gives "7day".
     */
    private fun getTimeType(report: Int): String {
        return when (report) {
            R.id.rb_30d -> "30day"
            R.id.rb_1y -> "1year"
            R.id.rb_all -> "all"
            else -> "7day"
        }
    }

    /**
     * Same mapping for the flow range buttons, whose ids are separate from the trade group's.
     */
    private fun getTimeType2(report: Int): String {
        return when (report) {
            R.id.rb_flow_30d -> "30day"
            R.id.rb_flow_1y -> "1year"
            R.id.rb_flow_all -> "all"
            else -> "7day"
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String): DexSummaryFragment {
            return DexSummaryFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("code", code)
                    }
            }
        }
    }
}
