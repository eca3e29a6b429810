/*
 * Lists coins for the user to pick one. The list reloads from the first page whenever the search
 * key changes, and later pages load as the list preloads. A tapped coin goes back to the caller as
 * a RESULT_OK result under the "coin" extra, and the screen finishes. The coin chosen earlier
 * arrives in the "selected" extra and is passed to the adapter.
 */
package com.welvonex.notification

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.ChooseCoinAdapter
import com.welvonex.notification.entity.PushCoinEntity
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ChooseCoinActivity : Hilt_ChooseCoinActivity() {
    override val layoutId: Int
        get() = R.layout.activity_choose_coin


    override fun initView() {
        baseTitle?.setTitle(mContext.getString(R.string.push_choose_coin))
        mBinding.recyclerView.adapter = mAdapter.withLoadMore()
        mBinding.vm = mViewModel

        // This is null when the launching intent has no "selected" extra.
        mAdapter.selectedCoin = intent.getParcelableExtra<PushCoinEntity>("selected")
    }

    override fun initBundleData() {

    }

    private val mViewModel: ChooseNotificationViewModel by viewModels()

    override fun initData() {
        observe(this, mViewModel.coinList) { data ->
            if (data.total_count == 0) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            mAdapter.submitData(data)
        }
        // A null key is sent as an empty string, and every change starts again from page 1.
        observe(this, mViewModel.searchKey) { req: String? ->
            mViewModel.requestCoinList(
                req ?: "",
                1
            )
        }
        observe(this, mAdapter.observeItemEvent()) { item ->
            val intent = Intent(mContext, ChoosePairActivity::class.java).apply {
                putExtra(
                    "coin", item
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun clearInput(view: View) {
        mBinding.edtInput.setText("")
    }

    /**
     * Property initializers run at construction, so the adapter exists before initView. The
     * preload lambda reads the lazy mViewModel only when a preload fires.
     */
    private val mAdapter = ChooseCoinAdapter()
        .apply {
            setOnPreload { page ->
                mViewModel.requestCoinList(mViewModel.searchKey.value ?: "", page)
            }
        }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }


    companion object {
        @JvmStatic
        fun go(context: Context) {
            val intent = Intent(context, ChooseCoinActivity::class.java)
            context.startActivity(intent)
        }
    }
}
