/*
 * Lets the user edit their introduction text. The edit box starts with the cached user-info
 * introduction, and a counter under it tracks the typed length. Tapping the title's done text asks
 * MineViewModel to update the "introduction" field. When the view model's updateParams emits, the
 * cached user info gets the new text, an "update_sign_name" event goes out on LiveEventBus and the
 * screen closes. The view model's layerState drives the content area's display state meanwhile.
 */
package com.welvonex.zoom.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.databinding.ActivityUpdateIntroductionBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.UserCenter
import com.welvonex.mine.model.MineViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.zoom.entity.UpdateUserInfoParams
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.httplib.rxUtils.RxUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateIntroductionActivity : Hilt_UpdateIntroductionActivity<ActivityUpdateIntroductionBinding>() {


    private val mViewModel by viewModels<MineViewModel>()

    companion object {

        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, UpdateIntroductionActivity::class.java))
        }
    }

    override fun initView() {
        baseTitle?.let {
            it.setTitle(getString(R.string.zoom_introduce_text))
            it.setRightText(getString(R.string.done), R.color.colorPrimary, {
                // The edit box is read at the moment of the tap, so whatever is typed by then is
                // what gets sent.
                mViewModel.updateUserInfo(UpdateUserInfoParams("introduction", binding.edtIntroduction.text.toString()))
            })
        }

        observe(this, mViewModel.layerState) {
            content?.setCurrentState(it)
        }

        observe(this, mViewModel.updateParams) {
            // Reads the edit box again when the result arrives, so the cache holds the box's
            // current text.
            UserCenter.getUserInfo().introduction = binding.edtIntroduction.text.toString()
            LiveEventBus.get<Int>("update_sign_name").post(1)
            finish()
        }


        // Leaves the box empty when the cached introduction is null or empty.
        if (UserCenter.getUserInfo().introduction.isNullOrEmpty().not()) {
            binding.edtIntroduction.setText(UserCenter.getUserInfo().introduction)
        }

        RxTextView.textChanges(binding.edtIntroduction)
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                // For example, 12 typed characters show "12/30".
                binding.inputCount.text = "${it.length}/30"
            }
    }

    override fun initBundleData() {
    }

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
