/*
 * Shows market reverse statistics for BTC and ETH, each in its own MarketReverseFragment, with a
 * tab row choosing between them in fl_container. switchFragment keeps both instances alive by
 * hiding the shown one and either adding or showing the target, so a tab keeps its fragment's
 * state when the user comes back to it. currentFragment tracks which one to hide on the next
 * switch.
 */
package com.welvonex.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.common.utils.ShareUtil
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.material.tabs.TabLayout
import com.xh.lib.gui.BaseFragmentV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_market_reverse.*

@AndroidEntryPoint
class MarketReverseActivity : Hilt_MarketReverseActivity() {
    private val fragmentBTC = MarketReverseFragment.newInstance("BTC")
    private val fragmentETH = MarketReverseFragment.newInstance("ETH")
    private var currentFragment: Fragment = Fragment()


    override fun getLayoutId() = R.layout.activity_market_reverse

    override fun initBundleData() {
    }

    override fun initView() {
        // The BTC fragment is placed before any tab listener is attached.
        switchFragment(fragmentBTC)
        baseTitle?.setRightBtn(R.mipmap.ic_nav_share_black) {
            ShareUtil.doShare(
                this,
                container,
                "reverse_option",
            )
        }
        baseTitle?.setTitle(mContext.getString(R.string.statistics_reverse_text))

        trend_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Tab position 0 maps to BTC, and any other position maps to ETH.
                val fragment = if (position == 0) fragmentBTC else fragmentETH
                switchFragment(fragment)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Closing the description hides it only for this activity instance.
        reverse_desc_close.setOnClickListener {
            ll_reverse_desc.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    private fun switchFragment(targetFragment: BaseFragmentV2) {
        val transaction = supportFragmentManager.beginTransaction()
        // Any fragment in fl_container other than the two held here is removed in the same
        // transaction, so only these two instances stay in the container.
        supportFragmentManager.fragments.filter { it.id == R.id.fl_container && it !== fragmentBTC && it !== fragmentETH }
            .forEach { transaction.remove(it) }
        // A first visit adds the fragment under its class name as tag, so both fragments share the
        // same tag.
        if (!targetFragment.isAdded) {
            transaction.hide(currentFragment)
                .add(R.id.fl_container, targetFragment, targetFragment.javaClass.name)
                .commitAllowingStateLoss()
        } else {
            transaction.hide(currentFragment)
                .show(targetFragment).commitAllowingStateLoss()
        }
        currentFragment = targetFragment
    }

    companion object {
        fun go(
            context: Context,
        ) {
            context.startActivity(Intent(context, MarketReverseActivity::class.java))
        }
    }
}
