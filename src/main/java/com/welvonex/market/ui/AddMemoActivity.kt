/*
 * Lets the user view, edit, save or delete a memo for the code passed in by go, with
 * MarketViewModel doing the requests. initBundleData copies the intent extras into the view model
 * and the code field before initView and initData use them. Edits flow through a 500-character
 * limiter to the save button, and PostMemo sends the text. isPostSuccess, memoTip and layerState
 * feed back into the screen through observers.
 */
package com.welvonex.market.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.ext.observe
import com.welvonex.market.model.MarketViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_add_memo.*

@AndroidEntryPoint
class AddMemoActivity : Hilt_AddMemoActivity() {


    val mViewModel: MarketViewModel by viewModels()
    override val layoutId: Int = R.layout.activity_add_memo
    companion object {
        @JvmStatic
        fun go(context: Context, code: String, group_id: String) {
            // The extra keys must match those read in initBundleData, where a missing extra
            // throws.
            val intent = Intent(context, AddMemoActivity::class.java)
            intent.putExtra("group_id", group_id)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    private lateinit var code: String
    override fun initBundleData() {
        mViewModel.group_id = intent.getStringExtra("group_id")!!
        code = intent.getStringExtra("code")!!
    }


    override fun initView() {
        baseTitle?.setLeftText(mContext.getString(R.string.back), View.OnClickListener {
            finish()
        })
        baseTitle?.setTitle(mContext.getString(R.string.note))
        // Cap the memo at 500 characters and keep the counter and save button in sync
        RxTextView.textChanges(edt_memo_input)
            .doOnNext {
                var txt = it
                // Pasting 520 characters calls setText with the first 500, which emits again with
                // length 500, so the counter shows "500/500".
                if (txt.length > 500) {
                    txt = it.subSequence(0, 500)
                    edt_memo_input.setText(txt)
                }
                tv_count.text = "${txt.length}/500"
                // An empty memo cannot be saved.
                tv_save.isEnabled = txt.isNotEmpty()
            }
            .subscribe()


        tv_save.setOnClickListener {
            mViewModel.PostMemo(code,edt_memo_input.text.toString())
        }

        observe(mViewModel.memoTip){
            edt_memo_input.setText(it)
            edt_memo_input.clearFocus()
            // A non-empty memo gets a delete action, which posts an empty string through the same
            // PostMemo call.
            if (it.isNotEmpty()){
                baseTitle?.setRightText(mContext.getString(R.string.delete),
                    R.color.colorPrimary,
                    View.OnClickListener {
                        mViewModel.PostMemo(code,"")
                    })
            }else{
                edt_memo_input.requestFocus()
            }
        }

        observe(mViewModel.isPostSuccess){
            if (it){
                // Writing memoTip re-runs the observer above, so the delete action appears after
                // the first successful save.
                mViewModel.memoTip.value = edt_memo_input.text.toString()
                edt_memo_input.clearFocus()
                LiveEventBus.get<Any>("add_memo_success").post(null)
            }else{
                // A failed post closes the screen.
                finish()
            }
        }

        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }
    }

    override fun initData() {
        mViewModel.requestMark(code)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
