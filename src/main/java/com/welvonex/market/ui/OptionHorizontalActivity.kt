/*
 * Shows the favorites list in a landscape layout, with a row of group tabs above a wide coin table
 * whose header columns scroll together with the rows. Data comes from MineViewModel: initData asks
 * for the option groups and the first page of the favor list, and the observers set up in initView
 * push each result into the tab adapter or the list adapter. Every list request takes its group id
 * from the tab adapter's current choice, falling back to the stored "option_selected_code"
 * preference, and takes sort type and order from mSortInfo. Tab taps, sort clicks and preloads
 * therefore all reuse the current group and sort, and a guide overlay follows a non-empty page.
 */
package com.welvonex.market.ui

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.databinding.ActivityOptionHorizontalBinding
import com.welvonex.discover.ui.view.ScrollBridge
import com.welvonex.ext.observe
import com.welvonex.mine.model.MineViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.databinding.setUnitText
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description : 自选横屏
 */
@AndroidEntryPoint
class OptionHorizontalActivity :
    Hilt_OptionHorizontalActivity<ActivityOptionHorizontalBinding>() {

    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, OptionHorizontalActivity::class.java))
        }
    }

    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Holds the sort picked last in the header. It starts as a default SortInfo and only
     * onSortClick replaces it, so every later request, including preloads, uses it.
     */
    private var mSortInfo: SortView.SortInfo = SortView.SortInfo()


    override fun initView() {
        val adapterTab = OptionSelectedAdapter(mContext)
        binding.rcvOption.adapter = adapterTab
        binding.flBtn.setOnClickListener {
            finish()
        }

        bindSort()
        val adapter = HorizontalOptionAdapter(mContext)
        // The preload callback passes the page number to fetch. Like the other requests, it asks
        // for 30 items with 0 as the last argument.
        adapter.setOnPreload {
            mineViewModel.requestFavorList(getCurrentGroupId(), mSortInfo.sortType, mSortInfo.order,
                it, 30, 0)
        }

        binding.rcvCoinList.setHeaderScrollView(scrollView = binding.subTitle.scrollView)
        binding.rcvCoinList.adapter = adapter.withLoadMore()
        // A tab tap restarts at page 1 for the newly chosen group, keeping the current sort.
        observe(adapterTab.observeItemClick()) {
            mineViewModel.requestFavorList(getCurrentGroupId(), mSortInfo.sortType, mSortInfo.order,
                1, 30, 0)
        }
        observe(mineViewModel.optionGroups) {
            adapterTab.submitList(it)
        }
        observe(mineViewModel.favorList) {
            adapter.submitData(it)
            // Only a page with rows triggers the guide, and it is posted 200 ms after the data is
            // submitted to the adapter. An empty page shows no guide.
            if (it.list.isNotEmpty()) {
                binding.rcvCoinList.postDelayed({
                    showGuide()
                }, 200)
            }
        }
        // Bridges header scrolling to the list, then gives the list the header scroll view again,
        // repeating the call made before the adapter was set.
        binding.subTitle.scrollView.setScrollBridge(binding.rcvCoinList as ScrollBridge)
        binding.rcvCoinList.setHeaderScrollView(scrollView = binding.subTitle.scrollView)
    }

    /**
     * Fills the header column titles through setUnitText. Some pass a string resource id directly,
     * others a resolved string.
     */
    private fun bindSort() {
        binding.subTitle.tvMarketCap.setUnitText(getString(R.string.marketcap))

        binding.subTitle.tvNewstPrice.setUnitText(R.string.newest_price)
        binding.subTitle.tv24hVolume.setUnitText(R.string.vol_24e_unit)
        binding.subTitle.tv24hHigh.setUnitText(getString(R.string.cd_24h))
        binding.subTitle.tv24hLow.setUnitText(getString(R.string.cd_24l))
        binding.subTitle.tvHistoryHigh.setUnitText(getString(R.string.coin_history_top_text))
        binding.subTitle.tvHistoryLow.setUnitText(getString(R.string.coin_history_low_text))
    }

    override fun initData() {
        mineViewModel.requestOptionGroups(null)
        mineViewModel.requestFavorList(getCurrentGroupId(), mSortInfo.sortType, mSortInfo.order, 1, 30, 0)
    }

    /**
     * Reads the tab adapter's LiveData value, which before any tap holds a bean built from the
     * same preference, so both sources agree at start. Without an adapter or a chosen tab, the
     * preference is used, defaulting to "0".
     */
    private fun getCurrentGroupId(): String {
        val adapterTab = binding.rcvOption.adapter as? OptionSelectedAdapter
        val tab = adapterTab?.observeItemClick()?.value
        return tab?.groupid ?: PreferencesManager.getString("option_selected_code", "0")
    }

    override fun initBundleData() {

    }

    /**
     * Takes any View; anything that is not a SortView is ignored. A new sort always reloads from
     * page 1.
     */
    fun onSortClick(v: View) {
        if (v is SortView) {
            mSortInfo = v.getSortInfo()
            mineViewModel.requestFavorList(getCurrentGroupId(), mSortInfo.sortType, mSortInfo.order,
                1, 30, 0)
        }
    }


    /**
     * Highlights binding.mask as a rectangle with corner value 0 and places
     * layout_horizontal_guide below it. The label "option_horizontal" is what NewbieGuide keys
     * this guide by.
     */
    fun showGuide() {
        NewbieGuide.with(this).setLabel("option_horizontal")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        binding.mask,
                        HighLight.Shape.RECTANGLE, 0,
                        object : RelativeGuide(R.layout.layout_horizontal_guide, Gravity.BOTTOM) {
                            override fun onLayoutInflated(
                                view: View?,
                                controller: Controller?,
                            ) {
                                super.onLayoutInflated(view, controller)
                            }
                        })
            ).show()
    }

    /**
     * Opens NetWorkSwitchActivity when a network switch is started from this screen.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
