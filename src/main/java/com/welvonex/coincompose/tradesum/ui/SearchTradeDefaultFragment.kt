/*
 * Shows an exchange picker with two lists: previously chosen exchanges read from the cache, and
 * hot exchanges loaded by the view model. Each list has its own adapter. Both adapters' click
 * LiveData lead to handleSelected, which puts the tapped item, or no item for the "not select"
 * option, into the result intent and finishes the activity. initData starts the hot-exchange
 * request, and its results arrive through hotSearchExchanges.
 */
package com.welvonex.coincompose.tradesum.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.databinding.LayoutSearchTradeExchangeDefaultFragmentBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.SearchExchangeResult
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.manager.CacheManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SearchTradeDefaultFragment : Hilt_SearchTradeDefaultFragment() {

    private val mViewModel by viewModels<SearchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SearchTradeExchangeAdapter(context = requireContext())
        (binding as LayoutSearchTradeExchangeDefaultFragmentBinding).selectList.adapter = adapter

        val hotAdapter = SearchTradeExchangeAdapter(context = requireContext())
        (binding as LayoutSearchTradeExchangeDefaultFragmentBinding).hotList.adapter = hotAdapter
        // Each value the view model publishes replaces the whole hot list through DiffUtil.
        observe(mViewModel.hotSearchExchanges) { hotAdapter.submitList(it) }

        observe(adapter.observeItemClick()) { handleSelected(it) }
        observe(hotAdapter.observeItemClick()) { handleSelected(it) }

        // Selection history kept in the cache; created empty on first use
        var list = CacheManager.get("search_trade_exchange_history") as MutableList<SearchExchangeResult>?
        if (list == null) {
            list = emptyList<SearchExchangeResult>().toMutableList()
            CacheManager.save("search_trade_exchange_history", list)
        }
        (binding as LayoutSearchTradeExchangeDefaultFragmentBinding).tvSelectTitle.setVisibleOrGone(list.isNotEmpty())
        (binding as LayoutSearchTradeExchangeDefaultFragmentBinding).tvNotSelect.setOnClickListener {
            // A null item gives RESULT_OK with no "option" extra, so the caller gets a result
            // without a chosen exchange.
            handleSelected(null)
        }
        adapter.submitList(list)
    }

    private fun handleSelected(item: SearchExchangeResult?) {
        val intent = Intent()
        // The cast picks the Serializable overload of putExtra, and the caller reads the item back
        // under the key "option".
        item?.let { intent.putExtra("option", it as Serializable) }
        // The result is set before finish so that it is delivered to the activity that started
        // this one.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun initData() {
        // The hot list stays empty until this request's results reach hotSearchExchanges.
        mViewModel.requestHotExchange()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchTradeDefaultFragment()
    }
}
