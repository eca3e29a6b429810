/*
 * Shows a paged list of an exchange's trading pairs for one category chosen by the "type"
 * argument, loaded through PlatformViewModel and drawn by PlatformMarketAdapter. Every load goes
 * through request(page), which sends the current exchange code, market filter and sort state. Sort
 * changes, adapter preloads and market selection all trigger it. For type 0 each result's pairs,
 * led by an "all" label, go to the activity-scoped PlatformSpotViewModel, and the selection that
 * comes back from it sets the market filter.
 */
package com.welvonex.platform.platFormDetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.databinding.FragmentPlatformMarketSubBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.PlatformSpotViewModel
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlatformMarketSubFragment : Hilt_PlatformMarketSubFragment<FragmentPlatformMarketSubBinding>() {

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * Picks the subtitle and the request type. Only 0, 1, 2 and 4 are handled explicitly.
     */
    private var type: Int = 0

    val mViewModel: PlatformViewModel by viewModels()

    /**
     * It is scoped to the activity, so the market list and the selected code are shared beyond
     * this fragment.
     */
    private val spotViewModel by activityViewModels<PlatformSpotViewModel>()

    private var exchangeCode = ""

    /**
     * Null means no market filter. Only type 0 sets it, from selectedCode.
     */
    private var market: String? = null

    private var sortInfo = SortView.SortInfo()

    override fun initData() {
        request(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("type") ?: 0
        exchangeCode = arguments?.getString("exchangeCode") ?: ""
        when (type) {
            // Any other type, such as 3, leaves the subtitle unrendered.
            0, 1 -> binding.subTitle.render("futures_volume")
            2 -> binding.subTitle.render("future_option_coin")
            4 -> binding.subTitle.render("futures_volume")
        }
        val marketAdapter = PlatformMarketAdapter(requireContext(), requestType())
        // The preload callback passes the page number to load next.
        marketAdapter.setOnPreload {
            request(it)
        }
        binding.rcvPlatformMarket.adapter = marketAdapter.withLoadMore()
        binding.subTitle.setSortImp(object : RankSortInterface {
            override fun onSort(sort: SortView.SortInfo) {
                // A new sort order restarts from page 1 so that pages under the old order aren't
                // appended.
                sortInfo = sort
                request(1)
            }
        })
        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }
        observe(mViewModel.exchangePair) {
            // 2: empty layer, 1: content layer
            if (it.total_count == 0) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            if (type == 0) {
                // Inserting at index 0 turns pairs [A, B] into [all, A, B], so "all" is the first
                // option.
                val markets = it.pairs.toMutableList().apply {
                    add(0, requireContext().getString(R.string.depth_all))
                }
                spotViewModel.updateMarkets(markets)
            }
            marketAdapter.submitData(it)
        }
        if (type == 0) {
            observe(spotViewModel.selectedCode) {
                // Selecting the "all" label maps back to null, which clears the filter before
                // reloading page 1.
                market = if (it == requireContext().getString(R.string.depth_all)) null else it
                request(1)
            }
        }

    }


    private fun request(page: Int) {
        // The page size is fixed at 30.
        mViewModel.requestExchangePairs(requestType(), exchangeCode, market, sortInfo.sortType, sortInfo.order, page, 30)
    }

    /**
     * Maps 0, 1, 2 and 4 to themselves; any other value, for example 3, is requested as 0.
     */
    private fun requestType(): Int {
        return when(type) {
            0->{
                0
            }
            1->{
                1
            }
            2->{
                2
            }
            4->{
                4
            }
            else->{
                0
            }
        }
    }

    companion object {
        /**
         * The values go into arguments so they survive recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(type: Int, exchangeCode: String): PlatformMarketSubFragment {
            val f = PlatformMarketSubFragment()
            f.arguments = Bundle().apply {
                putInt("type", type)
                putString("exchangeCode", exchangeCode)
            }
            return f
        }
    }

}
