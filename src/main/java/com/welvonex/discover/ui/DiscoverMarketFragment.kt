/*
 * Builds a market dashboard: onViewCreated attaches one adapter to each list, registers refresh
 * and tab listeners, observes four view-model streams, then issues the first requests. Data flows
 * from DiscoverViewModel requests through the observers into render functions, which fill views
 * and hide a section when its list is empty. The selected index tab is the shared state:
 * currentOption turns it into "bitcoin" or "ethereum" for requests, and renderChart reads it for
 * labels. A ticker websocket subscription, opened from renderSummary and again in onResume, writes
 * live price and change into hot-ticker rows by matching their code.
 */
package com.welvonex.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.Futures.ui.FxhFutureActivity
import com.welvonex.Futures.ui.OptionSummaryDetailsActivity
import com.welvonex.R
import com.welvonex.coindetail.ui.adapter.NoticeAdapter
import com.welvonex.common.utils.Controller
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentDiscoverMarketKtBinding
import com.welvonex.discover.model.DiscoverViewModel
import com.welvonex.discover.model.entity.CoinBtcIndex
import com.welvonex.discover.model.entity.CoinIndex
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.discover.ui.adapter.CommonNewsAdapter
import com.welvonex.discover.ui.adapter.DiscoverConceptAdapter
import com.welvonex.discover.ui.adapter.DiscoverMenuAdapter
import com.welvonex.discover.ui.adapter.HotPointAdapter
import com.welvonex.discover.ui.adapter.SpecialChangeCoinAdapter
import com.welvonex.discover.ui.view.BTCLineChart
import com.welvonex.ext.observe
import com.welvonex.ext.removeAllAnimation
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.model.entity.GlobalTrade
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.websocket.MessageSubscriberUtils
import com.welvonex.websocket.RxWebSocket
import com.welvonex.websocket.WebSocketByteSubscriber
import com.welvonex.webview.WebViewActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.xh.lib.constant.BuildCons
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.GsonUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; binding, mContext and content are inherited from the generic base class,
 * which is typed with this fragment's view binding.
 */
@AndroidEntryPoint
class DiscoverMarketFragmentKt : Hilt_DiscoverMarketFragmentKt<FragmentDiscoverMarketKtBinding>() {
    /**
     * Fragment-scoped view model created lazily on first access; every request, subscription and
     * observer below goes through this one instance.
     */
    private val mViewModel by viewModels<DiscoverViewModel>()

    companion object {
        // Takes no arguments, so the fragment needs no Bundle to be rebuilt by the system.
        @JvmStatic
        fun newInstance(): DiscoverMarketFragmentKt {
            return DiscoverMarketFragmentKt()
        }
    }

    /**
     * Left empty; all setup and the first requests happen in onViewCreated.
     */
    override fun initData() {
    }

