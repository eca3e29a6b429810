/*
 * Shows the futures market page: a header of BTC summary figures, a row of exchange radio buttons,
 * and a paged list of that exchange's contracts whose price and change are patched live from a
 * websocket. onViewCreated wires listeners and observers and requests the summary and page 1; the
 * ViewModel's futureSummary and platformFutures results drive renderFutureSummary and
 * renderPlatformFuture. After each list submission, on scroll idle, on reconnect and when the page
 * becomes visible, sendSubscribe rebuilds map (tickerid to row position) for the visible rows and
 * swaps the websocket subscription to those tickers. The shared subscribeMessage always holds the
 * currently subscribed tickers, so the next swap can unsubscribe them first.
 */
package com.welvonex.market.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.Futures.model.entity.SubscribeMessage
import com.welvonex.Futures.ui.FxhFutureActivity
import com.welvonex.common.entity.PagingKt
import com.welvonex.common.entity.SubMultiType
import com.welvonex.common.itemanimate.NewFlashAnimator
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.common.view.SortView
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.FollowModel
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.market.model.entity.PlatformContract
import com.welvonex.market.ui.adapter.PlatformFuturesAdapter
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSortInterface
import com.welvonex.websocket.MessageSubscriberUtils
import com.welvonex.websocket.RxWebSocket
import com.google.android.material.appbar.AppBarLayout
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.utils.CFUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import com.xh.lib.view.IContentLayout

/**
 *   市场-合约
 */
@AndroidEntryPoint
class FuturesFragment : Hilt_FuturesFragment() {

    /**
     * Fragment-scoped ViewModel; its futureSummary and platformFutures streams are the only
     * sources of header and list data here.
     */
    private val mViewModel: FuturesViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any observer, listener or socket handler reads it.
     */
    private lateinit var futureAdapter: PlatformFuturesAdapter
    /**
     * tickerid to adapter position for the rows visible at the last calculateIndex; socket ticks
     * are applied only to rows found here.
     */
    private val map = HashMap<String, Int>()
    /**
     * Reused for both subscribe and unsubscribe; its args are the tickers currently subscribed
     * until the next sendSubscribe clears them.
     */
    private val subscribeMessage = SubscribeMessage()

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.subTitle.render("futures_volume")
        // Pull-to-refresh reloads the summary and page 1 of the checked exchange; with no checked
        // button, e.g. before the first list response has built the group, it does nothing.
        binding.refreshLayout.setOnRefreshListener {
            val radioButton = binding.exchangeGroup.findViewById<RadioButton>(binding.exchangeGroup.checkedRadioButtonId)
                ?: return@setOnRefreshListener
            val fePlatform = radioButton.tag as String
            // The summary is always requested for "btc", matching the BTC labels written in
            // renderFutureSummary.
            mViewModel.requestFutureSummary("btc")

            binding.subTitle.render("futures_volume")
            // Page 1 restarts paging with the sort type and order currently shown in subTitle.
            mViewModel.requestExchangeFuture(
                fePlatform,
                binding.subTitle.currentSortInfo.sortType, binding.subTitle.currentSortInfo.order,
                1
            )
        }
        binding.rcvMinerList.itemAnimator = NewFlashAnimator(requireContext())
        futureAdapter = PlatformFuturesAdapter(requireContext()).apply {
            // Load-more callback: it is the page number to fetch, sent with the checked exchange's
            // tag and the current sort.
            onPreload = {
                val rb = binding.exchangeGroup.findViewById<RadioButton>(binding.exchangeGroup.checkedRadioButtonId)
                val tag = rb.tag as String
                mViewModel.requestExchangeFuture(
                    tag,
                    binding.subTitle.currentSortInfo.sortType,
                    binding.subTitle.currentSortInfo.order,
                    it
                )
            }
        }
        binding.rcvMinerList.adapter = futureAdapter.withLoadMore()

