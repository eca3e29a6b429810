/*
 * Fragment built on BaseFragmentV1 with a FragmentNewZoomArticleBinding; it is created through
 * newInstance and sends network switching to NetWorkSwitchActivity.
 */
package com.welvonex.zoom.ui

import android.os.Bundle
import android.view.View
import com.welvonex.databinding.FragmentNewZoomArticleBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1
import kotlin.jvm.JvmStatic

class NewZoomArticleFragment : BaseFragmentV1<FragmentNewZoomArticleBinding>(){

    companion object{
        @JvmStatic
        fun newInstance(source: Int): NewZoomArticleFragment {
            return NewZoomArticleFragment().apply {
                arguments = Bundle().apply {
                    putInt("source", source)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

}
