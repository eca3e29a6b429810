/*
 * Shows a paged list of collected media articles, either for the signed-in user or for another
 * user, depending on the arguments packed by newInstance. onViewCreated reads those arguments,
 * wires the adapter's preload callback to request further pages from ZoomViewModel, and requests
 * page 1 itself. Each zoomArticle result is wrapped into a PagingKt page, picks the empty or
 * content layer, and is handed to the adapter, while layerState drives the content container's
 * state.
 */
package com.welvonex.zoom.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welvonex.common.entity.PagingKt
import com.welvonex.databinding.FragmentMyArticleCollectionBinding
import com.welvonex.ext.observe
import com.welvonex.ext.removeAllAnimation
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.zoom.entity.ZoomArticle
import com.welvonex.zoom.model.ZoomViewModel
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyArticleCollectionFragment : Hilt_MyArticleCollectionFragment<FragmentMyArticleCollectionBinding>() {

    companion object {
        /**
         * A source of 0 selects the "minecollection" request type; any other value selects
         * "otheruser" with userid as the other user.
         */
        fun newInstance(source: Int, userid: Long): MyArticleCollectionFragment {
            val fragment = MyArticleCollectionFragment()
            val bundle = Bundle()
            bundle.putInt("source", source)
            bundle.putLong("userid", userid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one ZoomViewModel instance with the
     * activity and any sibling fragments using activityViewModels.
     */
    private val mViewModel by activityViewModels<ZoomViewModel>()
    private lateinit var mAdapter: MyCollectionArticleAdapter
    private var source: Int = 0
    private var userId: Long = 0
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvArticleCollection.removeAllAnimation()
        // With no arguments, source and userId both stay 0, which selects the "minecollection"
        // request.
        arguments?.let {
            userId = it.getLong("userid")
            source = it.getInt("source")
        }
        mAdapter = MyCollectionArticleAdapter(requireContext()).apply {
            // The adapter calls this with the page number to load, and the request type is worked
            // out from source on every call.
            setOnPreload { page ->
                val origin: String = if (source == 0) {
                    "minecollection"
                } else {
                    "otheruser"
                }
                mViewModel.requestEssayList(
                    type = origin,
                    page = page,
                    articletype = "media",
                    otheruserid = userId
                )
            }
        }

        binding.rcvArticleCollection.setAdapter(mAdapter.withLoadMore())
        // Each emission replaces the adapter's data through submitData, whether it came from the
        // initial load or a preload.
        observe(this, mViewModel.zoomArticle) { result ->
            val article = PagingKt(
                total_count = result.totalCount,
                total_pages = result.totalPages,
                page = result.page,
                list = result.list.toMutableList()
            )
            // Layer 2 shows the empty view, layer 1 the content
            if (result.totalCount == 0) {
                // The layer is chosen from totalCount alone, not from the list size, and the page
                // is submitted either way.
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            mAdapter.submitData(article)
        }
        val origin: String = if (source == 0) {
            "minecollection"
        } else {
            "otheruser"
        }
        // This is the initial load, and later pages arrive through the preload callback above.
        mViewModel.requestEssayList(
            type = origin,
            page = 1,
            articletype = "media",
            otheruserid = userId
        )

        observe(this, mViewModel.newsAction) {
        }

        observe(this, mViewModel.layerState) {
            content?.currentState = it
        }
    }
}