    /**
     * Adapters are attached before the observers are registered, because every render function
     * finds its adapter through the RecyclerView and a type check. The initial requests come last,
     * after every observer is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adsPager.indicator.setNormalColor(resources.getColor(R.color.fifth_text_color))
        binding.adsPager.indicator.setSelectColor(resources.getColor(R.color.colorPrimary))

        binding.rcvTicker.removeAllAnimation()
        binding.rcvTicker.addItemDecoration(
            CustomGridItemDecoration(
                requireContext(), 3, 12, 0, 7
            )
        )
        // Render functions and the socket handler later fetch this adapter back with an `is`
        // check, so installing a different adapter type would silently stop that section from
        // updating.
        val discoverTickerAdapter = DiscoverTickerAdapter(requireContext())
        binding.rcvTicker.adapter = discoverTickerAdapter

        val discoverMenuAdapter = DiscoverMenuAdapter(requireContext())
        binding.rcvHotFunction.adapter = discoverMenuAdapter

        val discoverConceptAdapter = DiscoverConceptAdapter(requireContext())
        binding.rcvConcept.adapter = discoverConceptAdapter

        val specialChangeCoinAdapter = SpecialChangeCoinAdapter(requireContext())
        binding.rcvChangeCoin.adapter = specialChangeCoinAdapter


        // The first list goes with tab position 0 and the second with any other tab; both are
        // handed as they are to DiscoverMarketInfoAdapter.
        val btcList = listOf(21, 22, 3, 23, 16, 17, 2, 18, 12, 19, 20, 11, 14, 15, 13, 25)
        val ethList = listOf(21, 22, 3, 23, 25)


        // Read only once, to build the adapter; later tab switches call setList rather than
        // reassigning this variable.
        var selectedList = btcList
        val discoverMarketInfoAdapter =
            DiscoverMarketInfoAdapter(mContext, selectedList)
        // setDiscoverData looks this adapter up again through rvMarket.adapter, so this call must
        // leave it installed on rvMarket.
        discoverMarketInfoAdapter.bindToRecyclerView(binding.rvMarket)
        binding.rvMarket.addItemDecoration(
            CustomGridItemDecoration(
                mContext, 3, 12, 6, 6
            )
        )

        binding.rcvHotPoint.addItemDecoration(CustomItemDecoration(requireContext(), CustomItemDecoration.HORIZONTAL, 12, 12, 0))
        val hotPointAdapter = HotPointAdapter(requireContext())
        binding.rcvHotPoint.adapter = hotPointAdapter

        val commonArticleAdapter = CommonNewsAdapter(requireContext())
        binding.rcvArticle.adapter = commonArticleAdapter

        // The rank view gets the fragment and its child fragment manager here; its menu data
        // arrives later from the discoverIndex observer.
        binding.rankView.setFragmentManager(this, this.childFragmentManager)

        // Pull-to-refresh re-sends the three one-shot requests but does not restart
        // intervalRequest. The spinner is cleared only when discoverIndex emits, so it keeps
        // spinning until that request delivers.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestCoinIndex(currentOption)
            mViewModel.requestCoinBtcIndex(currentOption)
            mViewModel.requestDiscoverIndex()
        }

        // Switching tabs refetches both coin indexes and restarts intervalRequest for the new
        // option. By the time onTabSelected runs, currentOption already reports the new tab.
        binding.indexTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel.requestCoinIndex(currentOption)
                mViewModel.requestCoinBtcIndex(currentOption)
                mViewModel.intervalRequest(currentOption)
                // For example, tab 0 gives "bitcoin" and setList(0, btcList); tab 1 gives
                // "ethereum" and setList(1, ethList).
                if (currentOption == "bitcoin") {
                    discoverMarketInfoAdapter.setList(0, btcList)
                } else {
                    discoverMarketInfoAdapter.setList(1, ethList)
                }

            }

            // Reselecting the current tab does nothing, so it does not trigger a refetch.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        // Each emission first stops the refresh spinner, then redraws every section from this one
        // DiscoverIndex.
        observe(mViewModel.discoverIndex) { index ->
            binding.refreshLayout.isRefreshing = false
            renderSummary(index)
            renderMenu(index.recommendMenus)
            renderSentiments(index.sentiments)
            renderConcept(index.concepts)
            renderUnUsualCoins(index.unusuals)
            renderTransfer(index.transferflowTime, index.transferflowCoin, index.transferflowExchange)
            renderEvents(index)
            // The banner shows only the first notice's title. On click, exactly one notice jumps
            // straight to its target, while two or more open the list dialog. The listener
            // captures this emission's index, and each later emission replaces it.
            if (index.notices.isEmpty()) {
                binding.tvNotice.visibility = View.GONE
            } else {
                binding.tvNotice.visibility = View.VISIBLE
                binding.tvNotice.text = index.notices[0].title
                binding.tvNotice.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (index.notices.size == 1) {
                            Controller.tempJump(
                                this@DiscoverMarketFragmentKt.requireContext(), index.notices[0].jumptype, index.notices[0].jumpurl, ""
                            )
                        } else if (index.notices.size > 1) {
                            showNotice(index.notices)
                        }
                    }

                })
            }
            // The rank view's menus come from index.menus, which is a different list from
            // recommendMenus.
            binding.rankView.setData(index.menus)
        }
        // Coin index data goes only to the market info grid; the BTC index data below drives the
        // option header and chart.
        observe(mViewModel.coinIndex) { data ->
            setDiscoverData(data)
        }
        observe(mViewModel.coinBtcIndex) { data ->
            renderOption(data)
        }
        // The error state passes through unchanged when discoverIndex has never emitted. Because
        // content is nullable, both calls are skipped while it is null.
        observe(mViewModel.layerState) {
            // with data already loaded, state 106 is shown as state 101
            if (it == IContentLayout.STATE_ERROR && mViewModel.discoverIndex.value != null) {
                content?.setCurrentState(IContentLayout.STATE_CONTENT)
            } else {
                content?.setCurrentState(it)
            }
        }
        // Subscribed with no handlers and bound to this fragment until pause through
        // RxUtils.bindUntilPause.
        MessageSubscriberUtils.getInstance().getConnectSubject()
            .compose(RxUtils.bindUntilPause(this)).subscribe()

        // First load: the same three requests as a refresh, plus intervalRequest for the option of
        // the tab selected at start. The loading layer is shown after they are issued.
        mViewModel.requestCoinIndex(currentOption)
        mViewModel.requestCoinBtcIndex(currentOption)
        mViewModel.requestDiscoverIndex()
        mViewModel.intervalRequest(currentOption)
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
    }

    /**
     * Position 0 maps to "bitcoin"; any other position, including -1 when no tab is selected, maps
     * to "ethereum".
     */
    val currentOption: String
        get() = if (binding.indexTab.selectedTabPosition == 0) "bitcoin" else "ethereum"

