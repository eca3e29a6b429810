/*
 * Shows futures liquidation statistics for all coins or for one selected coin: recent totals,
 * long/short shares, the largest and latest liquidations, per-coin and per-exchange breakdowns,
 * and two 30-day bar charts. initData asks FuturesViewModel for unfiltered data. A five-minute
 * timer repeats that request for the selected coin, and each Success from futureBlow is passed to
 * every render method. The coin radio group is built once, from the first non-empty pair list, and
 * getSymbol reads its checked button. Every reload therefore follows that selection. Period and
 * exchange-ratio sub-requests come back through their own observers and refill only their own
 * lists.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.Futures.model.entity.FutureBlow
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.Futures.ui.adapter.BlowCoinAdapter
import com.welvonex.Futures.ui.adapter.BlowPercentAdapter
import com.welvonex.Futures.ui.adapter.RecentBlowMaxAdapter
import com.welvonex.Futures.ui.view.ExchangeMarkerView
import com.welvonex.R
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.databinding.FragmentFutureBlowBinding
import com.welvonex.discover.ui.BTContractBlowActivity
import com.welvonex.ext.observe
import com.welvonex.ext.removeStackSlot
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.getDp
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

/**
 * 爆仓热点
 */
@AndroidEntryPoint
class FutureBlowFragment : Hilt_FutureBlowFragment<FragmentFutureBlowBinding>() {

    /**
     * Feeds rcvBlowList, the 24-hour largest-liquidation list; it uses the same adapter type as
     * recentBlowAdapter.
     */
    private lateinit var blowPercentAdapter: RecentBlowMaxAdapter
    private lateinit var coinPercentAdapter: BlowPercentAdapter
    private lateinit var recentBlowAdapter: RecentBlowMaxAdapter
    private lateinit var blowCoinAdapter: BlowCoinAdapter
    /**
     * Shows exchangeList as toggle labels; toggling a label filters the exchange bar chart.
     */
    private lateinit var blowLabelAdapter: BlowLabelAdapter
    private val mViewModel: FuturesViewModel by viewModels()

    /**
     * Holds the last successful payload; it is lateinit, so reading it before the first Success
     * throws.
     */
    private lateinit var mBlow: FutureBlow

    /**
     * Holds one entry per exchange in jd30e.exchanges with its selected flag. Index i matches
     * stack slot i of the exchange bar data, and both the label adapter and setExchangeBarChart
     * read this list.
     */
    private val exchangeList: ArrayList<ExchangesBean> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        blowPercentAdapter = RecentBlowMaxAdapter(requireContext())
        binding.rcvBlowList.adapter = blowPercentAdapter

        recentBlowAdapter = RecentBlowMaxAdapter(requireContext())
        binding.rcvRecentBlow.adapter = recentBlowAdapter

        blowCoinAdapter = BlowCoinAdapter(requireContext())
        binding.rcvBlowCoinList.adapter = blowCoinAdapter
        binding.rcvBlowCoinList.addItemDecoration(
            CustomGridItemDecoration(
                requireContext(), 3, 12,
                0, 8
            )
        )

        binding.allBlowContent.emptyMainView.text= getString(R.string.wallet_blow_empty_text)

        coinPercentAdapter = BlowPercentAdapter(requireContext())
        binding.rcvBlowPercent.adapter = coinPercentAdapter

        binding.tvVolumeText.text = "1H" + getString(R.string.discover_blow)
        binding.tvFlowText.text = "24H" + getString(R.string.discover_blow)

        // getSymbolText supplies the selected coin name, or the global label while the all button
        // is checked.
        binding.exhangePercentSta.text = getString(R.string.future_all_exchange_blow_statics,getSymbolText()).trim()
        binding.tvEveryDayBlowText.text = getString(R.string.future_about_30day_long_short,getSymbolText()).trim()
        binding.tvEveryExchangeBlowText.text = getString(R.string.future_about_30day_exchange_blow,getSymbolText()).trim()
        binding.tvBlogBlowTitle.text = getString(R.string.future_big_blow_list,getSymbolText()).trim()


