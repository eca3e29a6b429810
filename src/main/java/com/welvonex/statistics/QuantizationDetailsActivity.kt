/*
 * Shows a monthly statistics screen with a summary header (rise and fall counts, threshold counts
 * and a history list) above a sortable coin list with a load-state footer. initData fires two
 * independent requests. The details observer fills the header, and the list observer fills the
 * main list. Sort taps go to the ViewModel, and every sortInfo emission re-requests the list.
 * Pull-to-refresh reloads the details and clears both sort views before sending a null sort
 * action. The SwipeRefreshLayout is only enabled while the app bar is fully expanded.
 */
package com.welvonex.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.utils.ShareUtil
import com.welvonex.common.view.SortView
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.FootAdapter
import com.welvonex.statistics.ui.HistoryProfitAdapter
import com.welvonex.statistics.ui.QuantizationAdapter
import com.google.android.material.appbar.AppBarLayout
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_quantization_details.*

//量化数据统计页
@AndroidEntryPoint
class QuantizationDetailsActivity :
    Hilt_QuantizationDetailsActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId(): Int = R.layout.activity_quantization_details

    // One ViewModel scoped to this activity; every observer in bind reads from it, and every user
    // action writes to it.
    private val mViewModel: StatisticsViewModel by viewModels()

    override fun initBundleData() {}

    override fun initView() {
        getBaseTitle()?.setRightBtn(
            R.mipmap.ic_nav_share_black,
            clickListener = View.OnClickListener {
                // The share action captures share_container, tagged with the key
                // "quantization_details".
                ShareUtil.doShare(
                    this@QuantizationDetailsActivity,
                    share_container,
                    "quantization_details"
                )
            }
        )
        getBaseTitle()?.setTitle(getMContext().getString(R.string.statistics_quant_coin, TimeUtils.getCurrentMonth()))

        // AppBarLayout reports offset 0 when fully expanded and negative values while collapsing,
        // so pulling down only starts a refresh when the header is fully shown, not mid-scroll.
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            refresh_layout.isEnabled = offset >= 0
        })
        refresh_layout.setOnRefreshListener(this)
        tv_details_unit_1.text =
            getString(R.string.rank_market_desc1, CFUtils.getCurrentUnit())
        tv_details_unit_2.text =
            getString(R.string.newest_price, CFUtils.getCurrentUnit())

        // Coin rows come first, followed by the footer rows that show the list's current load
        // state.
        rcv_quantization.adapter = ConcatAdapter(quantizationAdapter, footerAdapter)
        rcv_profit.adapter = headerAdapter

        // Both sort views share one handler, so each tap sends that view's own sortInfo.
        sov_fen.setOnClickListener {
            onSortState(it)
        }
        sov_24h_rise.setOnClickListener {
            onSortState(it)
        }
        tv_month_title.text =
            getMContext().getString(R.string.statistics_market_summary, TimeUtils.getCurrentMonth())
        // Observers are registered last, once every view and adapter their callbacks touch has
        // been set up.
        bind()
    }

    private fun bind() {
        // Each details emission replaces the history list, stops the refresh spinner and rewrites
        // all the summary texts.
        observe(mViewModel.quantizationDetails) {
            headerAdapter.submitList(it.list)
            refresh_layout.isRefreshing = false
            //读数据
            it.getCoinCount()
            tv_good_coin.text = getMContext().getString(R.string.statistics_best_coin,
                40)
            tv_total_coin.text = getMContext().getString(R.string.statistics_total_coin, 200)
            rise_count.text = it.rise_count.toString()
            // A positive sample value and a negative one are passed so the two counts take the
            // colours getNumColor gives for rising and falling values.
            rise_count.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
            fall_count.text = it.fall_count.toString()
            fall_count.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
            percnet_10_count.text = getString(R.string.coin_pairs_txt, it.mthan10_count.toString())
            percent_5_count.text = getString(R.string.coin_pairs_txt, it.mthan5_count.toString())

            tv_details_desc.setSummaryText("统计币种资金流动情况并计算，逐一打分。先筛选出200个币作为选币池，然后分组评分，从中取40个表现更优的币种。每个月示例应用官方都会对选币池进行调整，并更新选出的币。")
        }
        // The details request failed: the spinner stops and the last details stay shown.
        observe(mViewModel.layerState) {
            refresh_layout.isRefreshing = false
        }
        // Any change to the sort state, including the null sent on refresh, reloads the coin list.
        observe(mViewModel.sortInfo) {
            mViewModel.requestQuantization()
        }
        observe(mViewModel.quantizationInfo) { info ->
            quantizationAdapter.submitList(info.list) { rcv_quantization.scrollToPosition(0) }
            // The listener is set again on every emission so that "more" opens the newsid of the
            // latest list response.
            tv_details_desc.findViewById<TextView>(R.id.tv_more).setOnClickListener {
                ArticleDetailsActivity.go(getMContext(), info.newsid)
            }
        }
        // The footer always holds a single item: the most recent load state.
        observe(mViewModel.getDefaultLoadState()) { loadState ->
            footerAdapter.submitList(arrayListOf(loadState))
        }
    }

    private fun onSortState(view: View) {
        // The cast holds only for the SortView instances wired in initView, and any other view
        // would throw ClassCastException.
        val sortView = view as SortView
        mViewModel.doSortAction(sortView.sortInfo)
    }

    override fun initData() {
        mViewModel.requestQuantization()
        mViewModel.requestQuantizationDetails()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    // onRefresh does not call requestQuantization itself, so the list reload depends on the
    // sortInfo observer after the sort has been cleared.
    override fun onRefresh() {
        mViewModel.requestQuantizationDetails()
        sov_fen.reset()
        sov_24h_rise.reset()
        mViewModel.doSortAction(null)
    }

    // Property initializers run when the activity is constructed, so these adapters exist before
    // initView attaches them.
    private val headerAdapter = HistoryProfitAdapter()

    private val quantizationAdapter = QuantizationAdapter()

    private val footerAdapter = FootAdapter()

    companion object {
        // JvmStatic lets Java callers invoke go as a static method without going through
        // Companion.
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    QuantizationDetailsActivity::class.java
                )
            )
        }

    }
}
