/*
 * Shows two option-summary pages, contract holders and volume, as tabs over a ViewPager, with a
 * share button in the title bar. Callers open it through go, which puts the wanted page index in
 * the "position" extra. initView builds the tabs and pager first and only then selects the tab
 * that index names.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.welvonex.R
import com.welvonex.common.utils.ShareUtil
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class OptionSummaryDetailsActivity : Hilt_OptionSummaryDetailsActivity<com.welvonex.databinding.ActivityFxhFutureBinding>() {


    override fun initView() {
        // When the extra is absent the index defaults to 0, so the holder page opens first.
        val intExtra = intent.getIntExtra("position", 0)
        baseTitle?.let {
            it.setTitle(getString(R.string.future_fxh_option))
        }
        baseTitle?.let {
            it.setRightBtn(
                R.mipmap.ic_nav_share_black,
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The share is built from binding.rootContainer at click time and tagged
                        // "future_home_page".
                        ShareUtil.doShare(
                            this@OptionSummaryDetailsActivity,
                            binding.rootContainer,
                            "future_home_page"
                        )

                    }
                })
        }
        // Page order here must match titles, since both are indexed by the same
        // position.
        val list = mutableListOf(
            OptionSummarySubFragment.newInstance(),
            OptionSummaryDealFragment.newInstance(),
        )

        val titles = arrayOf(
            getString(R.string.contract_holder),
            getString(R.string.future_volume),
        )
        // The tabs are linked to the pager before the adapter is set; TabLayout listens for the
        // adapter change and then builds one tab per page from getPageTitle.
        binding.indexTab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {

                // Returns the same fragment instances built once in initView, so each position
                // always maps to one fragment object.
                override fun getItem(position: Int): Fragment {
                    return list[position]
                }

                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }

                // With an empty body the super call is skipped, so a fragment is never detached
                // once its page has been created.
                override fun destroyItem(container: ViewGroup, position: Int, body: Any) { //不销毁
                }
            }

        // The range covers exactly the two pages; any other value, e.g. 5, leaves the first tab
        // selected. Widen it if pages are added.
        if (intExtra in 0..1) {
            binding.indexTab.getTabAt(intExtra)?.let { it.select() }
        }
    }


    override fun initBundleData() {
    }


    override fun initData() {}



    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    companion object {

        @JvmStatic
        fun go(
            context: Context, position: Int
        ) {
            // The index travels as the "position" int extra, which initView reads back under the
            // same key.
            val intent = Intent(context, OptionSummaryDetailsActivity::class.java)
            with(intent) {
                putExtra("position", position)
            }
            context.startActivity(intent)
        }
    }
}
