/*
 * Shows a wallet's comments. The wallet id is stored in the fragment's arguments by newInstance
 * and read back in onViewCreated. initData then requests comments for that id from
 * WalletViewModel, whose layerState and comments streams are observed here.
 */
package com.welvonex.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.databinding.FragmentWalletCommentBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletCommentFragment : Hilt_WalletCommentFragment<FragmentWalletCommentBinding>() {

    private val mViewModel: WalletViewModel by viewModels()
    private var walletId: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the fragment has no arguments; getInt also returns 0 for a missing
        // key.
        walletId = (arguments?.getInt("id") ?: 0)
        binding.refreshLayout.setOnRefreshListener {

        }
        observe(mViewModel.layerState) {

        }
        observe(mViewModel.comments) {

        }
    }




    override fun initData() {
        // Reads walletId, so it carries the argument value only if this runs after onViewCreated
        // has set it.
        mViewModel.requestCommonComment(walletId.toString(), 1, 0L, 0, 1)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        /**
         * Storing the id in arguments lets the system restore it when it recreates the fragment,
         * which a constructor parameter would not.
         */
        fun newInstance(id: Int): WalletCommentFragment {
            val fragment = WalletCommentFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
