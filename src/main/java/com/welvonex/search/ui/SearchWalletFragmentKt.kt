/*
 * Shows wallet search results for the search key held by the hosting activity. Each non-empty key
 * shows the loading layer and asks SearchWalletViewModel for results. Each result batch is
 * flattened into the adapter's list, and the empty or content layer is picked from its size. The
 * adapter's load-more and section-header events go back to the same view model, using the current
 * key.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.databinding.FragmentSearchWalletBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.SearchWalletViewModel
import com.welvonex.search.ui.adapter.SearchWalletTypeAdapter
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchWalletFragmentKt : Hilt_SearchWalletFragmentKt<FragmentSearchWalletBinding>() {

    /**
     * Scoped to the activity, so the key typed there reaches this fragment.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private val walletViewModel: SearchWalletViewModel by viewModels()

    private var mAdapter = SearchWalletTypeAdapter()

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyView()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter.withLoadMore()

        observe(mViewModel.searchKey) {
            // An empty key starts no search and leaves the last results on screen.
            if (it.isNotEmpty()) {
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
                walletViewModel.searchWalletList(it)
            }
        }

        observe(walletViewModel.walletResults) {
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            val list = walletViewModel.convert2List(it)
            mAdapter.submitList(list)
            // Load-more is closed after every batch; a section asks for its next page through
            // observeMoreEvent.
            mAdapter.loadMoreEnd()
            if (list.isEmpty()){
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
        }

        observe(mAdapter.observeMoreEvent()) {
            walletViewModel.searchWalletWithPage(mViewModel.searchKey.value!!, it.type, it.page)
        }

        observe(mAdapter.observeSectionEvent()) {
            // Sends the opposite of the section's current state, so tapping a collapsed section
            // expands it.
            walletViewModel.expandData(it.type, !it.isExpand)
        }

    }

    /**
     * Runs only when a content layout exists; its contact button opens AboutActivity.
     */
    private fun bindEmptyView() {
        content?.let {
            val emptyBinding = FragmentSearchEmptyBinding.inflate(layoutInflater)
            it.setEmptyView(emptyBinding.root)
            it.emptyMainView.text = it.context.resources.getString(R.string.search_result_empty)
            emptyBinding.goContact.setOnClickListener {
                AboutActivity.launch(requireActivity())
            }
        }
    }

    /**
     * Opens the network switch screen.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {

        fun newInstance() = SearchWalletFragmentKt()

    }
}
