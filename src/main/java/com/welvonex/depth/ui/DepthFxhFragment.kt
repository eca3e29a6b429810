/*
 * Shows two DepthNewsOtherFragment pages in a tabbed ViewPager. Both pages use RecomendBean("24",
 * 1), and the second also gets true. initData is empty, so all setup runs in onViewCreated. It
 * builds the titles and pages, attaches a FragmentStatePagerAdapter on the child fragment manager,
 * and then binds the tab strip to the pager. starNetWorkSwitch opens NetWorkSwitchActivity for the
 * host activity.
 */
package com.welvonex.depth.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonex.R
import com.welvonex.databinding.FragmentDepthFxhBinding
import com.welvonex.market.model.entity.ResultMenuBase
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1

class DepthFxhFragment : BaseFragmentV1<FragmentDepthFxhBinding>() {
    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance() = DepthFxhFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getPageTitle reads this array by pager position, so its order and length must match the
        // fragments list.
        val titles = arrayOf(getString(R.string.discover_all), getString(R.string.depth_fxh_data))

        // The pages are created once each time the view is created, and getItem returns these same
        // instances by position.
        val fragments = listOf<Fragment>(
            DepthNewsOtherFragment.newInstance(ResultMenuBase.RecomendBean("24", 1)),
            DepthNewsOtherFragment.newInstance(true, ResultMenuBase.RecomendBean("24", 1))
        )

        binding.viewpagerFxh.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            // Pages are kept alive instead of being removed when they leave the screen
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }
        }

        // This runs after the adapter is set and reuses the same titles, so each tab label matches
        // its page by index.
        binding.tabLayout.setViewPager(binding.viewpagerFxh, titles)
    }
}