    /**
     * Builds the ticker list as all hot tickers followed by the OTC ticker. With three hot tickers
     * the list has four items, and the OTC ticker sits at index 3. It also opens the socket and
     * subscribes to the hot-ticker codes.
     */
    internal fun renderSummary(index: DiscoverIndex) {
        setVisibleOrGone(binding.adsPager, !index.ads.isEmpty())
        binding.adsPager.updateData(index.ads)
        val data = mutableListOf<Any>()
        data.addAll(index.hotTickers)
        data.add(index.otcTicker)
        val adapter = binding.rcvTicker.adapter
        if (adapter is DiscoverTickerAdapter) {
            adapter.submitList(data)
        }
        // When both counts are zero, the whole container around the progress view is hidden rather
        // than drawing an empty bar.
        if (index.fallRise.rise_count == 0 && index.fallRise.fall_count == 0) {
            (binding.progressView.parent as ViewGroup).visibility = View.GONE
        } else {
            val parent = binding.progressView.parent as ViewGroup
            parent.visibility = View.VISIBLE
            binding.progressView.setData(index.fallRise.rise_count, index.fallRise.fall_count)
            parent.setOnClickListener {
                RiseNFallActivity.go(context, index.fallRise)
            }
            // For example, rise_count 12 and fall_count 5 give "涨 12" and "5 跌".
            binding.tvRiseCount.text = "涨 " + index.fallRise.rise_count
            binding.tvFallCount.text = index.fallRise.fall_count.toString() + " 跌"
        }
        // Called on every discoverIndex emission as well as from onResume; each call opens a new
        // socket subscription bound until pause.
        bindSocket()
        val subs = index.hotTickers.map { it.code }
        mViewModel.sendSubscribe(subs)

        // Colors come from getNumColor with a positive and a negative sample value, so the rise
        // and fall labels take that helper's colors for gains and losses.
        binding.tvRiseCount.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        binding.tvFallCount.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        binding.discover.setData(index.marketcaps)
    }

