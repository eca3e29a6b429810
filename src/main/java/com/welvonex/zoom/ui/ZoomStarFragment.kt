/*
 * Displays a ranking loaded by ZoomViewModel and lets the user share a picture of it.
 * onViewCreated wires pull-to-refresh, registers the observer and only then requests the first
 * load, so the first result reaches the observer. Each result is split: the first three entries go
 * to the top list, which is reordered and spaced by RankItemDecoration, and the remainder go to
 * the left list. Sharing snapshots the on-screen container into a ZoomStarShareView shown in a
 * share sheet. The sheet recaptures that view when a share runs.
 */
package com.welvonex.zoom.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.common.share.ShareActionType
import com.welvonex.common.share.ShareBuilder
import com.welvonex.common.share.bean.ShareBean
import com.welvonex.common.utils.BitmapUtils
import com.welvonex.databinding.FragmentZoomStarBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.zoom.model.ZoomViewModel
import com.welvonex.zoom.ui.view.RankItemDecoration
import com.welvonex.zoom.ui.view.ZoomStarShareView
import com.xh.lib.databinding.getDp
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class ZoomStarFragment : Hilt_ZoomStarFragment<FragmentZoomStarBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ZoomStarFragment()
    }

    /**
     * Scoped to this fragment; its zoomStarEntity feeds the observer below and requestZoomRank
     * refills it.
     */
    private val mViewModel: ZoomViewModel by viewModels()

    override fun initData() {}

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestZoomRank()
        }

        val zoomStarAdapter = ZoomStarAdapter()
        binding.rcvRank.setPadding(6.getDp, 0, 6.getDp, 0)
        binding.rcvRank.adapter = zoomStarAdapter
        // Gives adapter positions 0 to 2 different top and bottom offsets so the middle item sits
        // higher than its neighbours.
        binding.rcvRank.addItemDecoration(RankItemDecoration())

        val subStarAdapter = RankStarSubAdapter()
        binding.rcvLeftList.adapter = subStarAdapter
        observe(mViewModel.zoomStarEntity) {

            // With fewer than four entries the result is dropped: both lists keep their previous
            // content and the refresh indicator is not cleared.
            if (it.size < 4) return@observe

            binding.refreshLayout.isRefreshing = false
            // subList is a view of the source list, so copying first keeps the swap from
            // reordering the observed data; ranks A,B,C,D,E give top list B,A,C.
            val starEntity = it.subList(0, 3).toMutableList()
            // Put the second-ranked star first so the top one sits in the middle
            Collections.swap(starEntity, 1, 0)

            zoomStarAdapter.submitList(starEntity)

            // Everything from index 3 on, so ten entries leave seven here.
            val subList = it.subList(3, it.size)
            subStarAdapter.submitList(subList)
        }
        mViewModel.requestZoomRank()

        binding.tvShareRank.setOnClickListener {

            // Captures the ranking as currently laid out; if no bitmap comes back, no sheet opens.
            val bitmapFromView = BitmapUtils.getBitmapFromView(binding.shareContainer) ?: return@setOnClickListener

            val shareView = ZoomStarShareView(requireContext()).apply {
                setImage(bitmapFromView)
            }

            val newShareBean = ShareBean()
            // -1 is MATCH_PARENT for both width and height.
            shareView.layoutParams = LinearLayout.LayoutParams(-1, -1).apply {
                topMargin = Utils.dip2px(15f)
            }

            ShareBuilder.build(mContext as Activity).showToast().setCancel(false).addContentView(shareView).withDefaultAction(newShareBean).withAction(ShareActionType.MorePhoto).withAction(
                ShareActionType.SavePhoto
            ).setOnShareBeanRedirectListener(object : ShareBuilder.OnShareBeanRedirectListener {
                override fun redirectShare(): ShareBean {
                    // The same ShareBean passed to withDefaultAction is filled here at share time.
                    // If the capture fails, it is returned without an image.
                    val bm = BitmapUtils.getBitmapFromView(shareView.findViewById(R.id.ll_share)) ?: return newShareBean
                    newShareBean.setObject(bm)
                    return newShareBean
                }
            }).create()
        }
    }
}
