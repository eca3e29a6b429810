/*
 * Shows an options trading-volume summary for a chosen symbol: a row of symbol tabs, a
 * per-exchange volume list, a stacked bar chart of 30-day volume by exchange, a large-deal list
 * and a put/call ratio line chart. requestOrderOption(symbol) fills mViewModel.optionDeal, whose
 * observer builds the tabs, renders the three sections and then calls
 * requestDealOptionBrin(symbol, timeType); renderPCR draws that second result. The symbol and time
 * range are not stored in fields but read from the checked radio buttons each time they are
 * needed. Data reloads on pull-to-refresh, on a tab change and on a five-minute timer tied to the
 * fragment's lifetime.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.Futures.model.entity.FutureDeal
import com.welvonex.Futures.model.entity.OptionBrin
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.Futures.ui.view.BrinMarkerView
import com.welvonex.Futures.ui.view.ExchangeMarkerView
import com.welvonex.R
import com.welvonex.databinding.FragmentOptionSummaryDealBinding
import com.welvonex.ext.observe
import com.welvonex.ext.removeStackSlot
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.dp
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
class OptionSummaryDealFragment : Hilt_OptionSummaryDealFragment<FragmentOptionSummaryDealBinding>() {

    /**
     * Fragment-scoped view model; its optionDeal and dealOptionBrin streams drive every render in
     * this screen.
     */
    private val mViewModel: FuturesViewModel by viewModels()

    private lateinit var optionDealAdapter: OptionDealAdapter
    private lateinit var bigDealAdapter: BigDealAdapter
    /**
     * Exchange selection state shared by the label list and the bar chart: one bean per exchange,
     * with the `true` field marking it as selected. The same list object is handed to
     * blowLabelAdapter, so toggling a bean changes what the labels show.
     */
    private val exchangeList = ArrayList<ExchangesBean>()
    private lateinit var blowLabelAdapter: BlowLabelAdapter

    companion object
    {
        fun newInstance() = OptionSummaryDealFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            // The symbol is null until renderTab has added and checked a tab, and
            // requestOrderOption accepts that null.
            mViewModel.requestOrderOption(symbol)
        }

        binding.tvTodayVolumeUnit.text   = getString(R.string.future_today_volume, CFUtils.getCurrentUnit())


        optionDealAdapter = OptionDealAdapter(requireContext())
        binding.rcvBlowPercent.adapter = optionDealAdapter

        bigDealAdapter = BigDealAdapter(requireContext())
        binding.rcvOptionList.adapter = bigDealAdapter

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.rcvExchangeLabel.layoutManager = flexboxLayoutManager

        // A blank 16dp by 11dp drawable spaces the wrapped exchange labels apart.
        binding.rcvExchangeLabel.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply {
                setDrawable(
                    GradientDrawable().apply {
                        setSize(16.dp, 11.dp)
                    })
            }
        )

        // refresh the data every five minutes while the fragment is alive
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                mViewModel.requestOrderOption(symbol)
            }

        blowLabelAdapter = BlowLabelAdapter(requireContext())

        binding.rcvExchangeLabel.adapter = blowLabelAdapter
        // bar x values are row indexes; the row's time in seconds is the entry's data
        binding.exchangeBarChart.xAxis.valueFormatter = object : ValueFormatter() {
            // The value is cut to an int and capped at the last entry index, so an axis value past
            // the end maps to the final bar. With 7 entries, 9.0 becomes index 6. The formatter
            // reads chart data when labels are drawn, so it relies on data set 0 existing by then.
            override fun getFormattedValue(value: Float): String {
                val set = binding.exchangeBarChart.data.getDataSetByIndex(0)
                val data = set.getEntryForIndex(Math.min(value.toInt(), set.entryCount - 1)).data
                return if (data is Long) TimeUtils.second2String(data, TimeUtils.getDefaultFormat4()) else ""
            }
        }
        for (chart in listOf(binding.exchangeBarChart, binding.exchangeLineChart)) {
            chart.xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            chart.axisRight.isEnabled = false
            chart.description.isEnabled = false
        }
        binding.exchangeBarChart.legend.isEnabled = false

        // A new time range reloads only the put/call ratio, not the whole summary. Nothing is
        // requested while no symbol tab exists.
        binding.rbTime.setOnCheckedChangeListener { group, checkedId ->
            if(symbol != null){
                mViewModel.requestDealOptionBrin(symbol!!,timeType)
            }
        }

        // Switching symbol shows the loading layer, retitles the list and reloads the whole
        // summary. That summary's observer then requests the ratio for the new symbol.
        binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            content?.showViewLayer(IContentLayout.LAYER_LOADING)
            binding.tvListTitle.setText(getString(R.string.furure_btc_big_volume,symbol))
            mViewModel.requestOrderOption(symbol)
        }

        // The spinner and loading layer are cleared on every result, failures included, but only
        // Result.Success is rendered. Tabs are built first so that symbol is non-null for the
        // section titles and the ratio request that follow.
        observe(mViewModel.optionDeal){
            binding.refreshLayout.isRefreshing = false
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            if (it is Result.Success)
            {
                it.data.apply {
                    renderTab(it.data.pairs)
                    renderPart1(it.data)
                    renderPart2(it.data)
                    renderPart3(it.data.orders)

                    if(symbol != null){
                        mViewModel.requestDealOptionBrin(symbol!!,timeType)
                    }
                }
            }
        }

        observe(mViewModel.dealOptionBrin){
            renderPCR(it)
        }
    }

    /**
     * First load. No tab exists yet, so symbol is null here.
     */
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestOrderOption(symbol)
    }

    /**
     * Tabs are built only once, while the group is empty; later results never rebuild them, even
     * if their pairs differ. Each button's id is its pair index and its tag is the pair text.
     * Checking index 0 makes the first pair the selected symbol.
     */
    private fun renderTab(pairs : List<String>)
    {
        if (pairs.isNotEmpty() && binding.rbGroup.childCount == 0) {
            pairs.forEachIndexed { index, s ->
                (View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton).apply {
                    text = s
                    id = index
                    tag = s
                    binding.rbGroup.addView(this)
                    isChecked = index == 0
                }
            }
        }

    }

    private fun renderPart1(deal : FutureDeal) {
        binding.tvSymbolHoldTitle.setText(getString(R.string.future_exchange_volume1,symbol))
        binding.tvCurrentHoldTime.text = TimeUtils.second2String(deal.time,TimeUtils.getDefaultFormat14())
        // A new mutable copy is passed to submitList each time, rather than the deal's own list.
        optionDealAdapter.submitList(deal.list.toMutableList())
        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(requireActivity(),binding.llHoldContainer,"deal_part1",1)
        }
    }

    private fun renderPart2(deal: FutureDeal) {
        // Every refresh rebuilds the list with all exchanges selected, so earlier deselections are
        // lost.
        exchangeList.clear()
        binding.tvEveryExchangeBlowText.text = getString(R.string.future_30d_exchange_volume,symbol)
        binding.tvExchagneUpdateTime.text = getString(R.string.discover_update_text, TimeUtils.second2String(deal.time,TimeUtils.getDefaultFormat14()))
        for (element in deal.jd30.exchanges) {
            ExchangesBean().apply {
                this.name = element
                this.`true` = true
                exchangeList.add(this)
            }
        }


        // toggle an exchange, but keep at least one of them selected
        blowLabelAdapter.setOnItemClickListener { adapter, view, position ->
            var selectNum = 0
            exchangeList.forEach {
                if(it.`true`){
                    selectNum++
                }
            }
            if(selectNum != 1 || !exchangeList[position].`true`){
                if(exchangeList[position].`true`)
                    exchangeList[position].`true` = false
                else
                    exchangeList[position].`true` = true
                blowLabelAdapter.notifyDataSetChanged()
                // The chart is redrawn from the deal captured when this listener was set.
                setExchangeBarChart(deal)
            }

        }
        blowLabelAdapter.setNewData(exchangeList)

        setExchangeBarChart(deal)
    }

    private fun setExchangeBarChart(hold: FutureDeal) {
        // Names of the selected exchanges, in list order, so the marker's labels line up with the
        // stack slots that remain.
        val exchanges = ArrayList<String>()
        exchangeList.forEachIndexed { index, exchangesBean ->
            if(exchangesBean.`true`){
                exchanges.add(exchangesBean.name)
            }
        }

        // drop the stack slots of deselected exchanges, last first so the indexes stay valid
        val barData = hold.exchangeBarData
        // The one data set stacks exchange i at slot i of every bar; its slot and colour go.
        for (i in (exchangeList.size - 1) downTo 0) {
            // With four exchanges and slots 1 and 3 cleared, slot 3 is removed before slot 1.
            // Removing slot 1 first would shift the old slot 3 to index 2.
            if(!exchangeList[i].`true`) {
                barData!!.removeStackSlot(i)
            }
        }

        val view = ExchangeMarkerView(requireContext())
        view.setExchanges(exchanges)
        view.chartView = binding.exchangeBarChart

        binding.exchangeBarChart.setMarket(view)

        // barData is the deal's own exchangeBarData after the slot removals.
        binding.exchangeBarChart.data = barData
        binding.exchangeBarChart.invalidate()

        // Each render replaces the previous share listener, so sharing always uses the current
        // container.
        binding.ivLongExchangeShare.setOnClickListener {
            futureShare(requireActivity(),binding.clExchangeContainer,"option_part2",1)
        }
    }

    private fun renderPart3(deals : List<Sub>) {

        // An empty deal list hides the whole section instead of showing an empty list.
        if(deals.isEmpty()) {
            binding.clTodayHold.visibility = View.GONE
        } else {
            binding.clTodayHold.visibility = View.VISIBLE
            bigDealAdapter.submitList(deals)
            binding.ivListShare.setOnClickListener {
                futureShare(requireActivity(),binding.clTodayHold,"deal_part4",1)
            }
        }
    }

    /**
     * item.data[0] holds the put/call ratio and must exist. Below 1 gives the good-trend text and
     * the colour for 1.0. Above 1 gives the bad-trend text and the colour for -1.0. Exactly 1
     * gives the average text and 0.0. For example, 0.8 picks the good trend.
     */
    private fun renderPCR(item: OptionBrin) {
        binding.pcrTitleText.setText(getString(R.string.future_volume_prc_option,symbol))
        binding.tvPcr.text = item.data[0].toFloat().toString()

        val color: Int = SharePresHelper.getInstance().getNumColor(if(item.data[0].toDouble() < 1f) 1.0 else if(item.data[0].toDouble() > 1f) -1.0 else 0.0
        )
        binding.tvAdvance.text = when {
            item.data[0].toDouble() < 1f -> getString(R.string.discover_good_trend)
            item.data[0].toDouble() > 1f -> getString(R.string.discover_bad_trend)
            else -> getString(R.string.discover_average_trend)
        }
        // The background is the same colour at 3% alpha.
        binding.tvAdvance.setRoundRectBg(Utils.getColorWithAlpha(0.03f, color), 0)
        binding.tvAdvance.setTextColor(color)

        if (item.kline.isNotEmpty()) {
            // The update time is the first column, in seconds, of the last kline row. It is left
            // unchanged when kline is empty.
            binding.tvPcrUpdateTime.text = getString(
                R.string.discover_update_text,
                TimeUtils.second2String(item.kline[item.kline.size - 1][0].toDouble().toLong(), TimeUtils.getDefaultFormat14())
            )
        }

        binding.exchangeLineChart.xAxis.valueFormatter = object : ValueFormatter(){
            // The entry is looked up by an exact x value with zero tolerance. An x with no entry,
            // or an entry whose data is not a Long, gives an empty label.
            override fun getFormattedValue(value: Float): String {
                if(binding.exchangeLineChart.data.dataSetCount == 0 || binding.exchangeLineChart.data.getDataSetByIndex(0) == null || (binding.exchangeLineChart.data.getDataSetByIndex(0) as ILineDataSet).getEntryForXValue(value, 0f) == null){
                    return ""
                }else{
                    val entry = (binding.exchangeLineChart.data.getDataSetByIndex(0) as ILineDataSet).getEntryForXValue(value, 0f)
                    if (entry != null && entry.data is Long) {
                        return TimeUtils.second2String(entry.data as Long, TimeUtils.getDefaultFormat4())
                    }
                    return ""
                }
            }
        }

        // The marker needs its chart set, so it can position itself within that chart.
        val mv = BrinMarkerView(requireContext())
        mv.chartView = binding.exchangeLineChart
        binding.exchangeLineChart.setMarket(mv)

        binding.exchangeLineChart.data = item.lineData
        binding.exchangeLineChart.invalidate()

        binding.ivPcrShare.setOnClickListener {
            futureShare(requireActivity(),binding.clPcr,"deal_hold_3",1)
        }
    }

    override fun starNetWorkSwitch() {
        // Opens the network switch screen.
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * Text of the checked tab, or null while no tab is checked (id -1), which is the case before
     * renderTab runs.
     */
    private val symbol: String?
        get() {
            return if(binding.rbGroup.checkedRadioButtonId == -1){
                null
            }else{
                (binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId)).text.toString()
            }
        }
    /**
     * Tag of the checked time-range button as a string, passed to requestDealOptionBrin. It is
     * null when that button has no tag.
     */
    private val timeType: String?
        get() {
            return (binding.rbTime.findViewById<RadioButton>(binding.rbTime.checkedRadioButtonId)).tag?.toString()
        }
}
