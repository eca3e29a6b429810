/*
 * Shows one of three lists for a coin, chosen by the "type" argument that newInstance stores
 * alongside the coin code. onViewCreated reads those arguments and builds the matching adapter,
 * wrapped with a load-more footer. It then wires two observers: the activity-scoped details model
 * sets the footer's end text, and this fragment's own model switches the content layer between
 * empty and content before handing data to the adapter. Each branch shows the loading layer first
 * and then sends its first request, which is page 1 for the paged lists.
 */
package com.welvonex.coindetail.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.ProjectTrendsViewModel
import com.welvonex.coindetail.ui.adapter.DevelopTrendsAdapter
import com.welvonex.coindetail.ui.adapter.ForkAdapter
import com.welvonex.coindetail.ui.adapter.FrontLineAdapter
import com.welvonex.coindetail.ui.view.CoinHisItemDecoration
import com.welvonex.databinding.FragmentProjectTrendsInnerBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.CustomFootAdapter
import com.xh.lib.databinding.dp
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectTrendsInnerFragment : Hilt_ProjectTrendsInnerFragment<FragmentProjectTrendsInnerBinding>() {

    /**
     * Scoped to the host activity, so its state is shared with the other fragments of that screen;
     * only its coinDetails feed is read here.
     */
    private val detailsViewModel by activityViewModels<NewCoinDetailsViewModel>()
    private var developTrendsAdapter: DevelopTrendsAdapter? = null

    private var frontLineAdapter: FrontLineAdapter? = null

    private var forkAdapter: ForkAdapter? = null

    /**
     * These defaults hold until onViewCreated copies the arguments; a type other than 0, 1 or 2
     * matches no branch and leaves the list without an adapter.
     */
    private var mType = 0
    private var code = ""

    companion object {
        /**
         * The type and code go into the arguments Bundle rather than a constructor, so the
         * framework can restore them when it re-creates the fragment.
         */
        fun newInstance(type: Int, code: String): ProjectTrendsInnerFragment {
            return ProjectTrendsInnerFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("type", type)
                    putString("code", code)
                }
            }
        }
    }

    private val mViewModel by viewModels<ProjectTrendsViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        developTrendsAdapter = DevelopTrendsAdapter()
        arguments?.apply {
            mType = getInt("type")
            // The !! throws if the "code" argument is absent, so the fragment must be created
            // through newInstance.
            code = getString("code")!!
        }
        // type picks the list shown: 0 front-line data, 1 development events, 2 forks
        when (mType) {
            0 -> {
                frontLineAdapter = FrontLineAdapter()
                // The preload callback gets the next page number; its results come back through
                // the coinIntelligence observer, not as a return value.
                frontLineAdapter?.setOnPreload { page ->
                    mViewModel.requestFrontLineData(code, page)
                }
                binding.rcvTrends.setAdapter(frontLineAdapter?.withCustomLoadMore())
                binding.rcvTrends.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL).apply {
                    // DividerItemDecoration uses the drawable's intrinsic height as the row gap,
                    // so setSize fixes each divider at 0.5dp.
                    val shape = GradientDrawable().also { shape ->
                        shape.setSize(0.5.dp, 0.5.dp)
                    }
                    setDrawable(shape)
                })
                // The cast assumes withCustomLoadMore installed a CustomFootAdapter as the footer;
                // any other footer type throws ClassCastException.
                observe(viewLifecycleOwner, detailsViewModel.coinDetails) {
                    (frontLineAdapter?.getFooter() as CustomFootAdapter).setLoadEndDesc(it.declare)
                }
                observe(viewLifecycleOwner, mViewModel.coinIntelligence) {
                    // The empty state comes from total_count in the response, not from the size of
                    // the page, so a count of 0 shows the empty layer even though the data is
                    // still submitted.
                    if(it.total_count == 0){
                        this.content?.setViewLayer(IContentLayout.LAYER_EMPTY)
                    }else{
                        this.content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    }
                    frontLineAdapter?.submitData(it)
                }
                // The loading layer is set before the request, so the first emission from the
                // observer above replaces it.
                this.content?.setViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestFrontLineData(code, 1)
            }

            1 -> {
                developTrendsAdapter = DevelopTrendsAdapter().apply {
                    this.setOnPreload { page ->
                        mViewModel.requestCoinBigEvent(code, page)
                    }
                }
                binding.rcvTrends.setAdapter(developTrendsAdapter?.withCustomLoadMore())
                binding.rcvTrends.addItemDecoration(CoinHisItemDecoration(mContext))

                observe(viewLifecycleOwner, detailsViewModel.coinDetails) {
                    (developTrendsAdapter?.getFooter() as CustomFootAdapter).setLoadEndDesc(it.declare)
                }
                // Same pattern as the front-line branch, but pages arrive through coinDevelopData
                // after requestCoinBigEvent.
                observe(viewLifecycleOwner, mViewModel.coinDevelopData) {
                    if(it.total_count == 0){
                        this.content?.setViewLayer(IContentLayout.LAYER_EMPTY)
                    }else{
                        this.content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    }
                    developTrendsAdapter?.submitData(it)
                }
                this.content?.setViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinBigEvent(code, 1)
            }

            2 -> {
                forkAdapter = ForkAdapter()
                binding.rcvTrends.setAdapter(forkAdapter?.withCustomLoadMore())
                binding.rcvTrends.addItemDecoration(CoinHisItemDecoration(mContext))
                observe(viewLifecycleOwner, detailsViewModel.coinDetails) {
                    (forkAdapter?.getFooter() as CustomFootAdapter).setLoadEndDesc(it.declare)
                }
                // Forks arrive as one list with no paging: there is no preload callback, emptiness
                // is judged by list size, and loadMoreEnd marks the footer finished after each
                // submit.
                observe(viewLifecycleOwner, mViewModel.coinForkingList) {
                    if(it.isEmpty()){
                        this.content?.setViewLayer(IContentLayout.LAYER_EMPTY)
                    }else{
                        this.content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                    }
                    forkAdapter?.submitList(it)
                    forkAdapter?.loadMoreEnd()
                }
                this.content?.setViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinForking(code)
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {

    }

}