        binding.futureHeader.tvOptionDetails.setOnClickListener {
            // Clearing the flag and redrawing without the left drawable removes the red dot that
            // the startup code at the end of onViewCreated shows while the flag is true.
            PreferencesManager.putBoolean("already_go_futures", false)
            binding.futureHeader.tvOptionDetails.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                resources.getDrawable(R.mipmap.ic_cell_arrows),
                null
            )
            FxhFutureActivity.go(requireContext(), 0)
        }
        binding.subTitle.setSortImp(object : RankSortInterface {
            override fun onSort(info: SortView.SortInfo) {
                // A new sort restarts at page 1; getPlatform gives null when no exchange is
                // checked.
                mViewModel.requestExchangeFuture(getPlatform(), info.sortType, info.order, 1)
            }
        })


        // The summary result controls the whole content layer: Loading shows the loading layer,
        // Success the content, Failure the error layer with the message. Every emission, Loading
        // included, stops the refresh spinner.
        observe(mViewModel.futureSummary) {
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is Result.Loading -> {
                    content?.setViewLayer(IContentLayout.LAYER_LOADING)
                }
                is Result.Success -> {
                    content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    renderFutureSummary(it.data)
                }
                is Result.Failure -> {
                    content?.setNetworkErrorText(it.message)
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }
            }
        }

        // The list result only shows or hides the loading overlay; a Failure never switches to the
        // error layer and leaves the list as it was.
        observe(mViewModel.platformFutures) {
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is Result.Loading -> {
                    content?.showViewLayer(IContentLayout.LAYER_LOADING)
                }
                is Result.Success -> {
                    content?.hideViewLayer(IContentLayout.LAYER_LOADING)
                    renderPlatformFuture(it.data)
                }
                is Result.Failure -> {
                    content?.hideViewLayer(IContentLayout.LAYER_LOADING)
                }
            }
        }

        // A follow tap goes through goLoginWithDialog; the follow request for the row's tickerid
        // reports back through updateFollowStatus, which updates that row's isfocus.
        observe(futureAdapter.observeBtnFollowClick()) { item ->
            CheckLoginHelper().goLoginWithDialog(requireActivity()) {
                FollowModel(requireActivity(), FollowModel.ModifySuccessListener {
                    updateFollowStatus(it, item)
                }).requestFollowGroup(item.tickerid)
            }
        }

        // The red dot is shown while "already_go_futures" is true, which is also its default; only
        // the details click sets it to false.
        binding.futureHeader.tvOptionDetails.setCompoundDrawablesWithIntrinsicBounds(
            if (PreferencesManager.getBoolean("already_go_futures", true))
                resources.getDrawable(R.drawable.shape_red_dot2) else null, null,
            resources.getDrawable(R.mipmap.ic_cell_arrows),
            null
        )



        // Initial load; on first creation the exchange group is empty, so getPlatform returns null
        // here.
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestFutureSummary("btc")
        mViewModel.requestExchangeFuture(
            getPlatform(), binding.subTitle.currentSortInfo.sortType,
            binding.subTitle.currentSortInfo.order,
            1
        )

        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh is enabled only with the header fully shown.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //Vertical offset == 0 indicates appBar is fully expanded.
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })

        // Resubscribes whenever list scrolling comes to rest.
        initScrollListener()
    }

    /**
     * 更新关注按钮
     */
    internal fun updateFollowStatus(it: Boolean, item: CoinMarketListItem) {
        // Scans every row; each row of type -100 whose content has the same tickerid gets isfocus
        // set to the result and is redrawn, so duplicate rows are all updated.
        futureAdapter.currentList.forEachIndexed { index, any ->
            if ((any as SubMultiType).type == -100 &&
                (any.content as CoinMarketListItem).tickerid == item.tickerid
            ) {
                ((futureAdapter.currentList.get(index) as SubMultiType)
                    .content as CoinMarketListItem).isfocus = it
                futureAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Reads fixed indices: other[0] is a percentage shown to 4 digits and other[1] fills
     * future_30min_blow; for turnover and position, [0] is the value, [1] the 24h change and [2]
     * the 7d change. Each array must have these indices.
     */
    private fun renderFutureSummary(summary: FuturesSummary) {
        binding.futureHeader.tvBtcRate.text =
            "BTC " + getString(R.string.discover_fund_rate) + " " + CFUtils.formatPointerPercentage(
                summary.other[0].toDouble(),
                4
            )
        binding.futureHeader.tvBtcBlow.text =
            getString(
                R.string.future_30min_blow, CFUtils.Builder()
                    .setnumber(summary.other[1].toDouble())
                    .setword(true)
                    .setformat(true)
                    .build().cfRules()
            )

        binding.futureHeader.tvVolumeText.text =
            "BTC" + getString(R.string.dex_volume_unit, CFUtils.getCurrentUnit())

        // Value shown with unit off and word form on, with the word part in text size 11.
        binding.futureHeader.tvVolume.text = CFUtils.Builder()
            .setnumber(summary.turnover[0].toDouble())
            .setunit(false)
            .setword(true)
            .setWordSize(11) //单位字体大小
            .build().cfRules()

        binding.futureHeader.tv24hVolumeChange.text =
            CFUtils.percentage(summary.turnover[1].toDouble())
        // The colour comes from the same change value as the text, so the sign and colour stay in
        // step.
        binding.futureHeader.tv24hVolumeChange.setTextColor(
            SharePresHelper.getInstance().getNumColor(summary.turnover[1].toDouble())
        )
        binding.futureHeader.tv7dVolumeChange.text =
            CFUtils.percentage(summary.turnover[2].toDouble())
        binding.futureHeader.tv7dVolumeChange.setTextColor(
            SharePresHelper.getInstance().getNumColor(summary.turnover[2].toDouble())
        )

        binding.futureHeader.tvHoldText.text =
            "BTC" + getString(R.string.contract_holder_vol, CFUtils.getCurrentUnit())
        binding.futureHeader.tvHoldVal.text = CFUtils.Builder()
            .setnumber(summary.position[0].toDouble())
            .setunit(false)
            .setword(true)
            .setWordSize(11) //单位字体大小
            .build().cfRules()
        binding.futureHeader.tv24hHoldChange.text =
            CFUtils.percentage(summary.position[1].toDouble())
        binding.futureHeader.tv24hHoldChange.setTextColor(
            SharePresHelper.getInstance().getNumColor(summary.position[1].toDouble())
        )
        binding.futureHeader.tv7dHoldChange.text =
            CFUtils.percentage(summary.position[2].toDouble())
        binding.futureHeader.tv7dHoldChange.setTextColor(
            SharePresHelper.getInstance().getNumColor(summary.position[2].toDouble())
        )

        // These listeners are reassigned on every summary render and replace the previous ones.
        binding.futureHeader.llVolume.setOnClickListener {
            FxhFutureActivity.go(requireContext(), 2)
        }
        binding.futureHeader.llFlow.setOnClickListener {
            FxhFutureActivity.go(requireContext(), 1)
        }
    }

    private fun renderPlatformFuture(future: PlatformContract) {
        // The group is rebuilt on every page response. The listener is detached first so that
        // checking and adding buttons does not fire a new request. The checked id is read from the
        // group during the rebuild.
        binding.exchangeGroup.removeAllViews()

        binding.exchangeGroup.setOnCheckedChangeListener(null)
        future.exchanges.forEachIndexed { index, exchange: PlatformContract.Exchange ->
            val radioButton =
                View.inflate(context, R.layout.layout_radiobutton_item, null) as RadioButton
            // When nothing is checked, index 0 is selected. Otherwise the button whose index
            // equals the checked id is selected again, e.g. checked id 2 re-checks the third
            // exchange.
            if (binding.exchangeGroup.checkedRadioButtonId == -1) {
                if (index == 0) {
                    radioButton.isChecked = true
                }
            } else {
                if (binding.exchangeGroup.checkedRadioButtonId == index) {
                    radioButton.isChecked = true
                }
            }
            radioButton.text = exchange.platform_name
            // The id is the index, so the checked id maps straight back to a position in
            // exchanges; the tag holds the platform value read by getPlatform and the refresh
            // handler.
            radioButton.id = index
            radioButton.tag = exchange.platform
            binding.exchangeGroup.addView(radioButton)
        }

        // Reattached after the rebuild, so only a user's change of exchange requests page 1 of the
        // newly checked exchange.
        binding.exchangeGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.exchangeGroup.findViewById<RadioButton>(checkedId)
                ?: return@setOnCheckedChangeListener
            mViewModel.requestExchangeFuture(
                getPlatform(),
                binding.subTitle.currentSortInfo.sortType,
                binding.subTitle.currentSortInfo.order,
                1
            )
        }

        // Markets go through getHandleData before paging; the completion callback subscribes the
        // tickers of the rows now on screen.
        futureAdapter.submitData(
            PagingKt(
                future.total_count,
                future.total_pages,
                future.page,
                mViewModel.getHandleData(future.markets),
                "",
                "",
                "",
                emptyList()
            )
        ) {
            sendSubscribe()
        }

        futureAdapter.setExpandPosition()
    }

    /**
     * Null when nothing is checked; otherwise the checked button's tag as a string.
     */
    private fun getPlatform(): String? {
        return if (binding.exchangeGroup.checkedRadioButtonId == -1) null else binding.exchangeGroup.findViewById<RadioButton>(
            binding.exchangeGroup.checkedRadioButtonId
        ).tag.toString()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; bindUntilPause ends both subscriptions on pause, so resume/pause
        // cycles do not stack handlers.
        initSocket()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    private fun initScrollListener() {
        binding.rcvMinerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resubscribes, so a scroll gesture causes one swap when it
                // stops rather than many while it runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendSubscribe()
                }
            }
        })
    }

    /**
     * rxbus 接受socket 数据添加到指定位置
     */
    fun initSocket() {
        // Each emission of connectSubject resends the subscription for the rows on screen.
        MessageSubscriberUtils.getInstance().connectSubject
            .compose(RxUtils.bindUntilPause(this))
            .subscribe(Consumer {
                sendSubscribe()
            })
        MessageSubscriberUtils.getInstance().globalTradeSubject
            .compose(RxUtils.bindUntilPause(this))
            .doOnTerminate {
                if (subscribeMessage.args.isNotEmpty()) {
                    subscribeMessage.setOp("unsubscribe")
                    RxWebSocket.asyncSend(subscribeMessage)
                }
            }
            .subscribe(Consumer {
                // Ticks are dropped while the list is moving, because map positions describe the
                // rows visible at the last idle point.
                if (binding.rcvMinerList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (map[it.ticker] != null) {
                        val position: Int = map[it.ticker]!!
                        // Only CoinMarketListItem content is patched. For example, a tick whose
                        // ticker maps to position 5 sets that item's price and change_percent and
                        // redraws row 5.
                        val business = (futureAdapter.currentList[position]).content
                        when (business) {
                            is CoinMarketListItem -> {
                                business.price = it.data.price
                                business.change_percent = it.data.change
                                futureAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Rebuilds map from the visible range; it leaves map empty when the layout manager is not
     * linear or nothing is visible.
     */
    private fun calculateIndex() {
        if (binding.rcvMinerList.layoutManager !is LinearLayoutManager) {
            return
        }
        map.clear()
        val firstVisibleItem =
            (binding.rcvMinerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        var lastVisibleItem =
            (binding.rcvMinerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        if (lastVisibleItem >= futureAdapter.currentList.size) {
            // Clamp for a last visible position past the list. For example, first 3, last 12 and
            // list size 10 become 3..9, and rows of type 1 in that range are mapped.
            lastVisibleItem = futureAdapter.currentList.size - 1
        }
        // A first position of -1 (nothing laid out) or an inverted range exits with map already
        // cleared.
        if (firstVisibleItem < 0 || lastVisibleItem >= futureAdapter.currentList.size || lastVisibleItem < firstVisibleItem || firstVisibleItem > lastVisibleItem) {
            return
        }
        for (i in firstVisibleItem..lastVisibleItem) {
            if (futureAdapter.currentList[i].type == 1) {
                val tickerId = (futureAdapter.currentList[i]
                    .content as CoinMarketListItem).tickerid
                map[tickerId] = i
            }
        }
    }

    /**
     * 订阅合约
     */
    fun sendSubscribe() {
        // No swap happens while the page is not visible to the user. The order below matters:
        // compute the visible tickers, unsubscribe the old set, clear it, then subscribe the new
        // set.
        if (!isVisibleToUser()) return
        calculateIndex()
        if (subscribeMessage.args.isNotEmpty()) {
            subscribeMessage.setOp("unsubscribe")
            RxWebSocket.asyncSend(subscribeMessage)
        }
        subscribeMessage.clearArgs()
        // With no visible tickers, nothing is subscribed and args stay empty, so the next call
        // sends no unsubscribe.
        if (map.isNotEmpty()) {
            subscribeMessage.setOp("subscribe")
            for (key in map.keys) {
                subscribeMessage.addArgs("ticker", key)
            }
            RxWebSocket.asyncSend(subscribeMessage)
        }
    }

    override fun userVisiableAction(visible: Boolean) {
        super.userVisiableAction(visible)
        // Becoming visible resubscribes; becoming hidden sends nothing here.
        if (visible) {
            sendSubscribe()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FuturesFragment()
    }
}
