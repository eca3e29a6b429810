/*
 * Shows an option holdings summary for one symbol, picked from a radio group whose buttons are
 * built from the server's own pair list. The first load, pull-to-refresh, a five-minute timer and
 * a change of symbol all go through `requestOptionHold`. Each successful hold result fills the
 * tabs, a holdings list, a per-exchange stacked bar chart with toggle labels and a today list, in
 * that order. It then asks for PCR data, and that result fills a line chart. The checked radio
 * buttons supply `symbol` and `timeType`, and `exchangeList` holds which exchanges the bar chart
 * shows.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvonex.R
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.Futures.model.entity.OptionBrin
import com.welvonex.Futures.ui.view.BrinMarkerView
import com.welvonex.Futures.ui.view.ExchangeMarkerView
import com.welvonex.ext.observe
import com.welvonex.ext.removeStackSlot
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setRoundRectBg
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OptionSummarySubFragment: Hilt_OptionSummarySubFragment<com.welvonex.databinding.FragmentOptionSummaryDealBinding>() {
    private val mViewModel: FuturesViewModel by viewModels()
    private lateinit var holdAdapter: OptionHoldAdapter
    private lateinit var blowLabelAdapter: BlowLabelAdapter
    private lateinit var optionDataAdapter: OptionDataAdapter
    /**
     * Holds one toggle entry per exchange in the 30-day data, in the same order as the bar chart's
     * stack slots; both the label adapter and `setExchangeBarChart` read it.
     */
    private val exchangeList = arrayListOf<ExchangesBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener { mViewModel.requestOptionHold(symbol) }
        // The first tick comes five minutes after creation, not immediately. The subscription is
        // bound to the fragment's destroy, so the timer stops with it.
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe { mViewModel.requestOptionHold(symbol) }
        // Changing the time range only reloads the PCR chart; the hold data is left as it is.
        binding.rbTime.setOnCheckedChangeListener { _, i ->
            symbol?.let { mViewModel.requestOptionBrin(it, timeType) }
        }
        // Changing the symbol shows the loading layer and reloads the hold data. The PCR request
        // follows from the hold observer, so it is not made here.
        binding.rbGroup.setOnCheckedChangeListener { _, i ->
            content?.showViewLayer(IContentLayout.LAYER_LOADING)
            mViewModel.requestOptionHold(symbol)
        }
        holdAdapter = OptionHoldAdapter(requireContext())
        binding.rcvBlowPercent.adapter = holdAdapter
        binding.tvHoldVolume.text =
            getString(R.string.contract_holder_vol, CFUtils.getCurrentUnit())
        //exchange label
        binding.rcvExchangeLabel.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
        // The drawable has no colour, only a 16×11 dp size, so the decoration acts as a fixed gap
        // between wrapped labels.
        val divider = FlexboxItemDecoration(requireContext()).apply {
            setDrawable(GradientDrawable().apply {
                setSize(16.getDp(), 11.getDp())
            })
        }
        binding.rcvExchangeLabel.addItemDecoration(divider)
        blowLabelAdapter = BlowLabelAdapter(requireContext())
        binding.rcvExchangeLabel.adapter = blowLabelAdapter
        optionDataAdapter = OptionDataAdapter(requireContext())
        binding.rcvOptionList.adapter = optionDataAdapter
        binding.exchangeLineChart.apply {
            xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            // Maps an x value back to the entry of the first data set at exactly that x (tolerance
            // 0). It formats that entry's `data` as seconds when it is a `Long`. Otherwise, or
            // when there is no such entry, the label is an empty string.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var time = ""
                    if (binding.exchangeLineChart.data.dataSetCount != 0 && (binding.exchangeLineChart.data as LineData).getDataSetByIndex(
                            0
                        ) != null
                        &&
                        ((binding.exchangeLineChart.data as LineData).getDataSetByIndex(0) as ILineDataSet) != null
                        && ((binding.exchangeLineChart.data as LineData).getDataSetByIndex(0) as ILineDataSet).getEntryForXValue(
                            value,
                            0f
                        ) != null
                    ) {
                        val entry =
                            ((binding.exchangeLineChart.data as LineData).getDataSetByIndex(0) as ILineDataSet).getEntryForXValue(
                                value, 0f
                            )
                        if (entry.data is Long) {
                            time =
                                TimeUtils.second2String(
                                    entry.data as Long,
                                    TimeUtils.getDefaultFormat4()
                                )
                        }
                    }

                    return time
                }
            }
        }
        // The loading layer and the refresh spinner are cleared whatever the result is. On success
        // the tabs are rendered first, so that `symbol` has a checked button before the sections
        // and the PCR request use it.
        observe(mViewModel.optionHold) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            if (it is Result.Success) {
                it.data.let { hold ->
                    renderTab(hold.pairs)
                    renderPart1(hold)
                    renderPart2(hold)
                    renderToday(hold)
                    symbol?.let { sym -> mViewModel.requestOptionBrin(sym, timeType) }
                }
            } else if (it is Result.Failure) {

            }
        }
        // This observer only clears the loading layer; the success data is not shown anywhere.
        observe(mViewModel.futureDeal) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            if (it is Result.Success) {
                val data = it.data
            }
        }
        observe(mViewModel.optionBrin) {
            renderPCR(it)
        }
    }


    /**
     * Fills the current-holdings list. The share click listener is set again on every render and
     * replaces the previous one.
     */
    private fun renderPart1(hold: FutureHold) {
        binding.tvSymbolHoldTitle.text =
            getString(R.string.future_current_exchange_hold, symbol)
        binding.tvCurrentHoldTime.text =
            TimeUtils.second2String(hold.time, TimeUtils.getDefaultFormat14())
        holdAdapter.submitList(hold.list.toMutableList())
        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(
                requireActivity(), binding.llHoldContainer, "option_part1", 1
            )
        }
    }

    /**
     * Every hold response rebuilds `exchangeList` with all exchanges selected, so any toggles made
     * before a refresh are reset.
     */
    private fun renderPart2(hold: FutureHold) {
        exchangeList.clear()
        binding.tvEveryExchangeBlowText.text = getString(R.string.future_about_30d_exchange_hold, symbol)
        binding.tvExchagneUpdateTime.text = getString(
            R.string.discover_update_text,
            TimeUtils.second2String(hold.time, TimeUtils.getDefaultFormat14())
        )
        for (exchange in hold.jd30.exchanges) {
            exchangeList.add(ExchangesBean().apply {
                this.name = exchange
                this.`true` = true
            })
        }
        // Toggles the tapped exchange, but refuses to clear the last selected one. Example with A,
        // B and C where only A is on: tapping A returns at once, and tapping B turns B on, giving
        // two selected.
        blowLabelAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, i ->
            var checkedCount = 0
            val size: Int = exchangeList.size
            for (m in 0 until size) {
                if (exchangeList[m].`true`) checkedCount++
            }
            // keep at least one exchange selected
            if (checkedCount == 1 && exchangeList[i].`true`) return@OnItemClickListener
            if (exchangeList[i].`true`) {
                exchangeList[i].`true` = false
            } else {
                exchangeList[i].`true` = true
            }
            blowLabelAdapter.notifyDataSetChanged()
            setExchangeBarChart(hold)
        }
        blowLabelAdapter.setNewData(exchangeList)
        setExchangeBarChart(hold)
    }

    /**
     * Collects the names of the selected exchanges in list order for the marker. It then drops the
     * stack slots of the exchanges that are not selected from the hold's bar data before showing
     * that data.
     */
    private fun setExchangeBarChart(hold: FutureHold) {
        val exchanges = arrayListOf<String>()
        for (exchange in exchangeList) {
            if (exchange.`true`) {
                exchanges.add(exchange.name)
            }
        }
        val data = hold.exchangeBarData
        // Walking backwards means removing a stack slot never shifts the index of one still to be
        // checked.
        for (i in exchangeList.indices.reversed()) {
            if (exchangeList[i].`true`.not()) {
                // The one data set stacks exchange i at slot i of every bar, so the slot and its
                // colour are removed.
                data!!.removeStackSlot(i)
            }
        }
        // The marker gets only the selected names, in the same order as the stack slots that
        // remain.
        ExchangeMarkerView(requireContext()).apply {
            this.setExchanges(exchanges)
            this.chartView = binding.exchangeBarChart
        }.let { markerView ->
            binding.exchangeBarChart.setMarket(markerView)
        }
        binding.exchangeBarChart.data = data
        binding.exchangeBarChart.invalidate()
        binding.ivLongExchangeShare.setOnClickListener {
            futureShare(
                requireActivity(), binding.clExchangeContainer, "option_part2", 1
            )
        }
    }

    /**
     * Shows the first value of `data` as the put/call ratio. A value below 1 uses colour input 1
     * with the good-trend text, a value above 1 uses -1 with the bad-trend text, and exactly 1
     * uses 0 with the average text. For example, 0.85 is shown as good. The badge background is
     * the same colour at 3% alpha.
     */
    private fun renderPCR(item: OptionBrin) {
        binding.pcrTitleText.text = getString(R.string.future_hold_pcr, symbol)
        binding.tvPcr.text = item.data[0].toFloat().toString()
        val color =
            SharePresHelper.getInstance().getNumColor((if (item.data[0].toDouble() < 1.0) 1 else if (item.data[0].toDouble() > 1.0) -1 else 0).toDouble())
        binding.tvAdvance.setRoundRectBg(
            Utils.getColorWithAlpha(0.03f, color), 0
        )
        binding.tvAdvance.text = if (item.data[0].toDouble() < 1) {
            getString(R.string.discover_good_trend)
        } else if (item.data[0].toDouble() > 1) {
            getString(R.string.discover_bad_trend)
        } else {
            getString(R.string.discover_average_trend)
        }
        binding.tvAdvance.setTextColor(color)
        // The update time comes from the first column of the last kline row. It is parsed as a
        // double and then cut to whole seconds, so a decimal text such as "12.0" is also accepted.
        if (item.kline.isNullOrEmpty().not()) {
            binding.tvPcrUpdateTime.setText(
                getString(
                    R.string.discover_update_text,
                    TimeUtils.second2String(
                        item.kline[item.kline.size - 1][0].toDouble().toLong(),
                        TimeUtils.getDefaultFormat14()
                    )
                )
            )
        }
        // Sets a new marker and replaces the chart data on every PCR result, then redraws.
        BrinMarkerView(requireContext()).apply {
            this.setChartView(binding.exchangeLineChart)
        }.let {
            binding.exchangeLineChart.setMarket(it)
        }
        binding.exchangeLineChart.data = item.lineData
        binding.exchangeLineChart.invalidate()
        binding.ivPcrShare.setOnClickListener {
            futureShare(
                requireActivity(), binding.clPcr, "option_hold_3", 1
            )
        }
    }

    /**
     * Hides the whole today section when the list is null or empty.
     */
    private fun renderToday(hold: FutureHold) {
        if (hold.today.isNullOrEmpty()) {
            binding.clTodayHold.visibility = View.GONE
        } else {
            binding.clTodayHold.visibility = View.VISIBLE
            binding.tvListTitle.text = getString(R.string.future_today_hold, symbol)
            optionDataAdapter.submitList(hold.today)
            binding.ivListShare.setOnClickListener {
                futureShare(
                    requireActivity(), binding.clTodayHold, "option_hold_4", 1
                )
            }
        }
    }

    /**
     * Builds the symbol buttons only while the group is empty, so pairs from later responses are
     * ignored. Each button's id is its index, which the `symbol` getter relies on. The first
     * button is checked after it is added, which fires the group's listener and makes a hold
     * request for that symbol.
     */
    private fun renderTab(pairs: List<String>) {
        if (pairs.isNullOrEmpty()) return
        if (binding.rbGroup.childCount == 0) pairs.forEachIndexed { index, pair ->
            (View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton).apply {
                text = pair
                id = index
                tag = pair
                binding.rbGroup.addView(this)
                isChecked = index == 0
            }
        }
    }

    /**
     * The first request is made before any symbol button exists, so it passes a null symbol. The
     * tabs are then built from that response.
     */
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestOptionHold(symbol)
    }

    /**
     * Returns the label of the checked symbol button, or null when no button is checked (id -1).
     */
    private val symbol: String?
        get() {
            if (binding.rbGroup.checkedRadioButtonId == -1) return null
            return (binding.rbGroup.findViewById((binding.rbGroup.checkedRadioButtonId)) as RadioButton).text.toString()
        }

    /**
     * Returns the tag of the checked time button as a string, or null when that button has no tag.
     */
    private val timeType: String?
        get() {
            return binding.rbTime.findViewById<RadioButton>((binding.rbTime.checkedRadioButtonId)).tag?.toString()
        }

    companion object {
        fun newInstance(): OptionSummarySubFragment {
            return OptionSummarySubFragment()
        }
    }

    /**
     * Opens the network switch screen from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
