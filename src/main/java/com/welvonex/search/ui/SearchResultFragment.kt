/*
 * Shows search results as a tab strip over a view pager of child fragments, with six tabs when the
 * type is 0 and two otherwise. newInstance puts the type in the arguments, and onViewCreated reads
 * it, builds the pager, then subscribes to the SearchViewModel it shares with its host activity.
 * That shared model picks the selected tab and supplies counts that are appended to tab titles.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.databinding.FragmentSearchResultBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchViewModel
import com.xh.lib.gui.BaseFragmentV1

class SearchResultFragmentKt : BaseFragmentV1<FragmentSearchResultBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private var mType = 0
    override fun initData() {}
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key falls back to 0, the six-tab layout.
        mType = arguments?.getInt("type") ?: 0
        initPager()
        // Runs after initPager, since the observers change tabs that exist only once setViewPager
        // has built them.
        binds()
    }

    private fun binds() {
        observe(this@SearchResultFragmentKt, mViewModel.currentSelected) {
            binding.tabLayout.setCurrentTab(it, true)
        }
        observe(this@SearchResultFragmentKt, mViewModel.summary) {
            // Indexes 1, 2 and 4 follow the six-tab order in initPager: coin, platform, wallet.
            binding.tabLayout.getTitleView(1).text = getString(R.string.coin) + "(${it.coincount})"
            binding.tabLayout.getTitleView(2).text =
                getString(R.string.platform) + "(${it.platformcount})"
            binding.tabLayout.getTitleView(4).text =
                getString(R.string.wallet) + "(${it.walletcount})"
        }
    }

    private fun initPager() {
        val titles: Array<String?>
        val fragments: ArrayList<Fragment>
        if (mType == 0) {
            titles = arrayOfNulls(6)
            titles[0] = getString(R.string.search_summary)
            titles[1] = getString(R.string.coin)
            titles[2] = getString(R.string.platform)
            titles[3] = getString(R.string.push_pair)
            titles[4] = getString(R.string.wallet)
            titles[5] = getString(R.string.search_news)
            fragments = arrayListOf<Fragment>(
                SearchSummaryFragmentKt.newInstance(),
                SearchResultCoinFragmentKt.newInstance(),
                SearchResultExchangeFragment.newInstance(),
                SearchPairFragment.newInstance(),
                SearchWalletFragmentKt.newInstance(),
                SearchNewsFragmentKt.newInstance()
            )
        } else {
            titles = arrayOfNulls(2)
            titles[0] = getString(R.string.coin)
            titles[1] = getString(R.string.platform)
            fragments = arrayListOf<Fragment>(
                SearchResultCoinFragmentKt.newInstance(),
                SearchPairFragment.newInstance()
            )
        }
        val fragmentPagerAdapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(i: Int): Fragment {
                    // Hands back the instances built above, not new ones on each call.
                    return fragments[i]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        binding.viewpager.adapter = fragmentPagerAdapter
        // The current page plus 5 neighbours covers all six pages, so none is torn down while
        // swiping.
        binding.viewpager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.viewpager, titles)
    }

    companion object {
        /**
         * @param type 0 搜索，其他值只显示币种和平台
         */
        @JvmStatic
        fun newInstance(type: Int): SearchResultFragmentKt {
            // The type goes in the arguments so it survives recreation of the fragment.
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SearchResultFragmentKt()
            fragment.arguments = args
            return fragment
        }
    }
}
