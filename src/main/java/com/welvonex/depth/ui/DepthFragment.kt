package com.welvonex.depth.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.welvonex.R
import com.welvonex.common.utils.UnReadUtils
import com.welvonex.databinding.FragmentDepthBinding
import com.welvonex.message.ui.MessageActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.ui.SearchActivity
import com.welvonex.zoom.ZoomFragment
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.httplib.rxUtils.RxUtils

/**
 * The News tab of the main screen: news channels, the community and the courses, with the search
 * and message-centre buttons and the unread-message badge.
 */
class DepthFragment : BaseFragmentV1<FragmentDepthBinding>() {

    private val fragments = ArrayList<Fragment>()

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = arrayOf(
            getString(R.string.depth_tab_news),
            getString(R.string.depth_tab_community),
            getString(R.string.depth_tab_course)
        )
        fragments.clear()
        fragments.add(DepthNewsFragment.newInstance())
        fragments.add(ZoomFragment.newInstance())
        fragments.add(DepthCourseFragment.newInstance())

        // Only the page shown is resumed; the same instances are returned for every position.
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.viewpager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewpager, titles)

        binding.ivSearch.setOnClickListener { SearchActivity.go(requireContext(), 0) }
        binding.ivNotification.setOnClickListener { MessageActivity.go(requireContext()) }

        // A total of 0 hides the badge; a null bean leaves it as it is.
        UnReadUtils.getInstance().unReadSubject
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe { bean ->
                if (bean != null) {
                    binding.tvUnreadCount.visibility = if (bean.total > 0) View.VISIBLE else View.GONE
                    binding.tvUnreadCount.text = bean.total.toString()
                }
            }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DepthFragment()
    }
}
