/*
 * Fragment that shows one line of text passed as an argument, and opens NetWorkSwitchActivity when
 * the base class asks for a network switch.
 */
package com.welvonex.test

import android.os.Bundle
import android.view.View

import com.welvonex.R
import com.welvonex.databinding.FragmentEmptyBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1

class EmptyFragment : BaseFragmentV1<FragmentEmptyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text comes from the "text" argument, falling back to the depth_all resource.
        binding.text.text = arguments?.getString("text") ?: getString(R.string.depth_all)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {
    }

    companion object {

        /**
         * Stores the text under the key "text", the same key that onViewCreated reads. Creating
         * the fragment any other way leaves no argument, so the fallback string is shown.
         */
        fun newInstance(text: String): EmptyFragment {
            val fragment = EmptyFragment()
            val args = Bundle()
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }
}
