/*
 * Shows exchange search results for the search key held in the activity-scoped SearchViewModel,
 * listed through SearchTypeAdapter. A change to the key starts a search in
 * SearchExchangeViewModel. Its exchangeSummary is flattened into a list, given to the adapter, and
 * decides whether the empty or the content layer is shown. Adapter events drive paging, section
 * expand or collapse, and follow toggles that require login. Follow changes broadcast on the event
 * bus update matching rows in place.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welvonex.R
import com.welvonex.common.api.CommonViewModel
import com.welvonex.common.entity.FollowParam
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchExchangeViewModel
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.ui.adapter.SearchTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultExchangeFragment : Hilt_SearchResultExchangeFragment<com.welvonex.databinding.FragmentSearchWalletBinding>() {

    companion object {
        fun newInstance() = SearchResultExchangeFragment()
    }

    /**
     * Scoped to the host activity, so the search key is shared with whatever sets it there.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    private val exchangeViewModel: SearchExchangeViewModel by viewModels()
    private lateinit var mAdapter: SearchTypeAdapter

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyView()

        // The adapter flag is true only when the shared model's mType equals 2.
        mAdapter = SearchTypeAdapter(mViewModel.mType == 2)
        binding.recyclerView.adapter = mAdapter.withLoadMore()
        observe(exchangeViewModel.exchangeSummary) {
            val dataList = exchangeViewModel.convert2List(it)
            mAdapter.submitList(dataList)
            // Marks load-more finished after every summary, whether it came from a new search or a
            // page request.
            mAdapter.loadMoreEnd()
            // layer 2 shows the empty view, layer 1 the content
            if (dataList.isEmpty()) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
        }
        observe(mAdapter.observeMoreEvent()) {
            // Requests the page named by the event for that section, reusing the current search
            // key, which must be non-null here.
            exchangeViewModel.requestSearchExchangeWithPage(
                mViewModel.searchKey.value!!,
                it.type, it.page)
        }
        observe(mAdapter.observerFollowEvent()) {
            // followExchange runs only once the login check passes.
            CheckLoginHelper().checkWithDialog(this) {
                followExchange(it)
            }
        }
        observe(mAdapter.observeSectionEvent()) {
            // Passes the opposite of the section's current state, so each tap toggles it.
            exchangeViewModel.expandData(it.type, !it.isExpand)
        }
        observe(mViewModel.searchKey) {
            // An empty key starts no search, so the previous results stay on screen.
            if (it.isNotEmpty()) {
                exchangeViewModel.searchExchangeList(it)
            }
        }
        // Keep the follow state of the listed exchanges in sync with follow changes made elsewhere
        LiveEventBus.get(
            "modify_exchange_follow_success",
            FollowParam::class.java
        ).observe(this) {
            // Only rows of type 2 hold a SearchExchangeResult and are matched by code. Event type
            // 1 means followed and 2 unfollowed. For example, a row with isfocus false and an
            // event of type 1 becomes true and is redrawn. A row that already matches is left
            // alone.
            mAdapter.currentList.forEachIndexed { position, entity ->
                val searchType = entity as SearchResultType<*>
                if (searchType.type == 2) {
                    val exchange = searchType.content as SearchExchangeResult
                    if (it.code == exchange.code) {
                        if (exchange.isfocus && it.type == 2 ||
                            !exchange.isfocus && it.type == 1) {
                            exchange.isfocus = it.type == 1
                            mAdapter.notifyItemChanged(position)
                        }
                        // This only ends the lambda for this row, so any later rows are still
                        // checked.
                        return@forEachIndexed
                    }
                }
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    private fun bindEmptyView() {
        content?.apply {
            val emptyView = FragmentSearchEmptyBinding.inflate(layoutInflater)
            setEmptyView(emptyView.root)
            emptyMainView.text = context.resources.getString(R.string.search_result_empty)
            emptyView.goContact.setOnClickListener {
                AboutActivity.launch(requireActivity())
            }
        }
    }


    /**
     * Sends 1 to follow an unfollowed exchange and 2 to unfollow a followed one. The row is not
     * changed here; the bus observer above updates it.
     */
    internal fun followExchange(item: SearchExchangeResult) {
        val followParam = FollowParam(
            if (item.isfocus) 2 else 1, item.code
        )
        lifecycleScope.launch {
            commonViewModel.followExchange2(followParam)
        }
    }
}
