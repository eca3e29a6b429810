/*
 * Shows a list of exchanges inside a search screen and returns the one the user picks. Hot
 * exchanges are requested first, and every keyword published by the activity-shared input model
 * starts a new search at page 1. Later pages are requested as the list scrolls. A click puts the
 * item under "option" in the result, sets RESULT_OK and finishes the activity.
 */
package com.welvonex.coincompose.tradesum.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.databinding.LayoutSearchTradeExchangeFragmentBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.InputViewModel
import com.welvonex.search.model.SearchExchangeViewModel
import com.welvonex.search.model.SearchViewModel
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SearchTradeExchangesFragmentKt : Hilt_SearchTradeExchangesFragmentKt<LayoutSearchTradeExchangeFragmentBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = SearchTradeExchangesFragmentKt()
    }

    private val mViewModel: SearchViewModel by viewModels()
    private val exchangeViewModel: SearchExchangeViewModel by viewModels()
    /**
     * Scoped to the activity, so the keyword typed elsewhere in the search screen reaches this
     * fragment.
     */
    private val activityViewModel: InputViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //请求
        observe(activityViewModel.keyword) {
            exchangeViewModel.requestSearchExchanges(it, "default", 1)
        }

        val adapter = SearchTradeExchangeAdapter(requireContext())
        // Uses the latest keyword; the !! requires that a keyword was emitted before any further
        // page is requested.
        adapter.setOnPreload { page: Int ->
            exchangeViewModel.requestSearchExchanges(
                activityViewModel.keyword.value!!,
                "default",
                page
            )
        }
        binding.recyclerView.adapter = adapter.withLoadMore()

        observe(adapter.observeItemClick()) {
            // The clicked item must be Serializable, otherwise this cast throws.
            val data = Intent().apply { putExtra("option", it as Serializable) }
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
        observe(mViewModel.hotSearchExchanges) { result ->
            adapter.submitList(result)
        }
        observe(exchangeViewModel.exchangePager) { result ->
            // 2: empty layer, 1: content layer
            content?.let {
                if (result.total_count == 0) {
                    it.setViewLayer(IContentLayout.LAYER_EMPTY)
                } else {
                    it.setViewLayer(IContentLayout.LAYER_CONTENT)
                }
            }
            adapter.submitData(result)
        }
    }

    override fun initData() {
        // 请求热门交易所
        mViewModel.requestHotExchange()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
