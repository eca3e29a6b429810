/*
 * Hosts the option trend screens for BTC and ETH in one container and switches between them with a
 * tab bar. Both fragments are built together with the activity and are only added on first use.
 * After that they are just hidden or shown, so each keeps its view and the data it has loaded.
 * initView first clears fragments the system restored into the container, then shows BTC and wires
 * the share button, the title and the tab listener.
 */
package com.welvonex.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.common.utils.ShareUtil
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.material.tabs.TabLayout
import com.xh.lib.gui.BaseFragmentV2
import com.xh.lib.gui.BaseStateVMActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrendPanOptionActivity : Hilt_TrendPanOptionActivity() {
    /**
     * Created once per activity instance; tab switches reuse these two objects instead of making
     * new ones.
     */
    private val fragmentBTC = TrendOptionFragment.newInstance("BTC")
    private val fragmentETH = TrendOptionFragment.newInstance("ETH")

    // 当前显示的Fragment
    private var currentFragment: Fragment = Fragment()
    override val layoutId: Int = R.layout.activity_trend_pan_option

    companion object {
        @JvmStatic
        fun go(context: Context, source: Int) {
            // Starts the screen with the given source stored as an extra under "source".
            Intent(context, TrendPanOptionActivity::class.java).apply {
                putExtra("source", source)
                context.startActivity(this)
            }
        }
    }

    override fun initBundleData() {
    }

    override fun initView() {
        // 重建时移除系统恢复的旧 Fragment，避免与新建的重叠
        val restored = supportFragmentManager.fragments.filter { it.id == R.id.fl_container }
        if (restored.isNotEmpty()) {
            val removeTransaction = supportFragmentManager.beginTransaction()
            restored.forEach { removeTransaction.remove(it) }
            // commitNowAllowingStateLoss runs the removal at once, so it has finished before
            // switchFragment adds the new BTC instance to the same container.
            removeTransaction.commitNowAllowingStateLoss()
        }
        // 初始显示第一个 Fragment（BTC）
        switchFragment(fragmentBTC)
        // The share button passes the whole container layout and the "trend_option" label to
        // ShareUtil.
        baseTitle?.setRightBtn(R.mipmap.ic_nav_share_black, object :View.OnClickListener{
            override fun onClick(v: View?) {
                ShareUtil.doShare(
                    this@TrendPanOptionActivity,
                    this@TrendPanOptionActivity.findViewById<LinearLayout>(R.id.container),
                    "trend_option"
                )
            }
        })
        baseTitle?.setTitle(mContext.getString(R.string.statistics_trend_pan_option))
        // TabLayout 切换 Fragment（核心逻辑）
        val tabLayout = findViewById<TabLayout>(R.id.trend_tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 第一个 Tab → BTC，其余 → ETH
                switchFragment(if (tab.position == 0) fragmentBTC else fragmentETH)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Reselecting a tab reaches this empty handler, so the shown fragment stays and no new
            // request is made.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {

    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    // 切换 Fragment 的核心方法（仅显示/隐藏，不重新创建）
    private fun switchFragment(targetFragment: BaseFragmentV2) {
        // Both branches use commitAllowingStateLoss, so a switch made after state saving is not
        // rejected but may be lost if the activity is restored.
        val transaction = supportFragmentManager.beginTransaction()
        // 第一步：隐藏当前显示的 Fragment
        // 第二步：显示目标 Fragment（如果还没添加，先添加）
        if (!targetFragment.isAdded) {
            // A fragment not yet added is added in the same transaction that hides the current
            // one; on the very first call currentFragment is still the blank placeholder Fragment.
            transaction.hide(currentFragment)
                .add(R.id.fl_container, targetFragment, targetFragment::class.java.name)
                .commitAllowingStateLoss()
        } else {
            // 仅显示目标 Fragment（已添加过）
            transaction.hide(currentFragment)
                .show(targetFragment)
                .commitAllowingStateLoss()
        }

        // 更新当前显示的 Fragment 记录
        currentFragment = targetFragment
    }
}
