/*
 * Shows a list of exchanges fetched through ChooseNotificationViewModel and returns the one the
 * user taps to the launching screen as an activity result. initView attaches the adapter to the
 * RecyclerView, seeds the current selection from the "selected" extra, subscribes to item taps and
 * to the exchange list, then requests page 1.
 */
package com.welvonex.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.ChooseExchangeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseExchangeActivity : Hilt_ChooseExchangeActivity<NotificationVbActivityChooseExchangeBinding>() {
    companion object {
        @JvmStatic
        fun go(context: Context) {
            // Starts the screen without a "selected" extra and not for a result, so the adapter
            // receives null as its selection.
            context.startActivity(Intent(context, ChooseExchangeActivity::class.java))
        }

    }

    private val mAdapter = ChooseExchangeAdapter()

    private val mViewModel by viewModels<ChooseNotificationViewModel>()

    override fun initView() {
        baseTitle?.setTitle(mContext.getString(R.string.push_selected_exchange_title))
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.adapter = mAdapter.withLoadMore()
        mAdapter.selectedExchange = intent.getParcelableExtra("selected")
        // Picking an exchange returns it to the caller
        observe(this, mAdapter.observeItemEvent()) {
            // ChoosePairActivity is only the target of this intent; the intent is handed back
            // through setResult and is never started.
            val intent = Intent(mContext, ChoosePairActivity::class.java)
            intent.putExtra("exchange", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        observe(this, mViewModel.exchangeListLiveData) {
            mAdapter.submitList(it)
            // Only page 1 is ever requested here, so load-more is ended as soon as each list
            // arrives.
            mAdapter.loadMoreEnd()
        }
        mViewModel.requestExchangeList(page = 1)
    }

    override fun initBundleData() {

    }

    override fun initData() {

    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }


}
