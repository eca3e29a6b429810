/*
 * Shows a coin's core points as a row of title tabs above a list of the selected point's
 * subtitles, plus a declaration section. The coin code arrives through the arguments set by
 * newInstance, is read in onViewCreated, and initData passes it to the core-point request. When
 * points arrive, the tabs get their titles and the list shows the first point's subtitles. A tab
 * click swaps in the subtitles at the clicked index, checked against the current list size.
 */
package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.coindetail.model.BriefViewModel
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.ui.adapter.BriefTabAdapter
import com.welvonex.coindetail.ui.adapter.CoreContentAdapter
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentCoreBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoreFragment : Hilt_CoreFragment<FragmentCoreBinding>() {
    private val mViewModel by viewModels<BriefViewModel>()
    /**
     * Scoped to the activity, so this fragment observes the same coin details instance as other
     * fragments of that activity.
     */
    private val detailsViewModel by activityViewModels<NewCoinDetailsViewModel>()
    /**
     * Stays empty if the arguments lack a "code" entry.
     */
    private var code: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            code = getString("code") ?: ""
        }
        binding.rcvCore.addItemDecoration(CustomItemDecoration(context, CustomItemDecoration.VERTICAL, 8, 8, 8))
        val mBriefTapAdapter = BriefTabAdapter()
        val mCoreContentAdapter = CoreContentAdapter()
        binding.rcvCoreTab.addItemDecoration(CustomGridItemDecoration(context, 4, 0, 0, 16, 12))
        binding.rcvCoreTab.adapter = mBriefTapAdapter
        binding.rcvCore.adapter = mCoreContentAdapter
        binding.rcvCore.setBackgroundColor(
            Utils.getColorWithAlpha(
                0.04f,
                requireContext().resources.getColor(R.color.colorPrimary)
            )
        )
        // Selecting a tab shows the subtitles of the matching core point
        observe(mBriefTapAdapter.observeItemClick()) { pos ->
            mViewModel.corePoints.value?.also { entityList ->
                if (pos >= 0 && pos < entityList.size) mCoreContentAdapter.submitList(entityList[pos].subtitle)
            }
        }
        observe(mViewModel.corePoints) {
            // An empty result leaves the previous tabs and content unchanged. For example, three
            // points give three tabs, and the list is reset to the subtitles of point 0.
            if (it.isNotEmpty()) {
                val tabs = it.map { it.title }
                mBriefTapAdapter.submitList(tabs)
                mCoreContentAdapter.submitList(it[0].subtitle)
            }
        }
        observe(detailsViewModel.coinDetails) {
            binding.declareLayout.setData(it.declare)
        }
    }

    override fun initData() {
        // Sends whatever code holds at call time, which is empty until onViewCreated has read the
        // arguments.
        mViewModel.requestCorePoints(code)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String): CoreFragment {
            val fragment = CoreFragment()
            // The "code" key must match the key read in onViewCreated, or the code will be empty.
            fragment.arguments = Bundle().apply {
                putString("code", code)
            }
            return fragment
        }
    }
}
