/*
 * Shows trading-pair search results for the search key held in a view model shared with the
 * hosting activity. Each non-empty key starts a search in this fragment's own view model. The
 * resulting summary is flattened into the adapter's list and switches the content layer between
 * empty and content. Adapter events lead back out: taps open a notification, futures or coin
 * screen; more taps page a section; section taps toggle expansion; follow taps pass a login check
 * before updating rows in place.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.Futures.FuturesDetailsActivity
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.databinding.FragmentSearchWalletBinding
import com.welvonex.ext.observe
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.market.model.FollowModel
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.AddNotificationActivity2
import com.welvonex.notification.entity.SearchPairEntity
import com.welvonex.search.model.SearchPairViewModel
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.ui.adapter.SearchPairAdapter
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchPairFragment : Hilt_SearchPairFragment<FragmentSearchWalletBinding>() {
    // Shared with the hosting search activity
    private val mViewModel: SearchViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike mViewModel, so the pair results stay local to this instance.
     */
    private val pairViewModel: SearchPairViewModel by viewModels()

    private lateinit var mAdapter: SearchPairAdapter

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = SearchPairAdapter(false)
        bindEmptyView()
        binding.recyclerView.adapter = mAdapter.withLoadMore()
        observe(mViewModel.searchKey) {
            // Empty keys are ignored, so clearing the query leaves the previous results on screen.
            if (it.isNotEmpty()) {
                pairViewModel.searchPair(it)
            }
        }

        observe(pairViewModel.summary) { summary ->
            val list = pairViewModel.convert2List(summary)
            mAdapter.submitList(list)
            // The load-more footer is ended after every summary; extra pages are requested through
            // the adapter's more events below.
            mAdapter.loadMoreEnd()
            // An empty list shows the view set up in bindEmptyView, including its contact link.
            if (list.isEmpty()) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
        }

        observe(mAdapter.observeItemEvent()) {
            // In type 2 mode the notification screen opens with the tapped pair chosen.
            if (mViewModel.mType == 2) {
                AddNotificationActivity2.go(requireContext(), SearchPairEntity(it.code, it.logo, it.symbol, it.market, it.platform,
                    it.logo, it.platform_name, it.price, it.symbol, it.tickerid, it.symbol, it.changerate))
            } else {
                // Items flagged show_kline open the futures screen by tickerid; all others open
                // coin detail by code.
                if (it.show_kline) {
                    FuturesDetailsActivity.go(mContext, it.tickerid)
                } else {
                    CoinDetailActivity.start(mContext, it.code)
                }
            }
        }

        observe(mAdapter.observeMoreEvent()) { moreItem ->
            if ("options" == moreItem.type) {
                // The options type uses its own paging request and every other type uses the pair
                // one. Both read searchKey.value with !!, so a more event relies on a key having
                // been set already.
                pairViewModel.requestSearchOptionsWithPage(
                    mViewModel.searchKey.value!!,
                    moreItem.type,
                    moreItem.page
                )
            } else {
                pairViewModel.requestSearchPairWithPage(
                    mViewModel.searchKey.value!!,
                    moreItem.type,
                    moreItem.page
                )
            }
        }

        observe(mAdapter.observerFollowEvent()) { coinItem ->
            CheckLoginHelper().checkWithDialog(this@SearchPairFragment) {
                FollowModel(requireActivity(), object : FollowModel.ModifySuccessListener {
                    override fun onModifySuccess(followState: Boolean) {
                        // The loop scans every row without stopping at the first match, so every
                        // row with the tapped tickerid is updated. Only type 2 rows hold CoinItem
                        // content. Because i counts every row, it stays equal to the adapter
                        // position. The item is changed in place and then redrawn.
                        val items = mAdapter.currentList
                        var i = 0
                        for (searchResultType in items) {
                            if (searchResultType.type == 2) {
                                val item = searchResultType.content as CoinItem
                                if (item.tickerid == coinItem.tickerid) {
                                    item.isfocus = followState
                                    mAdapter.notifyItemChanged(i)
                                }
                            }
                            i++
                        }
                    }
                }).requestFollowGroup(coinItem.tickerid)
            }

        }
        observe(mAdapter.observeSectionEvent()) {
            // Passes the inverse of the current expand state, so each tap toggles the section.
            pairViewModel.expandData(it.type, !it.isExpand)
        }
    }


    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


    private fun bindEmptyView() {

        content?.apply {
            // This local binding shadows the fragment's binding and inflates the empty layout, not
            // the results layout.
            val binding = FragmentSearchEmptyBinding.inflate(layoutInflater)
            setEmptyView(binding.root)
            emptyMainView.text = context.resources.getString(R.string.search_result_empty)
            binding.goContact.setOnClickListener { AboutActivity.launch(requireActivity()) }
        }

    }

    companion object {
        fun newInstance(): SearchPairFragment {
            return SearchPairFragment()
        }
    }

}
