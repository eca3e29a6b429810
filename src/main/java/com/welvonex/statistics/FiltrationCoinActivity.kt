/*
 * Shows a zone's coin statistics header above a paged, sortable list of its coins. initBundleData
 * hands the intent's "id" to FilterCoinViewModel, and initData asks it for the area stats. Three
 * observed streams drive the screen: coinAreas fills the header, layerState reports a failed stats
 * request, and coinList feeds PagingData to the adapter. Pull-to-refresh clears the sort, reloads
 * the list unsorted and fetches the stats again, and the spinner waits on the stats response
 * alone.
 */
package com.welvonex.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvonex.R
import com.welvonex.common.utils.ShareUtil
import com.welvonex.common.view.FxhLoadStateAdapter
import com.welvonex.common.view.SortView
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.ColorPrefer
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.statistics.ui.CoinAreasListAdapter
import com.google.android.material.appbar.AppBarLayout
import com.xh.lib.utils.CFUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_filter_coin.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FiltrationCoinActivity :
    Hilt_FiltrationCoinActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    private val mAdapter = CoinAreasListAdapter()
    private val mViewModel: FilterCoinViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_filter_coin

    override fun initBundleData() {
        // A missing "id" extra gives 0, which is passed on unchanged.
        mViewModel.setZoomId(intent.getIntExtra("id", 0))
    }

    override fun initView() {
        baseTitle?.setTitle(intent.getStringExtra("title"))
        baseTitle?.setRightBtn(R.mipmap.ic_nav_share_black) {
            // The share button passes the share_container view and the key "filter_coin" to
            // ShareUtil.
            ShareUtil.doShare(
                this,
                share_container,
                "filter_coin",
            )
        }
        // Pull-to-refresh is only allowed while the app bar is fully expanded
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            refresh_layout.isEnabled = verticalOffset >= 0
        })
        refresh_layout.setOnRefreshListener(this)
        // Each tap on the sort header passes that view's current sortInfo to the view model.
        sort_percent.setOnClickListener {
            onSortState(it)
        }
        // withLoadStateFooter adds a footer row that FxhLoadStateAdapter fills from the list's
        // append load state.
        rcv_filter_coin.adapter = mAdapter.withLoadStateFooter(FxhLoadStateAdapter())
        // Both unit labels read CFUtils.getCurrentUnit() once, during view setup, so they keep
        // that unit for as long as this view lives.
        tv_filter_unit1.text = getString(R.string.rank_market_desc1, CFUtils.getCurrentUnit())
        tv_filter_unit2.text = getString(R.string.newest_price, CFUtils.getCurrentUnit())
        observe(mViewModel.coinAreas) {
            tv_desc.text = it.desc
            total_count.text = it.coin_count.toString()
            // Each count is a localized label followed directly by the number, so a rise_count of
            // 12 shows as the label text with "12" appended.
            tv_rise_count.text = mContext.getString(R.string.discover_avance) + it.rise_count
            tv_fall_count.text = mContext.getString(R.string.discover_decline) + it.fall_count
            // The colors are read from ColorPrefer on every stats update, not once at setup.
            tv_rise_count.setTextColor(ColorPrefer.mUpColor)
            tv_fall_count.setTextColor(ColorPrefer.mDownColor)
            // The four counts share one format string, each filled with its number as text.
            tv_rise_20.text = mContext.getString(R.string.coin_pairs_txt, it.rise_gt_20.toString())
            tv_volume_rise_50.text =
                mContext.getString(R.string.coin_pairs_txt, it.volume_gt_50.toString())
            tv_newest_rise.text =
                mContext.getString(R.string.coin_pairs_txt, it.new_high.toString())
            tv_low_price.text =
                mContext.getString(R.string.coin_pairs_txt, it.new_low.toString())

            // The refresh spinner is cleared here when new area stats arrive, and below when their
            // request fails, not when the paged list finishes loading.
            refresh_layout.isRefreshing = false
        }
        observe(mViewModel.layerState) {
            // The area stats request failed: the spinner stops and the last stats stay shown.
            refresh_layout.isRefreshing = false
        }

        observe(mViewModel.coinList) {
            // Passing the activity lifecycle lets the adapter stop collecting when it ends, and
            // each new PagingData replaces the list shown before it.
            mAdapter.submitData(lifecycle, it)
        }

        lifecycleScope.launch {
            mAdapter.loadStateFlow.collectLatest {
                val isRefresh = it.refresh is LoadState.Loading
                val isNotLoading = it.refresh is LoadState.NotLoading
                val notFound = it.refresh is LoadState.Error
            }
        }
    }

    override fun initData() {
        mViewModel.requestCoinAreas()
    }

    /**
     * The cast holds because only sort_percent, a SortView, registers this handler.
     */
    private fun onSortState(view: View) {
        mViewModel.doFilter((view as SortView).sortInfo)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    /**
     * The header's sort state is reset first, so it matches the null sort passed to the view model
     * next. The refetched stats, or their failure, then clear the spinner.
     */
    override fun onRefresh() {
        sort_percent.reset()
        mViewModel.doFilter(null)
        mViewModel.requestCoinAreas()
    }

    companion object {
        @JvmStatic
        fun go(
            context: Context,
            title: String,
            id: Int,
        ) {
            // Both extras are read back by this activity, "id" in initBundleData and "title" in
            // initView.
            val intent = Intent(context, FiltrationCoinActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