    /**
     * The bindSocket subscription only lives until pause, so resuming reopens it and re-sends the
     * codes already in the ticker list. filterIsInstance drops the OTC item, and before the first
     * data arrives the list sent is empty.
     */
    override fun onResume() {
        super.onResume()
        val adapter = binding.rcvTicker.adapter
        if (adapter is DiscoverTickerAdapter) {
            val subs = adapter.currentList.filterIsInstance<DiscoverIndex.HotTicker>().map { it.code }
            bindSocket()
            mViewModel.sendSubscribe(subs)
        }
    }

    /**
     * Messages without a "ch" field are ignored, and only channels starting with "ticker" are
     * handled. The JSON is turned back into a string and parsed as GlobalTrade. Every HotTicker
     * whose code equals bean.ticker is then updated, so duplicate codes all change.
     */
    private fun bindSocket() {
        RxWebSocket.get(RxWebSocket.DISCOVER_TICKER)
            .compose(RxUtils.bindUntilPause(this))
            .doOnTerminate {
                // doOnTerminate runs when the stream completes or fails, and it sends the
                // unsubscribe request.
                mViewModel.sendUnSubscribe()
            }.subscribe(object : WebSocketByteSubscriber() {
                override fun onMessage(jsonObject: JsonObject?) {
                    if (jsonObject?.get("ch") == null) return
                    when (jsonObject.get("ch").asString.startsWith("ticker")) {
                        true -> {
                            val bean: GlobalTrade = GsonUtils.changeGsonToBean(
                                GsonUtils.createGsonString(jsonObject),
                                GlobalTrade::class.java
                            )
                            val adapter = binding.rcvTicker.adapter
                            if (adapter is DiscoverTickerAdapter) {
                                val data = adapter.currentList
                                // The items are changed in place inside the adapter's current
                                // list, so no new list is submitted; each changed position is
                                // announced with notifyItemChanged instead.
                                data.forEachIndexed { index, any ->
                                    if (any is DiscoverIndex.HotTicker && any.code == bean.ticker) {
                                        any.price = bean.data.price
                                        any.changerate = bean.data.change
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Copies the menus and appends one extra "more" entry built with -1 as its first argument.
     * Four menus therefore become five items, with the extra entry last.
     */
    internal fun renderMenu(data: List<DiscoverIndex.RecommendMenu>) {
        if (data.isEmpty()) {
            binding.rcvHotFunction.visibility = View.GONE
        } else {
            val menus = mutableListOf<DiscoverIndex.RecommendMenu>().apply { addAll(data) }
            val moreMenu =
                DiscoverIndex.RecommendMenu(-1, requireActivity().getString(R.string.msg_more), "", "", 0, 0)
            menus.add(moreMenu)
            binding.rcvHotFunction.visibility = View.VISIBLE

            val adapter = binding.rcvHotFunction.adapter
            if (adapter is DiscoverMenuAdapter) {
                adapter.submitList(menus)
            }
        }
    }

    /**
     * Only three sentiment codes are handled, and any other code is ignored. A code missing from
     * the list leaves its views showing whatever was set before. Each handled code sets the value,
     * the description and their shared color from a (color, text) pair, plus a click target.
     */
    internal fun renderSentiments(data: List<DiscoverIndex.Sentiment>) {
        if (data.isEmpty()) {
            binding.llMotionContainer.visibility = View.GONE
        } else {
            binding.llSense.setOnClickListener { showDialog() }
            binding.llMotionContainer.visibility = View.VISIBLE
            data.forEach { sentiment ->
                when (sentiment.code) {
                    "BTC_HOLD_LONGSHORT5M" -> {
                        val (color, context) = sentiment.getBTCDesc(requireContext())
                        binding.tvLongShortOption.text = sentiment.index.toString()
                        binding.tvLongShortOption.setTextColor(color)
                        binding.tvLongShortOptionText.text = context
                        binding.tvLongShortOptionText.setTextColor(color)
                        binding.llMainLongShort.setOnClickListener {
                            FxhFutureActivity.go(requireActivity(), 3)
                        }
                    }

                    "SENTIMENT_INDEX" -> {
                        val (color, context) = sentiment.getFeelDesc(requireContext())
                        // This index is formatted by CFUtils with zero decimal places, while the
                        // other two indexes are shown with toString.
                        binding.tvMarketOption.text = CFUtils.formatPointerWithoutSymbolPercent(sentiment.index, 0)
                        binding.tvMarketOption.setTextColor(color)
                        binding.tvMarketOptionText.text = context
                        binding.tvMarketOptionText.setTextColor(color)
                        binding.llMotion.setOnClickListener {
                            WebViewActivity.launch(
                                requireActivity(), BuildCons.BQI_H5_URL + "sentimentindex.html", ""
                            )
                        }
                    }

                    "BTC_OPTIONS_PCR" -> {
                        val (color, context) = sentiment.getPCRDesc(requireContext())
                        binding.tvContractOption.text = sentiment.index.toString()
                        binding.tvContractOption.setTextColor(color)
                        binding.tvContractOptionText.text = context
                        binding.tvContractOptionText.setTextColor(color)
                        binding.llPcr.setOnClickListener {
                            OptionSummaryDetailsActivity.go(requireActivity(), 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the explanation dialog without a parent. Its body text is the string resource
     * converted to HTML and wrapped in a scroll view by customView(view, true).
     */
    private fun showDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_sense_dialog, null)
        view.findViewById<TextView>(R.id.tv_title)
        val tvSense: TextView = view.findViewById(R.id.tv_sense)
        tvSense.text = Utils.convertToHtml(getString(R.string.discover_sense_descrition))
        MaterialDialog.Builder(requireContext()).customView(view, true).build().show()
    }

    /**
     * An empty list hides the parent container of the concept list. Otherwise the "more" link
     * opens SingleRankActivity with the title and the key string exactly as written.
     */
    internal fun renderConcept(data: List<DiscoverIndex.Concept>) {
        if (data.isEmpty()) {
            (binding.rcvConcept.parent as ViewGroup).visibility = View.GONE
        } else {
            (binding.rcvConcept.parent as ViewGroup).visibility = View.VISIBLE
            binding.tvMoreConcept.setOnClickListener {
                SingleRankActivity.go(
                    this@DiscoverMarketFragmentKt.getString(R.string.search_hot_concept),
                    "concep_market"
                )
            }

            val adapter = binding.rcvConcept.adapter
            if (adapter is DiscoverConceptAdapter) {
                adapter.submitList(data)
            }
        }
    }

    /**
     * Same pattern as the concepts: an empty list hides the container; otherwise tapping the
     * container opens UnUsualCoinActivity and the list is submitted.
     */
    internal fun renderUnUsualCoins(data: List<DiscoverIndex.Unusual>) {
        if (data.isEmpty()) {
            (binding.rcvChangeCoin.parent as ViewGroup).visibility = View.GONE
        } else {
            val parent = binding.rcvChangeCoin.parent as ViewGroup
            parent.visibility = View.VISIBLE
            parent.setOnClickListener {
                UnUsualCoinActivity.go(requireContext())
            }

            val adapter = binding.rcvChangeCoin.adapter
            if (adapter is SpecialChangeCoinAdapter) {
                adapter.submitList(data)
            }
        }
    }

    /**
     * time is treated as seconds and formatted with format 8. The inflow is shown with a "枚"
     * suffix.
     */
    internal fun renderTransfer(time: Long, coin: DiscoverIndex.Coin, exchange: DiscoverIndex.Exchange) {
        binding.clExchangeTransfer.setOnClickListener { ExchangeTransferActivity.go(requireContext()) }
        binding.tvExchangeUpdateTime.text = getString(
            R.string.discover_update_text, TimeUtils.second2String(time, TimeUtils.getDefaultFormat8())
        )

        binding.tvCoinSymbol.text = coin.symbol
        binding.ivBuyCoinLogo.setImageUrl(coin.logo)
        binding.tvInCount.text = coin.inflow.toString() + "枚"

        binding.exBuyLogo.setImageUrl(exchange.logo)
        binding.tvBuyExchange.text = exchange.platformName

        // Zero inflow counts as inflow: inflow >= 0 picks discover_in_most, and only a negative
        // value picks discover_get_most.
        binding.tvCashDesc.text = getString(if (coin.inflow >= 0) R.string.discover_in_most else R.string.discover_get_most)
    }

    /**
     * Forwards the coin index only if rvMarket still holds a DiscoverMarketInfoAdapter; otherwise
     * the data is dropped.
     */
    private fun setDiscoverData(data: CoinIndex) {
        val adapter = binding?.rvMarket?.adapter
        if (adapter is DiscoverMarketInfoAdapter) {
            adapter.setData(data)
        }
    }

    /**
     * ticktime is formatted from seconds like the transfer time. Tapping the time opens
     * CoinIndexDetailsActivity, and the chart is redrawn for the same data.
     */
    private fun renderOption(data: CoinBtcIndex) {
        binding?.apply {
            tvOptionUpdateTime.text = getString(
                R.string.discover_update_text, TimeUtils.second2String(data.ticktime, TimeUtils.getDefaultFormat8())
            )
            tvOptionUpdateTime.setOnClickListener {
                CoinIndexDetailsActivity.go(requireContext())
            }
            renderChart(data)
        }
    }

    /**
     * Events and top news are always submitted, even when empty. Only the breaking-news layout is
     * hidden when its list is empty.
     */
    internal fun renderEvents(data: DiscoverIndex) {
        val adapter = binding.rcvHotPoint.adapter
        if (adapter is HotPointAdapter) {
            adapter.submitList(data.events)
        }

        if (data.news.isEmpty()) {
            binding.breakLayout.visibility = View.GONE
        } else {
            binding.breakLayout.visibility = View.VISIBLE
            binding.breakLayout.setData(data.news)
        }

        val commonAdapter = binding.rcvArticle.adapter
        if (commonAdapter is CommonNewsAdapter) {
            commonAdapter.submitList(data.topNews)
        }
    }

    /**
     * The label depends on the selected tab, but the value is the same in both branches: item2 of
     * the last fundsKline entry. With 30 entries, that is index 29. An empty fundsKline leaves the
     * previous value text in place.
     */
    private fun renderChart(trade: CoinBtcIndex) {
        if (binding?.indexTab?.selectedTabPosition == 0) {
            binding.tvCashIn.text = getString(R.string.contract_btc_holders)
            if (trade.fundsKline.isNotEmpty()) binding.tvCashInMoney.text =
                ":" + CFUtils.Builder().setnumber(trade.fundsKline[trade.fundsKline.size - 1].item2)
                    .setword(true).build().cfRules()
        } else {
            binding.tvCashIn.text = getString(R.string.contract_btc_holderss)
            if (trade.fundsKline.isNotEmpty()) binding.tvCashInMoney.text =
                ":" + CFUtils.Builder().setnumber(trade.fundsKline[trade.fundsKline.size - 1].item2)
                    .setword(true).build().cfRules()
        }
        // The chart is cleared before the data check, so if either series is empty it stays blank.
        binding.netFlowChart.clear()
        binding.netFlowChart.requestLayout()
        // The marker view and the chart are linked both ways, through setMarket and through
        // mv.chartView.
        val mv: BTCLineChart.BtcMarkerView = BTCLineChart.BtcMarkerView(mContext)
        binding.netFlowChart.setMarket(mv)
        mv.chartView = binding.netFlowChart
        val contractIn: List<Entry> = trade.contractIn
        val cashIn: List<Entry> = trade.cashIn
        // Both series must be non-empty; drawing only one of them is never attempted.
        if (!Utils.isEmpty(contractIn) && !Utils.isEmpty(cashIn)) {
            val set1 = LineDataSet(contractIn, null)
            val set2 = LineDataSet(cashIn, null)
            set1.cubicIntensity = 1f
            set1.lineWidth = 1f
            set1.setDrawFilled(false) //设置禁用范围背景填充
            set1.color = resources.getColor(R.color.main_text_color)
            set1.isHighlightEnabled = true
            set1.setDrawCircles(false)
            set1.color = resources.getColor(R.color.main_text_color)
            set1.highLightColor = resources.getColor(R.color.main_text_color)

            //点击后的高亮线的显示样式

            set1.highlightLineWidth = Utils.dip2px(mContext, 0.5f).toFloat() //设置点击交点后显示高亮线宽

            set1.setDrawHighlightIndicators(true) //是否禁用点击高亮线
            set1.setDrawHorizontalHighlightIndicator(false) //是否显示水平高亮线

            set1.enableDashedHighlightLine(10f, 5f, 0f) //设置点击交点后显示交高亮线
            // Each x value is used as an index into fundsKline and truncated by toInt, so 2.7
            // reads entry 2. Negative or out-of-range values get an empty label, and item1 is
            // formatted from seconds with format 9.
            binding.netFlowChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (Utils.isEmpty(trade.fundsKline) || value < 0 || value >= trade.fundsKline.size) ""
                    else TimeUtils.second2String(trade.fundsKline[value.toInt()].item1, TimeUtils.getDefaultFormat9())
                }
            }

            // Left-axis labels pass each raw value through CFUtils with the format and word
            // options enabled.
            binding.netFlowChart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return CFUtils.Builder().setformat(true).setword(true).setnumber(value)
                        .build().cfRules().toString()
                }

            }
            set2.cubicIntensity = 1f
            set2.lineWidth = 1f
            set2.setDrawFilled(false) //设置禁用范围背景填充
            set2.color = resources.getColor(R.color.second_text_color)
            set2.isHighlightEnabled = true

            set2.setDrawCircles(false)
            set2.color = resources.getColor(R.color.second_text_color)
            set2.highLightColor = resources.getColor(R.color.main_text_color)

            set2.highlightLineWidth = Utils.dip2px(mContext, 0.5f).toFloat() //设置点击交点后显示高亮线宽

            set2.setDrawHighlightIndicators(true) //是否禁用点击高亮线
            set2.setDrawHorizontalHighlightIndicator(false) //是否显示水平高亮线

            set2.enableDashedHighlightLine(10f, 5f, 0f) //设置点击交点后显示交高亮线
            // The chart draws data sets in list order, so the cash series (set2) is drawn first
            // and the contract series (set1) appears on top of it.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set2)
            dataSets.add(set1)
            val data = LineData(dataSets)
            data.setDrawValues(false) //禁用曲线圆形尖头上的数值
            binding.netFlowChart.data = data
            // Fixes the lower bound of the left axis at trade.low instead of letting the chart
            // compute it from the data.
            binding.netFlowChart.axisLeft.axisMinimum = trade.low
            // notifyDataSetChanged makes the chart recompute its ranges from the new data, and
            // invalidate then redraws it.
            binding.netFlowChart.notifyDataSetChanged()
            binding.netFlowChart.invalidate()
            binding.netFlowChart.requestLayout()
        }
    }

    /**
     * Lists every notice in a dialog with a fixed title. Unlike showDialog, the view is not
     * wrapped in a scroll view, because the RecyclerView scrolls on its own. The cancel icon
     * dismisses this dialog instance.
     */
    internal fun showNotice(announces: List<DiscoverIndex.Notice>) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_announce_dialog, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val rcvAnnounceList: RecyclerView = view.findViewById(R.id.rcv_announce)
        val ivCancel: ImageView = view.findViewById(R.id.iv_cancel)
        tvTitle.text = "相关事件"
        val adapter = NoticeAdapter(requireContext())
        rcvAnnounceList.adapter = adapter
        adapter.submitList(announces)
        val dialog = MaterialDialog.Builder(requireContext()).customView(view, false).build()
        dialog.show()
        ivCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Override hook that opens the network switch screen from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
