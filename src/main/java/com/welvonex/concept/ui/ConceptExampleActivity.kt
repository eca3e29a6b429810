/*
 * Shows a screen whose own logic is limited to its toolbar: a right-hand text action that opens
 * SuggestActivity, plus a title and title color taken from resources. The network-switch hook
 * opens NetWorkSwitchActivity, and the companion go method starts the screen from any Context.
 */
package com.welvonex.concept.ui

import android.content.Context
import android.content.Intent
import com.welvonex.R
import com.welvonex.databinding.ActivityConceptexampleBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.mine.ui.SuggestActivity
import com.xh.lib.gui.BaseActivityV1

class ConceptExampleActivityKt : BaseActivityV1<ActivityConceptexampleBinding>() {

    override fun initBundleData() {

    }

    override fun initData() {
    }

    override fun initView() {
        binding.toolbar?.setRightText(getString(R.string.concept_example_title_right_text),R.color.colorPrimary) {
            SuggestActivity.launch(this)
        }
        binding.toolbar.setTitle(getString(R.string.concept_example_title_text))
        binding.toolbar?.setTitleTextColor(mContext.resources.getColor(R.color.main_text_color))
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    companion object
    {
        @JvmStatic
        fun go(context: Context) {
            // Starts the screen with an explicit Intent and no extras; initBundleData reads
            // nothing, so no extras are needed.
            context.startActivity(Intent(context, ConceptExampleActivityKt::class.java))
        }
    }
}
