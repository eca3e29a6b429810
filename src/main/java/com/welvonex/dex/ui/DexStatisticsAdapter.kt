/*
 * Feeds a ViewPager2 from a fixed list of fragment instances: the page count is the list size, and
 * each position returns the prebuilt fragment at that index instead of creating a new one.
 */
package com.welvonex.dex.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DexStatisticsAdapter constructor(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
