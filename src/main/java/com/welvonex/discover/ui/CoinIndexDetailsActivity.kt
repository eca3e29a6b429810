/*
 * Shows a coin index detail page with price, open interest, trading volume, a net-flow chart,
 * exchange long/short ratios, liquidation cards and a market-info grid, for the coin picked in a
 * tab bar. initView wires views, then observes three DiscoverViewModel streams: coinIndex drives
 * setData, which fills most sections and calls renderContractChart and renderCashChart;
 * coinBtcIndex drives renderOption and renderChart for the net-flow section; layerState drives the
 * content layer. initData and every tab selection request both data sets for currentOption, the
 * coin id derived from the selected tab position. The first setData builds the tabs from the
 * returned pairs and stores code and symbol, which the liquidation click handlers read later.
 */
package com.welvonex.discover.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.activity.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.Futures.ui.FxhFutureActivity
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.common.utils.ShareUtil
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.ActivityCoinIndexBinding
import com.welvonex.discover.model.DiscoverViewModel
import com.welvonex.discover.model.entity.CoinBtcIndex
import com.welvonex.discover.model.entity.CoinIndex
import com.welvonex.discover.ui.view.BTCLineChart
import com.welvonex.discover.ui.view.RiseNFallProgressView
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinIndexDetailsActivity : Hilt_CoinIndexDetailsActivity<ActivityCoinIndexBinding>() {
    /**
     * Activity-scoped ViewModel; its request methods are called from initData and the tab
     * listener, and its results arrive through the observers set in initView.
     */
    private val mViewModel by viewModels<DiscoverViewModel>()
    /**
     * Lazy, so the adapter is built on first access in bindView rather than when the activity
     * object is constructed.
     */
    private val contractLongShortAdapter by lazy {
        ContractLongShortAdapter(mContext)
    }

    //爆仓
    private val btcBlowUpAdapter by lazy {
        BtcBlowUpAdapter(mContext)
    }

    //其他数据
    private val infoAdapter by lazy {
        DiscoverMarketInfoAdapter(mContext)
    }

    /**
     * Coin id and ticker last stored by setData; they stay empty until the first CoinIndex result
     * arrives, and the liquidation click handlers read them at tap time.
     */
    private var code = ""
    private var symbol = ""

    override fun initBundleData() {
    }

    /**
     * Views, adapters and the tab listener are set up before observing, so the first emission
     * finds the adapters bound and the listener registered when setData adds tabs.
     */
    override fun initView() {
        bindView()

        // Each result hides the loading layer and is rendered with the coin id of whatever tab is
        // selected when it arrives, not the one it was requested for.
        observe(mViewModel.coinIndex) {
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            setData(it, currentOption)
        }

        observe(mViewModel.coinBtcIndex) {
            renderOption(it)
        }

        // Mirrors the ViewModel's layer state onto the content container.
        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }
    }

    /**
     * Fills the net-flow header from a CoinBtcIndex: ticktime is read as seconds and formatted, a
     * tap on the time opens the futures page with argument 1, and the chart is redrawn last.
     */
    private fun renderOption(data: CoinBtcIndex) {
        binding.tvBtcUpdateTime.text = getString(
            R.string.discover_update_text,
            TimeUtils.second2String(data.ticktime, TimeUtils.getDefaultFormat8())
        )
        binding.tvBtcUpdateTime.setOnClickListener { FxhFutureActivity.go(mContext, 1) }

        // The newest (last) fundsKline entry supplies the shown amount; an empty list shows "--".
        binding.tvCashInMoney.text = ":${
            CFUtils.Builder()
                .setnumber(data.fundsKline.lastOrNull()?.item2 ?: Double.NaN)
                .setword(true)
                .build()
                .cfRules()
        }"
        renderChart(data)
    }

    /**
     * One-time wiring of the back button, the three lists, their decorations, the tab listener and
     * sharing; the per-result data is set later by setData.
     */
    private fun bindView() {
        binding.leftBtn.setOnClickListener { finish() }

        contractLongShortAdapter.bindToRecyclerView(binding.rcyLongShort)
        binding.rcyLongShort.addItemDecoration(
            CustomGridItemDecoration(
                mContext,
                2,
                0,
                0,
                20,
                8
            )
        )


        btcBlowUpAdapter.bindToRecyclerView(binding.rcyBlowUp)
        // Maps the card position to a period, for example position 0 gives "1H", 1 gives "4H", and
        // 2 or any higher position gives "24H"; code and symbol are read at tap time, so they
        // reflect the latest setData.
        btcBlowUpAdapter.setOnItemClickListener { _, _, position ->
            BTContractBlowActivity.go(
                mContext,
                if (position == 0) "1H" else if (position == 1) "4H" else "24H",
                code,
                symbol
            )
        }
        // Mode 0 with these sixteen ids is the same as the bitcoin branch of the tab listener, so
        // the grid starts in its bitcoin state before any tab is chosen.
        infoAdapter.setList(0, listOf(21, 22, 3, 23, 16, 17, 2, 18, 12, 19, 20, 11, 14, 15, 13, 25))
        infoAdapter.bindToRecyclerView(binding.rvMarket)
        binding.rvMarket.addItemDecoration(
            CustomGridItemDecoration(
                mContext,
                3,
                12,
                6,
                6
            )
        )

        binding.rcyBlowUp.addItemDecoration(
            CustomItemDecoration(
                mContext, 0, 8, 0, 0
            )
        )

        // Every selection shows the loading layer and requests both data sets again; TabLayout has
        // already updated its selected position when this runs, so currentOption names the new
        // tab.
        binding.indexTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinIndex(currentOption)
                mViewModel.requestCoinBtcIndex(currentOption)
                // For bitcoin the other-data title is shown and the grid gets mode 0 with sixteen
                // ids; any other coin hides the title and keeps the grid visible with mode 1 and
                // five ids.
                if (currentOption == "bitcoin") {
                    binding.tvOtherData.visibility = View.VISIBLE
                    binding.rvMarket.visibility = View.VISIBLE
                    infoAdapter.setList(0, listOf(21, 22, 3, 23, 16, 17, 2, 18, 12, 19, 20, 11, 14, 15, 13, 25))
                } else {
                    binding.tvOtherData.visibility = View.GONE
                    binding.rvMarket.visibility = View.VISIBLE
                    infoAdapter.setList(1, listOf(21, 22, 3, 23, 25))
                }
            }

            // Unselect and reselect are no-ops, so tapping the current tab does not reload
            // anything.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Shares a capture of shareContainer under the "option_share" key.
        binding.llShare.setOnClickListener {
            ShareUtil.doShare(this, binding.shareContainer as ViewGroup, "option_share")
        }
    }

    /**
     * Only two ids are produced: position 0 gives "bitcoin", and any other position gives
     * "ethereum", including -1 when the tab bar has no selection yet.
     */
    val currentOption: String
        get() {
            return if (binding.indexTab.selectedTabPosition == 0) "bitcoin" else "ethereum"
        }

    /**
     * Shows the loading layer and requests both data sets for the current tab; results come back
     * through the observers registered in initView.
     */
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestCoinIndex(currentOption)
        mViewModel.requestCoinBtcIndex(currentOption)

    }

    /**
     * Opens the network switch page when the base class asks for it.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    /**
     * Renders a CoinIndex result; code is the tab's coin id, for example "bitcoin" gives symbol
     * "BTC", "ethereum" gives "ETH", and any other id gives an empty symbol, which then appears in
     * every title below.
     */
    fun setData(trade: CoinIndex, code: String) {
        val symbol = if (code == "bitcoin") {
            "BTC"
        } else if (code == "ethereum") {
            "ETH"
        } else
            ""
        this.code = code; this.symbol = symbol // the liquidation cards open their page for this coin
        // Tabs are built only once, from the first non-empty pairs list; one tab per pair,
        // labelled with the symbol plus the index mark, with the pair code as its tag. Adding the
        // first tab to an empty TabLayout selects it, which fires onTabSelected and requests data
        // again.
        if (binding.indexTab.tabCount == 0 && !Utils.isEmpty(trade.pairs)) {
            val size = trade.pairs.size
            for (index in 0 until size) {
                val pairs = trade.pairs[index]
                val tab = binding.indexTab.newTab()
                tab.text = pairs.symbol + mContext.getString(R.string.index_mark)
                tab.tag = pairs.code
                binding.indexTab.addTab(tab)
            }
        }
        // Section titles are refreshed on every result so they follow the symbol of the current
        // coin.
        binding.tvBtcTitle.text = mContext.getString(R.string.discover_btc_fund_net_flow, symbol)
        binding.tvVolumeTitle.text = mContext.getString(R.string.discover_btc_volume_total, symbol)
        binding.tvOtherData.text = getString(R.string.discover_btc_other_info)
        binding.tvBtcContractHold.text = mContext.getString(R.string.discover_btc_contract_hold, symbol)
        binding.tvBtcLongShortTitle.text = mContext.getString(R.string.discover_btc_contract_hold, symbol)
        binding.tvBtcContractBlow.text = mContext.getString(R.string.market_contract_crash2, symbol)

        // The index description is kept on the title view's tag rather than shown as text.
        binding.tvBtcTitle.tag = trade.btcindexDesc

        val cashInMoney = CFUtils.Builder().setnumber(trade.spotNetinflow).setword(true).build().cfRules().toString()
        val cashInStr = mContext.getString(R.string.discover_cash_24h_net_in, cashInMoney)
        // Holder label is chosen by tab position: position 0 gets one string, every other position
        // the alternative.
        if (binding.indexTab.selectedTabPosition == 0) {
            binding.tvCashIn.text = getString(R.string.contract_btc_holders)
        } else {
            binding.tvCashIn.text = getString(R.string.contract_btc_holderss)
        }
        // Amount formatted in word form (setword(true)), then placed into the 24h contract
        // net-inflow sentence.
        val contractFund = CFUtils.Builder().setnumber(trade.contractsNetinflow).setword(true).build().cfRules().toString()
        val contractStr = mContext.getString(R.string.discover_contract_24h_net_in, contractFund)
        // Only the tail of the sentence, the formatted amount, is recoloured; for example a
        // 20-character contractStr with a 5-character contractFund colours characters 15 to 20.
        // This relies on the amount ending the formatted string.
        binding.tvContractIn.text = CustomSpanBuilder()
            .setText(contractStr)
            .subTextColor(
                contractStr.length - contractFund.length,
                contractStr.length,
                mContext.resources.getColor(R.color.main_text_color)
            )
            .build()

        // Percentage change wrapped in parentheses and appended to the price.
        val baifen = String.format("(%s)", CFUtils.percentage(trade.changerate))
        val priceStr = String.format(
            "%s%s",
            CFUtils.Builder().setnumber(trade.price).build().cfRules(),
            baifen
        )
        // Shrinks only the trailing percentage to 10dp; for example a 6-character price followed
        // by a 7-character baifen gives a 13-character string, and the span covers 6 to 13.
        binding.tvPrice.text = CustomSpanBuilder()
            .setText(priceStr)
            .subTextSize(priceStr.length - baifen.length, priceStr.length, Utils.dip2px(mContext, 10f))
            .build()
        // Price colour comes from the sign and size of changerate, by the same helper used for the
        // change rows below.
        binding.tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(trade.changerate))
        //合约多空
        contractLongShortAdapter.setNewData(trade.exchangeLongshort)
        // exchangeLongShortTime is read as seconds, like every other update time on this page.
        binding.tvLongShortUpdate.text =
            mContext.getString(
                R.string.discover_update_text,
                TimeUtils.second2String(trade.exchangeLongShortTime, TimeUtils.getDefaultFormat8())
            )

        // Tapping the holdings container opens the futures page with argument 1's sibling value 3.
        binding.llHoldContainer.setOnClickListener { FxhFutureActivity.go(mContext, 3) }

        // Touches on the long/short list are handed to the container, so a tap on a row also
        // triggers the container's click; the container's return value decides whether the event
        // is consumed.
        binding.rcyLongShort.setOnTouchListener { _, event -> binding.llHoldContainer.onTouchEvent(event) }

        //合约持仓图表
        renderContractChart(trade)

        //总市场现金/合约资金
        renderCashChart(trade)

        //其他数据
        infoAdapter.setDataWithFooter(trade)
        // fundsKlineTime is shown under the total-volume section.
        binding.tvTotalVolumeUpdateTime.text = mContext.getString(
            R.string.discover_update_text,
            TimeUtils.second2String(trade.fundsKlineTime, TimeUtils.getDefaultFormat8())
        )
        //合约爆仓
        btcBlowUpAdapter.setBtcIndex(trade)
        // Three fixed cards; the adapter renders them from the index given just above, and their
        // positions 0 to 2 map to the periods in the click listener.
        btcBlowUpAdapter.setNewData(listOf(0, 1, 2))
        // liquidationTime is read as seconds and formatted with the same pattern as the other
        // update times.
        binding.tvLowUpdate.text = mContext.getString(
            R.string.discover_update_text,
            TimeUtils.second2String(trade.liquidationTime, TimeUtils.getDefaultFormat8())
        )
        // The header tap opens the liquidation page for this coin without a period, unlike the
        // per-card taps.
        binding.tvLowUpdate.setOnClickListener { BTContractBlowActivity.go(mContext, code, symbol) }
    }

    /**
     * Draws the volume line chart: headline volume text, a non-interactive chart, a right axis
     * with three labels inside the plot, and three date labels on the x axis taken from each
     * entry's data.
     */
    private fun renderCashChart(btcIndex: CoinIndex) {
        val volumeKline = btcIndex.volumeKline
        val volumeChart = binding.volumeChart

        binding.tvVolumeMoney.text =
            CFUtils.Builder().setnumber(btcIndex.volume).setword(true).build().cfRules()
        // An empty no-data text keeps the chart blank instead of showing the library's placeholder
        // while volumeKline is empty.
        volumeChart.setNoDataText("")
        volumeChart.isHighlightPerTapEnabled = false
        volumeChart.setTouchEnabled(false)
        volumeChart.isDragEnabled = false

        val yAxisRight = volumeChart.axisRight
        yAxisRight.isEnabled = true
        yAxisRight.setDrawLabels(true)
        val yAxisLeft = volumeChart.axisLeft
        yAxisLeft.isEnabled = false
        volumeChart.setDrawGridBackground(false)

        volumeChart.legend.isEnabled = false

        val description = Description()
        description.text = ""
        volumeChart.description = description
        volumeChart.setDrawGridBackground(false)
        // Forced label count: exactly three right-axis labels, evenly spread between the axis
        // minimum and maximum.
        yAxisRight.setLabelCount(3, true)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxisRight.xOffset = 0f
        yAxisRight.yOffset = -4f
        yAxisRight.textSize = 10f
        yAxisRight.textColor = mContext.resources.getColor(R.color.third_text_color)
        // Axis values are printed in word form without a unit.
        yAxisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return CFUtils.Builder().setnumber(value).setword(true).setunit(false).build().cfRules()
                    .toString()
            }
        }
        val xAxis = volumeChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(3, true)
        xAxis.textSize = 10f

        xAxis.setAvoidFirstLastClipping(true)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = mContext.resources.getColor(R.color.forth_text_color)

        // Deferred to the next main-looper turn so it runs after the current setup; the viewport
        // gets no left, right or bottom offset and a 10dp top offset, and the chart is redrawn.
        Handler().post {
            binding.volumeChart.setViewPortOffsets(0f, Utils.dip2px(mContext, 10f).toFloat(), 0f, 0f)
            binding.volumeChart.postInvalidate()
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // x values are entry indices; a value in [0, size) is truncated to an index, for
                // example 2.7 reads entry 2, and its data must be a Long of seconds. Values
                // outside the range give an empty label.
                return if (value >= 0 && value < volumeKline.size) {
                    TimeUtils.second2String(
                        (volumeKline[value.toInt()] as Entry).data as Long,
                        TimeUtils.getDefaultFormat9()
                    )
                } else ""
            }
        }

        // Null label, since the legend is disabled.
        val set1 = LineDataSet(volumeKline, null)
        set1.cubicIntensity = 1f
        set1.lineWidth = 1f
        // Fill is first disabled and then re-enabled further down; the later setDrawFilled(true)
        // wins, drawing shape_market_chart_line_bg under the line.
        set1.setDrawFilled(false)
        set1.color = mContext.resources.getColor(R.color.main_text_color)
        set1.fillAlpha = 20
        set1.fillColor = mContext.resources.getColor(R.color.main_text_color)
        set1.isHighlightEnabled = true
        set1.setDrawCircles(false)
        set1.color = mContext.resources.getColor(R.color.main_text_color)
        set1.highLightColor = mContext.resources.getColor(R.color.second_text_color)
        set1.highlightLineWidth = Utils.dip2px(mContext, .5f).toFloat()
        set1.fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg)
        set1.setDrawFilled(true)
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set1)
        val data = LineData(dataSets)
        data.setDrawValues(false)
        volumeChart.data = data
        // 1h and 24h volume changes, each coloured by its own sign.
        binding.tv1hTotalChange.text = CFUtils.percentage(btcIndex.volumeChangerate1h)
        binding.tv1hTotalChange.setTextColor(SharePresHelper.getInstance().getNumColor(btcIndex.volumeChangerate1h))
        binding.tv24hTotalChange.text = CFUtils.percentage(btcIndex.volumeChangerate24h)
        binding.tv24hTotalChange.setTextColor(SharePresHelper.getInstance().getNumColor(btcIndex.volumeChangerate24h))
        // Chart caption includes CFUtils' current unit.
        binding.tvTotalChartDesc.text = mContext.getString(R.string.discover_btc_trends, CFUtils.getCurrentUnit())
    }

    /**
     * Draws the open-interest chart the same way as the volume chart, but with two x labels, the
     * primary colour, and a tap that opens holder details.
     */
    private fun renderContractChart(index: CoinIndex) {
        val openInterestKline = index.openInterestKline
        val contractChart = binding.contractChart
        // Headline open-interest amount in word form.
        binding.tvContractMoney.text = CFUtils.Builder()
            .setnumber(index.openInterestAmount)
            .setword(true)
            .build()
            .cfRules()

        contractChart.setNoDataText("")
        contractChart.isHighlightPerTapEnabled = false
        contractChart.setTouchEnabled(false)
        contractChart.isDragEnabled = false
        val yAxisRight = contractChart.axisRight
        yAxisRight.isEnabled = true
        yAxisRight.setDrawLabels(true)
        val yAxisLeft = contractChart.axisLeft
        yAxisLeft.isEnabled = false
        contractChart.setDrawGridBackground(false)

        contractChart.legend.isEnabled = false

        val description = Description()
        description.text = ""
        contractChart.description = description
        yAxisRight.setLabelCount(3, true)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxisRight.xOffset = 0f
        yAxisRight.yOffset = -4f
        yAxisRight.textSize = 10f
        yAxisRight.textColor = mContext.resources.getColor(R.color.third_text_color)
        yAxisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return CFUtils.Builder().setnumber(value).setword(true).setunit(false).build().cfRules()
                    .toString()
            }
        }
        contractChart.setDrawGridBackground(false)
        val xAxis = contractChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Two forced labels, so only the first and last positions get a date.
        xAxis.setLabelCount(2, true)
        xAxis.textSize = 10f

        xAxis.setAvoidFirstLastClipping(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = mContext.resources.getColor(R.color.forth_text_color)

        // Same deferred 10dp top offset as the volume chart.
        Handler().post {
            binding.contractChart.setViewPortOffsets(0f, Utils.dip2px(mContext, 10f).toFloat(), 0f, 0f)
            binding.contractChart.postInvalidate()
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Same index-to-date mapping as the volume chart, over openInterestKline.
                return if (value >= 0 && value < openInterestKline.size) {
                    TimeUtils.second2String(
                        (openInterestKline[value.toInt()] as Entry).data as Long,
                        TimeUtils.getDefaultFormat9()
                    )
                } else ""
            }
        }

        // Primary-coloured line; as in the volume chart, the drawable fill is what ends up drawn.
        val set1 = LineDataSet(openInterestKline, null)
        set1.cubicIntensity = 1f
        set1.lineWidth = 1f
        set1.setDrawFilled(false)
        set1.color = mContext.resources.getColor(R.color.colorPrimary)
        set1.fillAlpha = 20
        set1.fillColor = mContext.resources.getColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawCircles(false)
        set1.color = mContext.resources.getColor(R.color.colorPrimary)
        set1.highLightColor = mContext.resources.getColor(R.color.second_text_color)
        set1.highlightLineWidth = Utils.dip2px(mContext, .5f).toFloat()
        set1.fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg)
        set1.setDrawFilled(true)
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set1)
        val data = LineData(dataSets)
        data.setDrawValues(false)
        contractChart.data = data
        binding.tvContractChartDesc.text = mContext.getString(R.string.discover_btc_trends, CFUtils.getCurrentUnit())
        // openInterestChangeTime is read as seconds.
        binding.tvContractHoldUpdate.text = mContext.getString(
            R.string.discover_update_text,
            TimeUtils.second2String(index.openInterestChangeTime, TimeUtils.getDefaultFormat8())
        )
        // Reads the first pair at tap time, so pairs must hold at least one entry by then; it does
        // not follow the selected tab.
        binding.llPositionContainer.setOnClickListener {
            DiscoverContractHolderDetailsActivity.go(
                mContext,
                index.pairs[0].code,
                index.pairs[0].symbol
            )
        }

        // 1h and 24h open-interest changes, each coloured by its sign.
        binding.tv1hContractChange.text = CFUtils.percentage(index.openInterestChange1h)
        binding.tv1hContractChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.openInterestChange1h))
        binding.tv24hContractChange.text = CFUtils.percentage(index.openInterestChange24h)
        binding.tv24hContractChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.openInterestChange24h))
    }

    /**
     * Redraws the net-flow chart from scratch: the chart is cleared, a marker view is attached and
     * linked back to the chart, and the two lines are added only when both inflow lists are
     * non-empty. Otherwise the chart stays cleared.
     */
    private fun renderChart(trade: CoinBtcIndex) {
        val netFlowChart = binding.netFlowChart
        netFlowChart.clear()
        netFlowChart.requestLayout()
        val mv = BTCLineChart.BtcMarkerView(mContext)
        netFlowChart.setMarket(mv)
        mv.chartView = netFlowChart

        val contractInflow = trade.contractIn
        val cashInflow = trade.cashIn
        // Both series are required; if either list is empty nothing is drawn.
        if (!Utils.isEmpty(contractInflow) && !Utils.isEmpty(cashInflow)) {
            val set1 = LineDataSet(contractInflow, null)
            val set2 = LineDataSet(cashInflow, null)

            // Contract line: primary colour with dashed vertical highlight lines and no horizontal
            // ones.
            set1.cubicIntensity = 1f
            set1.lineWidth = 1f
            set1.setDrawFilled(false)
            set1.color = resources.getColor(R.color.colorPrimary)
            set1.isHighlightEnabled = true
            set1.setDrawCircles(false)
            set1.color = resources.getColor(R.color.colorPrimary)
            set1.highLightColor = resources.getColor(R.color.main_text_color)
            set1.highlightLineWidth = Utils.dip2px(mContext, .5f).toFloat()
            set1.setDrawHighlightIndicators(true)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            // Labels come from dataset 0, which is the cash line because it is added first.
            // getEntryForXValue finds the entry nearest to the x value, and its data is read as
            // seconds; any missing entry or data gives an empty label.
            netFlowChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if ((binding.netFlowChart.data as LineData).dataSetCount != 0) {
                        val entry =
                            (binding.netFlowChart.data as LineData).getDataSetByIndex(0).getEntryForXValue(value, 0F)
                        if (entry != null) {
                            if (entry.data != null) {
                                val time = entry.data
                                return TimeUtils.second2String((time as Long), TimeUtils.getDefaultFormat9())

                            }
                        }

                    }
                    return ""
                }
            }
            // Left-axis values go through setformat(true) as well as word form.
            netFlowChart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return CFUtils.Builder().setformat(true).setword(true).setnumber(value).build().cfRules()
                        .toString()
                }
            }

            // Cash line: second text colour, with the same highlight style as the contract line.
            set2.cubicIntensity = 1f
            set2.lineWidth = 1f
            set2.setDrawFilled(false)
            set2.color = resources.getColor(R.color.second_text_color)
            set2.isHighlightEnabled = true
            set2.setDrawCircles(false)
            set2.color = resources.getColor(R.color.second_text_color)
            set2.highLightColor = resources.getColor(R.color.main_text_color)
            set2.highlightLineWidth = Utils.dip2px(mContext, .5f).toFloat()
            set2.setDrawHighlightIndicators(true)
            set2.setDrawHorizontalHighlightIndicator(false)
            set2.enableDashedHighlightLine(10f, 5f, 0f)

            // Order matters: the cash set must stay at index 0 because the x-axis formatter reads
            // labels from dataset 0.
            val dataSets: MutableList<ILineDataSet> = ArrayList()
            dataSets.add(set2)
            dataSets.add(set1)

            val data = LineData(dataSets)
            data.setDrawValues(false)
            netFlowChart.data = data
            // The left axis starts at trade.low rather than the library's computed minimum.
            netFlowChart.axisLeft.axisMinimum = trade.low
            // Recomputes the axis ranges for the new data, then redraws and re-lays out the chart.
            netFlowChart.notifyDataSetChanged()
            netFlowChart.invalidate()
            netFlowChart.requestLayout()

        }
    }


    //合约多空adapter

    private class ContractLongShortAdapter(context: Context) :
        BaseQuickAdapter<CoinIndex.ExchangeLongshort, BaseViewHolder>(R.layout.item_platform_bad_empty) {

        /**
         * Sets the adapter's context from the constructor argument.
         */
        init {
            mContext = context
        }

        /**
         * Each row shows the exchange name, long and short ratios as percentages, and a progress
         * bar split by the two ratios. Fixed +1.0 and -1.0 are passed to getNumColor, so the long
         * and short labels always take the same colours as a positive and a negative change
         * elsewhere on the page.
         */
        override fun convert(helper: BaseViewHolder, item: CoinIndex.ExchangeLongshort) {
            helper.setText(R.id.tv_empty_exchange, item.platformName)
                .setText(R.id.tv_empty_good, "${item.longRatio}%")
                .setTextColor(R.id.tv_empty_good, SharePresHelper.getInstance().getNumColor(1.0))
                .setText(R.id.tv_empty_bad, "${item.shortRatio}%")
                .setTextColor(R.id.tv_empty_bad, SharePresHelper.getInstance().getNumColor(-1.0))
                .setTextColor(R.id.tv_kong, SharePresHelper.getInstance().getNumColor(-1.0))
                .setTextColor(R.id.tv_duo, SharePresHelper.getInstance().getNumColor(1.0))
            (helper.getView<RiseNFallProgressView>(R.id.empty_progress)).setData(item.longRatio, item.shortRatio)

        }
    }

    /**
     * go starts this activity with no extras; the coin comes from the tab selection.
     */
    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, CoinIndexDetailsActivity::class.java))
        }
    }
}
