/*
 * Shows the search landing screen. It renders past search terms as wrapping chips, plus trending
 * coins, concepts, recommended functions and news. All of it comes from the SearchViewModel shared
 * with the host activity. onViewCreated first wires the history list and the observers, then
 * binds() attaches the remaining adapters and the rank shortcuts. initData() asks the view model
 * for recommendations, and each result is split across four adapters. Tapping a history chip
 * writes the term into the view model's searchKey, while clearing history resets the list and
 * persists it.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.databinding.FragmentSearchHistoryBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.LimitList
import com.welvonex.search.ui.adapter.HistoryItemDecoration
import com.welvonex.search.ui.adapter.HotConceptAdapter
import com.welvonex.search.ui.adapter.RecommendFunctionAdapter
import com.welvonex.search.ui.adapter.SearchHistoryAdapterKt
import com.welvonex.search.ui.adapter.SearchHistoryItemDecoration
import com.welvonex.search.ui.adapter.SearchHotCoinAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.manager.CacheManager
import com.xh.lib.utils.Utils

class SearchHistoryFragment : BaseFragmentV1<FragmentSearchHistoryBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so the model and its LiveData are shared
     * with the host activity and outlive this view.
     */
    private val mViewModel: SearchViewModel by activityViewModels()

    private val historyAdapter = SearchHistoryAdapterKt()
    private val hotCoinAdapter = SearchHotCoinAdapter()
    private val hotConceptAdapter = HotConceptAdapter()
    /**
     * Needs a Context, so it is built in binds() rather than at construction; the searchRecommend
     * observer calls it, so no recommend result may be handled before binds() has run.
     */
    private lateinit var functionAdapter: RecommendFunctionAdapter
    private val newsAdapter = SearchNewsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHistoryView()
        binds()
    }

    private fun binds() {
        functionAdapter = RecommendFunctionAdapter(requireContext())

        binding.hotList.adapter = hotCoinAdapter
        binding.hotList.addItemDecoration(SearchHistoryItemDecoration(binding.hotList.context))

        binding.rcvConcept.adapter = hotConceptAdapter
        binding.rcvConcept.addItemDecoration(CustomGridItemDecoration(mContext, 3, 15, 0, 7))

        binding.recommendList.adapter = functionAdapter
        binding.recommendList.addItemDecoration(
            CustomGridItemDecoration(
                mContext, 2, 15, 0, 12
            )
        )

        // The news list is attached through withLoadMore(), and the searchRecommend observer ends
        // load-more after each submit.
        binding.rcvNews.adapter = newsAdapter.withLoadMore()

        binding.tvHot.setOnClickListener {
            // The second argument is the rank key handed to SingleRankActivity; the title comes
            // from a string resource and is null if the fragment has no context.
            SingleRankActivity.go(context?.getString(R.string.search_hot_coin), "trending")
        }
        binding.tvConceptTools.setOnClickListener {
            SingleRankActivity.go(context?.getString(R.string.search_hot_concept), "concep_market")
        }
    }

    private fun initHistoryView() {
        // A wrapping row flex layout lets terms of different lengths flow left to right and break
        // onto new lines instead of sitting in a fixed grid.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        requireView().findViewById<RecyclerView>(R.id.history_container).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.history_container)
            .addItemDecoration(HistoryItemDecoration(mContext!!))
        requireView().findViewById<RecyclerView>(R.id.history_container).adapter = historyAdapter

        observe(historyAdapter.observeItemClick()) {
            // The keyboard is closed first; the tapped term then becomes the view model's
            // searchKey.
            Utils.hideSoftInput(requireView().findViewById(R.id.history_container))
            mViewModel.searchKey.value = it
        }

        observe(mViewModel.historyList) {
            // The whole history section is gone while the list is empty and shown otherwise, so
            // clearing hides it.
            requireView().findViewById<LinearLayout>(R.id.rl_history).setVisibleOrGone(it.isNotEmpty())
            // Copies into a new ArrayList so the adapter holds its own list instance rather than
            // the view model's, and each submit is a different object from the last one.
            historyAdapter.submitList(ArrayList(it))
        }

        observe(mViewModel.searchRecommend) {
            hotCoinAdapter.submitList(it.coins)
            hotConceptAdapter.submitList(it.concepts)
            functionAdapter.submitList(it.recommends)
            newsAdapter.submitList(it.news)
            // Called after every recommend result, so load-more is closed as soon as the news list
            // arrives.
            newsAdapter.loadMoreEnd()
        }

        requireView().findViewById<TextView>(R.id.iv_clear_history).setOnClickListener {
            // Clearing replaces the list with a new LimitList(15), which the historyList observer
            // then renders, and saves it under the same "search_history" cache key so the cached
            // copy matches.
            mViewModel.historyList.value = LimitList(15)
            CacheManager.save("search_history", mViewModel.historyList.value)
        }
        observe(mViewModel.layerState) {
            // content may be null, in which case the state change is skipped.
            content?.setCurrentState(it)
        }
    }

    override fun initData() {
        // Triggers the request whose result feeds the searchRecommend observer.
        mViewModel.requestRecommend()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {

        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }
}
