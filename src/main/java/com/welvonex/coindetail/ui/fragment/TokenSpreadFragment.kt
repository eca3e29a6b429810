/*
 * Inflates its binding through BaseFragmentV1 and adds no view logic of its own; newInstance
 * stores the coin code in the arguments, and the network-switch hook opens NetWorkSwitchActivity.
 */
package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import com.welvonex.databinding.FragmentTokenSpreadBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1

class TokenSpreadFragment():BaseFragmentV1<FragmentTokenSpreadBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {

    }

    companion object{
        fun newInstance(code:String):TokenSpreadFragment{
            return TokenSpreadFragment().apply {
                this.arguments = Bundle().apply {
                    // Stored under the same "code" key that ProjectTrendsInnerFragment uses for
                    // its coin code.
                    putString("code",code)
                }
            }
        }
    }
}
