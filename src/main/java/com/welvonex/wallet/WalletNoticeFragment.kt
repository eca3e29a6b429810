/*
 * Shows a paged, pull-to-refresh list of wallet notices, tutorials or FAQ entries for one wallet.
 * newInstance stores the wallet id and a "source" code as arguments, and onViewCreated reads them
 * before it wires the list, the observers and the refresh listener. Every load goes through
 * request(), which sends a timestamp cursor, a direction and a fixed page size of 30 to the view
 * model. Time 0 with direction 0 loads the first page, which initData and refresh use. The
 * adapter's preload callback asks for the page after the last shown issue time with direction 1.
 */
package com.welvonex.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentWalletNoticeBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletNoticeFragment : Hilt_WalletNoticeFragment<FragmentWalletNoticeBinding>(FragmentWalletNoticeBinding::inflate) {
    private var walletId: Int = 0
    /**
     * Picks the endpoint in request(): 0 loads notices, 1 loads tutorials and 2 loads FAQ; any
     * other value makes request() send nothing.
     */
    private var source: Int = 0
    private val mViewModel: WalletViewModel by viewModels()

    override fun initData() {
        request(0, 0)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletId = arguments?.getInt("id") ?: 0
        source = arguments?.getInt("source") ?: 0
        binding.rcvNotices.addItemDecoration(CustomItemDecoration(requireContext(), 1))
        val walletNoticeAdapter = WalletNoticeAdapter(requireContext())
        walletNoticeAdapter.setOnPreloadCommon {
            // Load the page after the oldest notice shown so far
            val issuetime = if (walletNoticeAdapter.currentList.isNotEmpty()) walletNoticeAdapter.currentList.last().issuetime else 0L
            request(issuetime, 1)
        }
        binding.rcvNotices.adapter = walletNoticeAdapter.withLoadMore()
        observe(mViewModel.getLayerState()) {
            binding.refreshLayout.isRefreshing = false
            content?.currentState = it
        }
        observe(mViewModel.notices) {
            // Older notices than the ones shown, or an empty page, are appended; anything else replaces the list
            if (walletNoticeAdapter.currentList.isNotEmpty() && (it.isEmpty() || walletNoticeAdapter.currentList.first().issuetime > it.first().issuetime)) {
                walletNoticeAdapter.submitList(walletNoticeAdapter.currentList.toMutableList().apply { addAll(it) })
            } else {
                if (it.isEmpty()) content?.setViewLayer(IContentLayout.LAYER_EMPTY)
                walletNoticeAdapter.submitList(it)
            }
            // A page shorter than the requested 30 items is taken as the end of the data, so
            // load-more stops. For example, 12 items call loadMoreEnd and a full 30 call
            // loadComplete.
            if (it.size < 30) {
                walletNoticeAdapter.loadMoreEnd()
            } else walletNoticeAdapter.loadComplete()
        }

        binding.refreshLayout.setOnRefreshListener {
            request(0, 0)
        }
    }

    fun request(time: Long, direction: Int) {
        when (source) {
            0 -> {
                // The notice endpoint takes the id as an Int, while the tutorial and FAQ endpoints
                // below take it as a String.
                mViewModel.requestCommonNotice("wallet", walletId, time, direction, 30)
            }
            1 -> {
                mViewModel.requestCmsTutorial("wallet", walletId.toString(), time, direction, 30)
            }
            2 -> {
                mViewModel.requestCmsFaq("wallet", walletId.toString(), time, direction, 30)
            }
        }
    }

    companion object {


        fun newInstance(source: Int, walletId: Int) =
                WalletNoticeFragment().apply {
                    arguments = Bundle().apply {
                        putInt("id", walletId)
                        putInt("source", source)
                    }
                }
    }
}
