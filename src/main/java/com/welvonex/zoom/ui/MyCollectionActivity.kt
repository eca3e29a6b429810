/*
 * Hosts two collection tabs in a ViewPager: a ZoomArticleFragment and a
 * MyArticleCollectionFragment for the signed-in user's own collected articles. initView sets the
 * title, builds the pager, and then observes two counts on the activity's ZoomViewModel, appending
 * each to its tab title. Because the article fragment gets ZoomViewModel through
 * activityViewModels, it shares this activity's instance.
 */
package com.welvonex.zoom.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.welvonex.R
import com.welvonex.databinding.ActivityMyCollectionBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.UserCenter
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.zoom.ZoomArticleFragment
import com.welvonex.zoom.model.ZoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    companion object {
        @JvmStatic
        fun go(context: Activity) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }

    /**
     * bindViewPager appends to this list, so it has to run only once per activity.
     */
    val fragmentList = mutableListOf<Fragment>()

    private val mViewModel by viewModels<ZoomViewModel>()

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.coin_my_collcetion))
        bindViewPager()
        // For example, a count of 5 makes tab 0 read the trends string followed by "(5)". Updates
        // are skipped unless both tabs exist.
        observe(this, mViewModel.articleCount) {
            if (binding.tabLayout.tabCount == 2) {
                val tabTitleView0 = binding.tabLayout.getTitleView(0)
                tabTitleView0.text = getString(R.string.common_trends) + "(${it})"
            }
        }
        observe(this, mViewModel.essayCount) {
            if (binding.tabLayout.tabCount == 2) {
                val tabTitleView1 = binding.tabLayout.getTitleView(1)
                tabTitleView1.text = getString(R.string.coin_user_article) + "(${it})"
            }
        }
    }

    private fun bindViewPager() {
        fragmentList.add(ZoomArticleFragment.newInstance(4));
        // A mid that does not parse as a Long, such as "abc", falls back to 0L. Source 0 makes the
        // fragment load this user's own collection.
        fragmentList.add(
            MyArticleCollectionFragment.newInstance(
                0,
                UserCenter.getUserInfo().mid.toLongOrNull() ?: 0L
            )
        )
        // These titles are in the same order as fragmentList, and getPageTitle indexes them by the
        // same position.
        val titles = arrayOf(
            getString(R.string.coin_dongtai), getString(R.string.coin_user_article)
        )
        val adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        binding.idViewpager.adapter = adapter
        binding.tabLayout.setViewPager(binding.idViewpager, titles)
        binding.tabLayout.currentTab = 0
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {
    }

    override fun initData() {
    }
}
