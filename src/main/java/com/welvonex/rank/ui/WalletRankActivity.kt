/*
 * Hosts the wallet ranking screen. It sets the title, adds a "my follow" action to the title bar
 * that opens WalletFollowActivity, and places one NewWalletRankFragment into the base layout's
 * container.
 */
package com.welvonex.rank.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletRankActivity : Hilt_WalletRankActivity<com.welvonex.databinding.ActivityStepDetailsBinding>() {
    companion object {
        @JvmStatic
        fun go(context: Context) {
            val intent = Intent(context, WalletRankActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        baseTitle?.setTitle("钱包榜单")
        baseTitle?.setRightText(getString(R.string.depth_my_follow), R.color.colorPrimary) {
            WalletFollowActivity.go(this)
        }
        showFragment(NewWalletRankFragment.newInstance(""))
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val tag = fragment.javaClass.simpleName
        // The tag is the fragment's class simple name. If a fragment with that tag is already
        // attached, for example after the activity is recreated, nothing is added, so no duplicate
        // is stacked.
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val transaction = fragmentManager.beginTransaction()
        transaction.add(com.xh.lib.R.id.container, fragment, tag)
        fragment.setMenuVisibility(true)
        fragment.userVisibleHint = true
        // Runs the add at once and does not throw if state was already saved, though in that case
        // the add can be lost.
        transaction.commitNowAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {

    }
}
