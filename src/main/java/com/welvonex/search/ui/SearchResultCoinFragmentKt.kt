/*
 * Shows coin search results driven by the search view model shared with the host activity. A
 * non-empty search key shows a loading layer and requests page 1. Each result page then picks the
 * empty or content layer and goes to the adapter. Taps on adapter rows open detail screens or send
 * follow requests, and follow changes broadcast on the event bus update the listed items' focus
 * flags in place. onViewCreated sets up the empty view, sort bar and adapter before binds, because
 * binds subscribes to the adapter's event streams.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.Futures.FuturesDetailsActivity
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.api.CommonViewModel
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.common.view.recyclerview.LoadListView
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.databinding.FragmentSearchResultCoinBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.FollowModel
import com.welvonex.market.model.entity.FollowParams
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.AddNotificationActivity2
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.ui.adapter.SearchCoinAdapterKt2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchResultCoinFragmentKt : Hilt_SearchResultCoinFragmentKt<FragmentSearchResultCoinBinding>() {

    private lateinit var coinAdapterKt: SearchCoinAdapterKt2
    /**
     * Scoped to the activity, so the search key and results come from the same instance the
     * hosting screen updates; commonViewModel below is per fragment.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_search_result_coin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyView()
        initSortBar()
        // Must run before binds: coinAdapterKt is lateinit and binds reads it, so reversing the
        // order would throw on first access.
        initAdapter()
        binds()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {

    }

    private fun binds() {
        observe(this, mViewModel.searchKey) {
            // An empty key is ignored, so clearing the search leaves the current list and layers
            // unchanged.
            if (it.isNotEmpty()) {
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.searchCoinList(1)
            }
        }
        observe(this, mViewModel.coinResult) {
            // Only an empty first page counts as no results; an empty later page, such as page 3,
            // keeps the content layer and is still passed to the adapter.
            if (it.page == 1 && it.list.isEmpty()) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            }
            coinAdapterKt.submitData(it)
        }
        observe(this, coinAdapterKt.observeItemEvent()) {
            // With mType 0, the tap is logged and opens futures detail by tickerid when show_kline
            // is set, otherwise coin detail by code. With mType 2, the notification screen opens
            // regardless of which coin was tapped. Other values do nothing.
            if (mViewModel.mType == 0) {
                commonViewModel.postUserLog(mViewModel.requestLogParams(it))
                if (it.show_kline) {
                    FuturesDetailsActivity.go(mContext, it.tickerid)
                    return@observe
                }
                CoinDetailActivity.start(mContext, it.code)
            } else if (mViewModel.mType == 2) {
                AddNotificationActivity2.go(requireContext())
            }
        }
        observe(this, coinAdapterKt.observerFollowEvent()) { coinItem ->
            CheckLoginHelper().checkWithDialog(this) {
                FollowModel(requireActivity(), null).requestFollowGroup(coinItem.code)
            }
        }
        // Keep the follow state of listed coins in sync with follow changes made elsewhere
        LiveEventBus.get("modify_follow_success", FollowParams::class.java).observe(this) {
            it.items.forEach { item ->
                coinAdapterKt.currentList.let { data ->
                    if (data.isNotEmpty()) {
                        data.forEachIndexed { index, coinItem ->
                            if (item.code == coinItem.code && ((coinItem.isfocus && item.type == 2) || (
                                        !coinItem.isfocus && item.type == 1))
                            ) {
                                coinItem.isfocus = item.type == 1
                                coinAdapterKt.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        // The adapter receives true for any type other than 0. Its preload callback forwards the
        // page number the adapter asks for to the view model.
        coinAdapterKt = SearchCoinAdapterKt2(mViewModel.getType() != 0).apply {
            setOnPreload { page ->
                mViewModel.searchCoinList(page)
            }
        }
        // The list shows the load-more wrapper, not the bare adapter, so paging footers and
        // preload work.
        requireView().findViewById<LoadListView>(R.id.recyclerView).adapter =
            coinAdapterKt.withLoadMore()
    }

    fun test(page: Int) {
        mViewModel.searchCoinList(page)
    }

    private fun bindEmptyView() {
        content?.apply {
            // The empty layout gets the search-empty text, and its contact button opens the about
            // screen.
            FragmentSearchEmptyBinding.inflate(layoutInflater).let {
                setEmptyView(it.root)
                emptyMainView.text = context.resources.getString(R.string.search_result_empty)
                it.goContact.setOnClickListener {
                    AboutActivity.launch(requireActivity())
                }
            }
        }
    }

    private fun initSortBar() {
        requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.coin)
        requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.coin)
        // The price column header is formatted with the currency unit currently returned by
        // CFUtils.
        requireView().findViewById<TextView>(R.id.sortView1).text =
            String.format(getString(R.string.newest_price), CFUtils.getCurrentUnit())
        requireView().findViewById<TextView>(R.id.sortView2).also {
            it.visibility = View.VISIBLE
            // Shows the second sort column as the 24-hour change heading and hides the rank icon.
            requireView().findViewById<TextView>(R.id.iv_ex_rank).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sortView2).text =
                getString(R.string.search_rise_24)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchResultCoinFragmentKt {
            return SearchResultCoinFragmentKt()
        }
    }
}
