/*
 * Displays news search results as a tab strip of news categories above a paged list. The list is
 * backed by one of two adapters. A new non-empty key in the activity-shared SearchViewModel
 * requests page 1 of "focus". A tab tap swaps the list to breakNewsAdapter with a divider for
 * "flash", or to mAdapter without one for any other code, then reloads page 1 for that code. Each
 * newsResults emission refills the tabs, sets the loading, empty or content layer, and feeds the
 * adapter that matches the selected tab. Vote actions from the flash list go to ZoomViewModel, and
 * its newsAction replies adjust counters on the matching items in place.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.depth.ui.adapter.DividerItemDecoration
import com.welvonex.ext.observe
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.platFormDetail.ui.MarketFuturesFragment
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.ArticleItem
import com.welvonex.search.ui.adapter.SearchNewsTabAdapter
import com.welvonex.zoom.model.ZoomViewModel
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchNewsFragmentKt : Hilt_SearchNewsFragmentKt<com.welvonex.databinding.FragmentSearchNewsBinding>() {
    /**
     * Scoped to the activity, so a searchKey set outside this fragment still reaches the observer
     * in onViewCreated.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    /**
     * The preload callback passes the next page number for the selected tab's code; with no tab
     * selected, nothing is requested.
     */
    private val mAdapter = SearchNewsAdapter().apply {
        setOnPreload {
            tabAdapter.selectedItem?.let { nav ->
                mViewModel.searchNews(nav.code, it)
            }
        }
    }
    /**
     * Needs requireActivity(), so it is built in onViewCreated before the observers that reference
     * it are registered.
     */
    private lateinit var breakNewsAdapter: SearchBreakNewsAdapter
    companion object {
        fun newInstance() = SearchNewsFragmentKt().apply {
        }
    }

    private val zoomViewModel: ZoomViewModel by viewModels()

    private val tabAdapter = SearchNewsTabAdapter()

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * Does nothing when content is null, which leaves the empty layer without this view.
     */
    private fun bindEmptyView() {
        this@SearchNewsFragmentKt.content?.let { container ->
            val emptyView = FragmentSearchEmptyBinding.inflate(layoutInflater)
            container.setEmptyView(emptyView.root)
            container.getEmptyMainView().text = container.context.resources.getString(R.string.search_result_empty)
            emptyView.goContact.setOnClickListener {
                //进入联系我们
                AboutActivity.launch(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyView()
        breakNewsAdapter= SearchBreakNewsAdapter(requireActivity()).apply {
            setOnPreload {
                tabAdapter.selectedItem?.let { nav ->
                    mViewModel.searchNews(nav.code, it)
                }
            }
        }
        val mTab = binding.rvCoinType
        mTab.adapter = tabAdapter
        binding.recyclerView.adapter = mAdapter.withLoadMore()

        mTab.addItemDecoration(MarketFuturesFragment.ItemDecoration(mContext))
        // Must be assigned before the observers below, which add or remove it; reading the
        // lateinit earlier would throw.
        itemDecoration = DividerItemDecoration(mContext)
        observe(viewLifecycleOwner, mViewModel.searchKey){
            // An empty key is ignored, so the current results stay on screen.
            if(it.isNotEmpty()){
                mViewModel.searchNews("focus", 1)
                binding.recyclerView.removeItemDecoration(itemDecoration)
                binding.recyclerView.adapter = mAdapter.withLoadMore()
                // This loading layer stays up until the newsResults observer hides it.
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
            }
        }

        observe(viewLifecycleOwner, tabAdapter.observeItemEvent()){
            this.content?.showViewLayer(IContentLayout.LAYER_LOADING)
            if("flash" == it.code){
                // Removing before adding keeps a single divider when "flash" is tapped repeatedly.
                binding.recyclerView.removeItemDecoration(itemDecoration)
                binding.recyclerView.addItemDecoration(itemDecoration)
                binding.recyclerView.adapter = breakNewsAdapter.withLoadMore()
            }else{
                binding.recyclerView.removeItemDecoration(itemDecoration)
                binding.recyclerView.adapter = mAdapter.withLoadMore()
            }
            mViewModel.searchNews(it.code, 1)
        }
        observe(viewLifecycleOwner, breakNewsAdapter.observeAction()){
            zoomViewModel.requestNewsAction(it)
        }
        observe(viewLifecycleOwner, zoomViewModel.newsAction){
           // Every item whose id matches is updated, not just the first one.
           val list= breakNewsAdapter.currentList
            if(list.isNotEmpty()){
                list.forEachIndexed { index, articleItem ->
                    if(articleItem.id==it.id){
                        updateStatus(index,articleItem,it.action_type.toString(),it.action)
                    }
                }
            }
        }
        observe(viewLifecycleOwner, mViewModel.newsResults){
            // Results with non-empty navs replace the tabs and reselect the first nav, so routing
            // at the end uses that nav's code.
            if(it.navs.isNotEmpty()){
                tabAdapter.setNewData(it.navs)
                tabAdapter.setSelectedNav(it.navs[0])
            }
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            // A total_count of zero switches to the empty layer built in bindEmptyView.
            if(it.total_count == 0){
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            }else{
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            tabAdapter.selectedItem?.let { nav ->
                if("flash" == nav.code)breakNewsAdapter.submitData(it)else mAdapter.submitData(it)
            }
        }
    }

    private lateinit var itemDecoration: DividerItemDecoration
     /**
      * actiontype holds the item's current vote, "0", "1" or "2", or "" for none. With action 1
      * and the same type, the vote is withdrawn: that counter drops and actiontype clears. With
      * action 0 and a different type, the vote moves: one counter drops and the other rises. For
      * example, actiontype "1", action 0 and action_type "2" give goodhits minus 1, lookonhits
      * plus 1 and actiontype "2". Any other combination leaves the item unchanged.
      */
     fun updateStatus(
        index: Int,
        entity: ArticleItem, action_type: String, action: Int
    ) {
        when (entity.actiontype) {
            "0" -> if (action == 1) {
                if (action_type == "0") {
                    entity.badhits = entity.badhits - 1
                    entity.actiontype = ""
                }
            } else {
                if (action_type == "1") {
                    entity.badhits = entity.badhits - 1
                    entity.goodhits = entity.goodhits + 1
                    entity.actiontype = action_type
                } else if (action_type == "2") {
                    entity.badhits = entity.badhits - 1
                    entity.lookonhits = entity.lookonhits + 1
                    entity.actiontype = action_type
                }
            }

            "1" -> if (action == 1) {
                if (action_type == "1") {
                    entity.goodhits = entity.goodhits - 1
                    entity.actiontype = ""
                }
            } else {
                if (action_type == "0") {
                    entity.goodhits = entity.goodhits - 1
                    entity.badhits = entity.badhits + 1
                    entity.actiontype = action_type
                } else if (action_type == "2") {
                    entity.goodhits = entity.goodhits - 1
                    entity.lookonhits = entity.lookonhits + 1
                    entity.actiontype = action_type
                }
            }

            "2" -> if (action == 1) {
                if (action_type == "2") {
                    entity.lookonhits = entity.lookonhits - 1
                    entity.actiontype = ""
                }
            } else {
                if (action_type == "0") {
                    entity.lookonhits = entity.lookonhits - 1
                    entity.badhits = entity.badhits + 1
                    entity.actiontype = action_type
                } else if (action_type == "1") {
                    entity.lookonhits = entity.lookonhits - 1
                    entity.goodhits = entity.goodhits + 1
                    entity.actiontype = action_type
                }
            }

            "" -> if (action == 0) {
                if (action_type == "0") {
                    entity.badhits = entity.badhits + 1
                    entity.actiontype = action_type
                } else if (action_type == "1") {
                    entity.goodhits = entity.goodhits + 1
                    entity.actiontype = action_type
                } else if (action_type == "2") {
                    entity.lookonhits = entity.lookonhits + 1
                    entity.actiontype = action_type
                }
            }
        }
        // The item was changed in place and no new list was submitted, so the row is redrawn
        // explicitly; this runs even when nothing changed.
        breakNewsAdapter.notifyItemChanged(index)
    }

    override fun initData() {
    }

}
