/*
 * Hosts five futures pages in a tabbed ViewPager under a titled bar that has a share button. The
 * static go helper starts the activity with a position extra. initView reads that extra, builds a
 * fragment list and a title array that line up by index, links the tabs to the pager, and then
 * selects the requested tab.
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
import com.welvonex.databinding.ActivityFxhFutureBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseActivityV1
import com.xh.lib.gui.BaseFragmentV1
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FxhFutureActivity() : Hilt_FxhFutureActivity<ActivityFxhFutureBinding>() {
    companion object{
        /**
         * JvmStatic lets Java callers write FxhFutureActivity.go(context, position) without going
         * through Companion.
         */
        @JvmStatic
        fun go(context: Context,position: Int){
            var intent = Intent(context,FxhFutureActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Defaults to 0, the first page, when the caller set no extra.
        var intExtra = intent.getIntExtra("position", 0)

        baseTitle?.setTitle(getString(R.string.future_page_title))

        // 分享
        baseTitle?.setRightBtn(R.mipmap.ic_nav_share_black, View.OnClickListener {
            // 分享
            ShareUtil.doShare(this, binding.rootContainer,"future_home_page")
        })

        // getItem and getPageTitle index list and listTitle directly, so a new page needs an entry
        // in both, at the same position.
        val list = ArrayList<BaseFragmentV1<*>>()
        val listTitle = arrayOf(getString(R.string.discover_blow),getString(R.string.future_hold_title),getString(R.string.future_deal_title),getString(R.string.future_long_short),getString(R.string.future_fun_rate))
        list.add(FutureBlowFragment.newInstance())
        list.add(FutureHoldFragment.newInstance())
        list.add(FutureDealFragment2.newInstance())
        list.add(LongShortFragment.newInstance())
        list.add(FutureFundsFragment.newInstance())

        binding.indexTab.setupWithViewPager(binding.viewPager)
        // With this behaviour only the visible fragment reaches RESUMED, and the other pages stay
        // at most STARTED.
        binding.viewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return listTitle[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Pages are never destroyed, so each fragment stays alive
            }
        }

        // The check admits 0 through 5, but with five tabs getTabAt(5) returns null and the safe
        // call does nothing, so the first tab stays selected.
        if (intExtra >=0 && intExtra <= 5){
            binding.indexTab.getTabAt(intExtra)?.select()
        }
    }

    override fun initBundleData() {

    }

    override fun initData() {

    }

    override fun starNetWorkSwitch() {
         NetWorkSwitchActivity.go(this)
    }

}