        // Exchange labels flow in rows and wrap. The divider drawable has no colour, so it only
        // spaces the labels through its 16dp by 11dp size.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        binding.rcvExchangeLabel.layoutManager = layoutManager
        val flexboxItemDecoration = FlexboxItemDecoration(requireContext())
        val divider = GradientDrawable()
        divider.setSize(16.getDp(), 11.getDp())
        flexboxItemDecoration.setDrawable(divider)
        binding.rcvExchangeLabel.addItemDecoration(flexboxItemDecoration)
        blowLabelAdapter = BlowLabelAdapter(requireContext())
        blowLabelAdapter.bindToRecyclerView(binding.rcvExchangeLabel)


        // The first tick comes after five minutes, then one every five minutes until the fragment
        // is destroyed. Each tick reloads with the current getSymbol value, so a chosen coin
        // survives the refresh.
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                mViewModel.requestFutureBlow(getSymbol())
            }
        // Axis styling and the x-axis formatter are installed before any Success assigns chart
        // data.
        initBlowChart()

        observe(mViewModel.futureBlow) {
            when (it) {
                is Result.Success -> {
                    content?.hideViewLayer(IContentLayout.LAYER_LOADING)
                    content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    // Tabs are built only while the group is empty, so later reloads keep the
                    // user's coin selection.
                    renderCoinTab(it.data.pairs)
                    renderHoursBlow(it.data.h1, it.data.h24)
                    // On every load, both period selectors go back to their 1H buttons.
                    binding.rb1h.isChecked = true
                    binding.rbPercent1h.isChecked = true

                    // start is the first occurrence of the count in the formatted text. For
                    // example, for jh24p 1520 the colour covers start to start+4.
                    val text = getString(R.string.future_recent_24h_blow, it.data.jh24p.toString())
                    val start = text.indexOf(it.data.jh24p.toString())
                    binding.tvRecentBlowPerson.text =
                        CustomSpanBuilder().setText(text).subTextColor(
                            start,
                            start + it.data.jh24p.toString().length,
                            resources.getColor(R.color.colorPrimary)
                        ).build()
                    // A 4dp square with a 50dp corner radius draws as a small circle, used as a
                    // bullet before the text.
                    val drawable = GradientDrawable()
                    drawable.setSize(4.getDp(), 4.getDp())
                    drawable.cornerRadius = 50.getDp().toFloat()
                    drawable.setColor(requireContext().resources.getColor(R.color.second_text_color))
                    binding.tvRecentBlowPerson.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    renderMaxBlow(it.data.jh24o)
                    renderCoinBlow(it.data.h1c)
                    renderBlowPercentChart(it.data)
                    renderExchangeBlowChart(it.data)
                    mBlow = it.data

                    renderCoinPercent(it.data.h1e)

                    renderOrders(it.data.order)

                }
                is Result.Loading -> {

                }
                is Result.Failure -> {
                    // Failure shows the error layer with the server message. Loading does nothing,
                    // because the loader is shown by initData and by coin-tab changes.
                    content?.setNetworkErrorText(it.message)
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)

                    content?.hideViewLayer(IContentLayout.LAYER_LOADING)


                }
            }
        }


        // Results of requestCoinTime replace the coin list directly, without passing through the
        // full render.
        observe(mViewModel.coinBlow) {
            blowCoinAdapter.submitList(it)
        }

        // Ratio results go through renderCoinPercent, so an empty answer also switches to the
        // empty layer.
        observe(mViewModel.exchangeRatio) {
            renderCoinPercent(it)
        }


        bindClick()
    }

    /**
     * Each share button passes a different container and its own key to futureShare.
     */
    private fun bindClick() {

        binding.subShare.setOnClickListener {
            futureShare(
                requireActivity(),
                binding.llShare1,
                "futureShare1"
            )
        }

        binding.ivBlowShare.setOnClickListener {
            futureShare(
                requireActivity(),
                binding.llShareStatics,
                "futureShare2"
            )
        }


        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(
                requireActivity(),
                binding.llBlowExchange,
                "futureShare3"
            )
        }


    }

    /**
     * An empty list pins the container to 264dp and shows the empty layer. Data switches it back
     * to wrap-content. The listener is reattached on every call and replaces the previous one.
     */
    private fun renderCoinPercent(he: List<Sub>) {
        if (he.isEmpty()) {
            binding.allBlowContent.layoutParams.height = Utils.dip2px(mContext, 264f)
            binding.allBlowContent.setViewLayer(IContentLayout.LAYER_EMPTY)
        } else {
            binding.allBlowContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.allBlowContent.setViewLayer(IContentLayout.LAYER_CONTENT)
        }

        coinPercentAdapter.submitList(he)


        // The checked button's text is sent as the period argument, together with the current
        // coin.
        binding.rgExchangeStatics.setOnCheckedChangeListener { group, checkedId ->

            mViewModel.requestExchangeRatio(
                getSymbol(),
                binding.rgExchangeStatics.findViewById<RadioButton>(checkedId).text.toString()
            )

        }

    }

    /**
     * RadioGroup reports -1 when nothing is checked. The all button has no tag, so checking it
     * also yields null, which means all coins.
     */
    fun getSymbol(): String? {
        if (binding.rbGroup.checkedRadioButtonId == -1) {
            return null
        } else {
            return if (binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId).tag == null) {
                null
            } else {
                binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId).tag.toString()
            }
        }
    }

    /**
     * The share listener is reassigned on every render.
     */
    private fun renderBlowPercentChart(blow: FutureBlow) {

        binding.ivLongShowBlowShare.setOnClickListener {
            futureShare(
                requireActivity(),
                binding.longShortChartContainer,
                "futureShare4"
            )
        }

        // Each jd30 entry is a list whose element 0 is a timestamp for second2String; the last
        // entry gives the update time. Going through Number, then Double, then Long accepts any
        // numeric type the parser produced.
        if (blow.jd30.isNotEmpty()) {
            binding.tvBlowUpdateTime.text = getString(
                R.string.discover_update_text,
                TimeUtils.second2String(
                    ((blow.jd30[blow.jd30.size - 1] as List<*>)[0] as Number).toDouble().toLong(),
                    TimeUtils.getDefaultFormat14()
                )
            )
        }
        // getMonthPercent supplies the BarData; invalidate forces a redraw with it.
        binding.blowPercentChart30.data = blow.getMonthPercent()
        binding.blowPercentChart30.invalidate()
    }

    private fun renderExchangeBlowChart(
        blow: FutureBlow,
    ) {
        // Each Success rebuilds the list with every exchange selected, which drops earlier
        // toggles.
        exchangeList.clear()
        for (exchangeName in blow.jd30e.exchanges) {
            val exchangesBean = ExchangesBean()
            exchangesBean.name = exchangeName as String
            exchangesBean.setTrue(true)
            exchangeList.add(exchangesBean)
        }

        // Counts the selected exchanges so the last one cannot be turned off. For example, with A,
        // B, C and only B on, tapping B returns early, and tapping A turns it on.
        blowLabelAdapter.setOnItemClickListener { adapter, view, position ->
            var i = 0

            for (index in 0 until exchangeList.size) {
                if (exchangeList[index].getTrue()) {
                    i++
                }
            }
            // the last selected exchange cannot be deselected
            if (i == 1) {
                if (exchangeList[position].getTrue()) {
                    return@setOnItemClickListener
                }
            }

            if (exchangeList[position].getTrue()) {
                exchangeList[position].setTrue(false)
            } else {
                exchangeList[position].setTrue(true)
            }
            // Labels refresh first, then the chart is rebuilt from the new selection.
            blowLabelAdapter.notifyDataSetChanged()
            setExchangeBarChart(blow)
        }
        blowLabelAdapter.setNewData(exchangeList)
        setExchangeBarChart(blow)
    }

    /**
     * Builds the marker's name list from the selected exchanges in list order, so it lines up with
     * the stack slots left after removal. For example, [A, B, C] with B off removes slot 1 and the
     * names become [A, C].
     */
    private fun setExchangeBarChart(
        hold: FutureBlow,
    ) {

        val blowlist = ArrayList<String>()
        for (sub in exchangeList) {
            if (sub.`true`) {
                blowlist.add(sub.name)
            }
        }
        val exchangeBarData = hold.exchangeBarData
        for (i in exchangeList.indices.reversed()) {
            if (!exchangeList[i].`true`) {
                // Stack slots are removed from the highest index down, so each removal leaves the
                // indices still to be visited unchanged. The one data set stacks exchange i at slot
                // i of every bar, so the slot and its colour are removed. The non-null assertion
                // means a deselected exchange needs exchangeBarData to be present.
                exchangeBarData!!.removeStackSlot(i)
            }
        }
        // A new marker view is built on every redraw, bound to the current names and chart.
        val marketView = ExchangeMarkerView(requireContext())
        marketView.setExchanges(blowlist)
        marketView.setChartView(binding.exchangeBarChart)
        binding.exchangeBarChart.setMarket(marketView)
        binding.exchangeBarChart.data = exchangeBarData
        binding.exchangeBarChart.invalidate()

        // The key futureShare4 is the same one the 30-day long/short share button uses.
        binding.ivLongExchangeShare.setOnClickListener {
            futureShare(
                requireActivity(),
                binding.llBlowExchangeContainer,
                "futureShare4"
            )
        }

        // The last kline entry's element 0 is the update timestamp, read the same way as in jd30.
        if (hold.jd30e.kline.isNotEmpty())
            binding.tvExchagneUpdateTime.text = getString(
                R.string.discover_update_text,
                TimeUtils.second2String(
                    ((hold.jd30e.kline[hold.jd30e.kline.size - 1] as ArrayList<*>)[0] as Number).toDouble().toLong(),
                    TimeUtils.getDefaultFormat14()
                )
            )


    }

    /**
     * 渲染币种选择列表数据
     */
    private fun renderCoinTab(coins: List<String>) {
        // Skips when there are no pairs, or when the tabs were already built on an earlier load.
        if (coins.isEmpty()) return
        if (binding.rbGroup.childCount != 0) return

        // checked holds the symbol from before the buttons are built. The all button is checked
        // when it is null; a coin button is checked when its name equals it.
        var checked = getSymbol()

        // The first iteration also adds the all button with id 0 and no tag. The coin at index i
        // gets id i+1, so pairs [X, Y] give ids 0, 1, 2.
        coins.forEachIndexed { index, coin ->
            if (binding.rbGroup.childCount == 0) {
                val allBtn =
                    View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton
                allBtn.text = this@FutureBlowFragment.getString(R.string.discover_all)
                allBtn.id = 0
                allBtn.tag
                allBtn.isChecked = checked == null
                binding.rbGroup.addView(allBtn)
            }
            val btn = View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton
            btn.text = coin
            btn.id = index + 1
            btn.tag = coin
            binding.rbGroup.addView(btn)
            btn.isChecked = checked == coin

        }

        // The listener is attached after the initial checks, so building the tabs fires no
        // request. Later changes show the loader, retitle the sections and reload for the new
        // coin.
        binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            content?.showViewLayer(IContentLayout.LAYER_LOADING)
            binding.exhangePercentSta.text = this@FutureBlowFragment.getString(R.string.future_all_exchange_blow_statics,getSymbolText())
            binding.tvEveryDayBlowText.text = getString(R.string.future_about_30day_long_short,getSymbolText())
            binding.tvEveryExchangeBlowText.text = getString(R.string.future_about_30day_exchange_blow,getSymbolText())
            binding.tvBlogBlowTitle.text = getString(R.string.future_big_blow_list,getSymbolText())
            mViewModel.requestFutureBlow(getSymbol())
        }
    }
    /**
     * Returns the global label when no coin is selected, otherwise the coin name.
     */
    fun getSymbolText():String{
       return  if (getSymbol() == null) getString(R.string.future_global_text) else getSymbol()!!
    }
    /**
     * 渲染一小时和二十四小时爆仓信息
     */
    private fun renderHoursBlow(oneHour: List<Double>, dayHour: List<Double>) {
        // Each list is read as [total, long share, short share]. Empty lists show "--" and a 0.00%
        // long share. At least three elements are needed once a list is non-empty.
        if (oneHour.isNullOrEmpty()) {
            binding.tv1hBlowMoney.text = "--"
            binding.tv1hBlowPercent.text =
                getString(R.string.future_long_bill_percent) + " " + "0.00%"
        }
        if (dayHour.isNullOrEmpty()) {
            binding.tv24hBlowMoney.text = "--"
            binding.tv24hBlowPercent.text =
                getString(R.string.future_long_bill_percent) + "0.00%"
        }
        if (oneHour.isNotEmpty()) {
            binding.tv1hBlowMoney.text =
                CFUtils.Builder().setnumber(oneHour[0]).setunitSize(12).setWordSize(11).setword(true)
                    .build()
                    .cfRules()
            // Ties go to long. For example, [2.5e6, 0.62, 0.38] shows the long label with
            // pecentage(0.62); with 0.38 versus 0.62 it shows the short label with
            // pecentage(0.62).
            if (oneHour[1] >= oneHour[2]) {
                binding.tv1hBlowPercent.text =
                    getString(R.string.future_long_bill_percent) + " " + CFUtils.pecentage(oneHour[1])
            } else {
                binding.tv1hBlowPercent.text =
                    getString(R.string.future_shor_bill_percent) + " " + CFUtils.pecentage(oneHour[2])
            }
        }

        // The 24-hour figures use the same index layout and the same tie rule as the one-hour
        // figures.
        if (dayHour.isNullOrEmpty()) return
        binding.tv24hBlowMoney.text =
            CFUtils.Builder().setnumber(dayHour[0]).setunitSize(12).setWordSize(11).setword(true)
                .build()
                .cfRules()
        if (dayHour[1] >= dayHour[2]) {
            binding.tv24hBlowPercent.text =
                getString(R.string.future_long_bill_percent) + CFUtils.pecentage(dayHour[1])
        } else {
            binding.tv24hBlowPercent.text =
                getString(R.string.future_shor_bill_percent) + CFUtils.pecentage(dayHour[2])
        }


    }

    /**
     * 渲染24小时最大爆仓信息
     */
    private fun renderMaxBlow(data: List<Sub>) {
        // An empty list hides the whole block. Otherwise the column headers are labelled with the
        // current unit from CFUtils.
        if (data.isEmpty()) {
            binding.llMax.visibility = View.GONE
        } else {
            binding.llMax.visibility = View.VISIBLE
            blowPercentAdapter.submitList(data)

            binding.tvBlowPriceUnit.text = getString(
                R.string.future_blow_price,
                CFUtils.getCurrentUnit()
            )
            binding.tvBlowCountUnit.text = getString(
                R.string.future_blow_count,
                CFUtils.getCurrentUnit()
            )


        }

    }


    /**
     * 渲染币种爆仓战绩
     */
    private fun renderCoinBlow(coins: List<FutureBlow.H1c>) {
        // An empty list hides the statistics block, together with its share container.
        if (coins.isNullOrEmpty()) {
            binding.llShareStatics.visibility = View.GONE
        } else {
            binding.llShareStatics.visibility = View.VISIBLE
            blowCoinAdapter.submitList(coins)

            // The checked button's tag is the period key. The answer arrives through the coinBlow
            // observer.
            binding.rgCoins.setOnCheckedChangeListener { group, checkedId ->
                mViewModel.requestCoinTime(
                    binding.rgCoins.findViewById<RadioButton>(checkedId).tag as String
                )
            }

        }

    }

    /**
     * Latest orders: hidden when empty. Otherwise the list, unit headers and share button are set.
     */
    private fun renderOrders(orders: List<Sub>) {
        if (orders.isEmpty()) {
            binding.llRecentBlow.visibility = View.GONE
        } else {
            binding.llRecentBlow.visibility = View.VISIBLE
            recentBlowAdapter.submitList(orders)


            binding.tvRecentPriceUnit.text = getString(
                R.string.future_blow_price,
                CFUtils.getCurrentUnit()
            )
            binding.tvRecentCountUnit.text = getString(
                R.string.future_blow_count,
                CFUtils.getCurrentUnit()
            )

            binding.blowListShare.setOnClickListener {
                futureShare(
                    requireActivity(),
                    binding.llRecentBlow,
                    "future_blow_11"
                )
            }

        }
    }

    /**
     * 初始化图表
     */
    private fun initBlowChart() {
        // The chart is static: no zoom or drag, no legend, an empty description and no-data text,
        // and the right axis disabled.
        binding.blowPercentChart30.setMinOffset(0f)
        binding.blowPercentChart30.setMarket(
            BTContractBlowActivity.MyMarkerView(
                mContext
            )
        )
        binding.blowPercentChart30.setDrawBorders(false)
        binding.blowPercentChart30.axisRight.isEnabled = (false)
        binding.blowPercentChart30.setExtraBottomOffset(5f)
        val blowDatades = Description()
        blowDatades.text = (""); //底部描述
        binding.blowPercentChart30.legend.isEnabled = (false)
        binding.blowPercentChart30.setScaleEnabled(false)
        binding.blowPercentChart30.setDragEnabled(false)
        binding.blowPercentChart30.setNoDataText("")
        binding.blowPercentChart30.setDescription(blowDatades)
        binding.blowPercentChart30.setExtraTopOffset(5.getDp().toFloat())

        val blowLeftAxis = binding.blowPercentChart30.axisLeft
        blowLeftAxis.textColor =
            mContext!!.resources.getColor(R.color.second_text_color) //左侧坐标轴字体颜色
        blowLeftAxis.yOffset = -4f
        blowLeftAxis.setStartAtZero(true)
        // Leaves 20 percent headroom above the tallest bar.
        blowLeftAxis.spaceTop = 20f //左侧坐标轴 top 值的空间百分比 +y轴多余的空间
        blowLeftAxis.setDrawGridLines(true)
        blowLeftAxis.gridColor =
            mContext!!.resources.getColor(R.color.fifth_text_color) //左侧坐标轴Y轴线的颜色
        blowLeftAxis.xOffset = 0f
        blowLeftAxis.position = (YAxis.YAxisLabelPosition.OUTSIDE_CHART)

        // Y labels use CFUtils formatting without a unit; setReturnZero lets the zero line get a
        // label too.
        blowLeftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return CFUtils.Builder().setnumber(value)
                    .setunit(false)
                    .setword(true)
                    .setReturnZero(true).build().cfRules().toString()

            }
        }

        blowLeftAxis.setDrawAxisLine(false)
        // Asks for about four labels without forcing the exact count.
        blowLeftAxis.setLabelCount(4, false)

        binding.blowPercentChart30.xAxis.axisLineColor =
            mContext!!.resources.getColor(R.color.fifth_text_color) //x轴线条颜色
        binding.blowPercentChart30.xAxis.position =
            (XAxis.XAxisPosition.BOTTOM); //X轴字体在下方
        binding.blowPercentChart30.xAxis.textColor =
            mContext!!.resources.getColor(R.color.third_text_color) //X轴字体颜色
        binding.blowPercentChart30.xAxis.setDrawGridLines(false)
        binding.blowPercentChart30.xAxis.setAvoidFirstLastClipping(true)
        // Forces exactly two labels, placed at the axis ends; avoid-first-last-clipping keeps them
        // inside the chart.
        binding.blowPercentChart30.xAxis.setLabelCount(2, true)
        // Finds the entry at x in the first data set. It returns a blank label unless that entry
        // carries a Long payload, which is formatted as a date with second2String.
        binding.blowPercentChart30.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if ((binding.blowPercentChart30.data as BarData).dataSetCount == 0)
                    return ""
                if ((binding.blowPercentChart30.data as BarData).getDataSetByIndex(0) == null)
                    return ""
                if (((binding.blowPercentChart30.data as BarData).getDataSetByIndex(0) as IBarDataSet).getEntryForXValue(
                        value,
                        0f
                    ) == null
                ) return ""
                val dataSet = ((binding.blowPercentChart30.data as BarData).getDataSetByIndex(0) as IBarDataSet).getEntryForXValue(
                    value,
                    0f
                )
                if (dataSet == null || dataSet.data == null ||
                    dataSet.data !is Long
                )
                    return ""
                return TimeUtils.second2String(
                    dataSet.data as Long,
                    TimeUtils.getDefaultFormat6()
                )

            }
        }


    }

    /**
     * Shows the loading layer and fetches data for all coins, which is why symbol is null.
     */
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestFutureBlow(null)
    }

    /**
     * Opens the network switch screen.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * The factory takes no arguments; state is fetched after creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FutureBlowFragment {
            return FutureBlowFragment()
        }
    }
}
