/*
 * Shows a coin's team, founder Q&A, organisation and declaration sections. It reads the coin code
 * from the fragment arguments, attaches an observer for team info, then asks the fragment-scoped
 * view model to request that info. Declaration data comes from coin details held by the
 * activity-scoped view model.
 */
package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.coindetail.model.BriefViewModel
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.coindetail.model.entity.CoinTeamEntity
import com.welvonex.databinding.FragmentCoinTeamBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinTeamFragment : Hilt_CoinTeamFragment<FragmentCoinTeamBinding>() {
    /**
     * Scoped to the host activity, so coin details loaded there also reach this fragment.
     */
    private val detailViewModel by activityViewModels<NewCoinDetailsViewModel>()
    private val briefViewModel by viewModels<BriefViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(code: String) = CoinTeamFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
            }
        }
    }

    /**
     * Left empty: all loading and observing happens in onViewCreated.
     */
    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty code, which is still requested.
        val code = arguments?.getString("code") ?: ""
        observe(briefViewModel.teamInfo) { it: CoinTeamEntity ->
            binding.teamLayout.setVisibleOrGone(it.team.member.isNotEmpty())
            // Data is passed even when the member list is empty and the layout is hidden.
            binding.teamLayout.setData(it.team.member, it.team.consultant)
            binding.qaLayout.setVisibleOrGone(it.coinfounderqa.isNotEmpty())
            binding.qaLayout.setData(it.coinfounderqa)
            // The organisation block is hidden only when both the image and the address are empty.
            // If only the address is set, the block is shown and the image loader is still called
            // with an empty image.
            if (it.team.org.img.isEmpty() && it.team.org.address.isEmpty()) {
                binding.llTeamStructure.visibility = View.GONE
            } else {
                binding.llTeamStructure.visibility = View.VISIBLE
                ImageLoaderV4.getInstance().displayImage(requireContext(), it.team.org.img, binding.ivAds)
                binding.tvAddress.text = it.team.org.address
            }
        }
        briefViewModel.requestTeamInfo(code)
        observe(detailViewModel.coinDetails) { it: CoinDetails ->
            binding.declareLayout.setData(it.declare)
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
