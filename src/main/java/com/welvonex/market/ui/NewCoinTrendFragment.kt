/*
 * Shows four fixed child pages in a ViewPager2 whose swiping is turned off, so a radio group is
 * the only way to change pages. Checking a radio button sets the pager's page by index and scrolls
 * that button to the centre of a horizontal scroller. When a page is selected, the matching button
 * is checked. The exchange code passed in the arguments goes only to the third page.
 */
package com.welvonex.market.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welvonex.R
import com.welvonex.databinding.FragmentNewcoinTrendBinding
import com.welvonex.market.ExchangeNewMinerFragment
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSubFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NewCoinTrendFragment : Hilt_NewCoinTrendFragment<FragmentNewcoinTrendBinding>() {

    /**
     * Use newInstance to create this fragment, since onViewCreated reads the "exchangeCode"
     * argument it stores.
     */
    companion object {
        @JvmStatic
        fun newInstance(exchangeCode: String) =
            NewCoinTrendFragment().apply {
                arguments = Bundle().apply {
                    putString("exchangeCode", exchangeCode)
                }
            }
    }


    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvWarning.isSelected = true
        // If the argument is missing, the third page gets an empty code.
        val exchangeCode = arguments?.getString("exchangeCode")?:""

        // The order of this list gives each page's index, and both listeners below use those
        // indexes, so the three must change together.
        val fragments = mutableListOf<Fragment>().apply {
            add(RankSubFragment.newInstance("newest"))
            add(TodoCoinFragment.newInstance())
            add(ExchangeNewMinerFragment.newInstance(exchangeCode))
            add(NewCoinPublishFragment.newInstance())
        }

        binding.reverseDescClose.setOnClickListener{
            binding.llReverseDesc.visibility = View.GONE
        }


        binding.viewpager.apply {
            // Turning off swipes leaves the radio group as the only way to change pages.
            isUserInputEnabled = false
            // The adapter uses the child fragment manager and this fragment's lifecycle.
            adapter = FragmentAdapter(childFragmentManager,lifecycle,fragments)
        }

        binding.rbGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                //根据id的不同进行跳转：
                when (checkedId) {
                    R.id.rb_exchange_new_coin -> {
                        binding.viewpager.currentItem = 0

                    }
                    R.id.rb_about_coin -> {
                        binding.viewpager.currentItem = 1
                    }
                    R.id.rab_minner -> {
                        binding.viewpager.currentItem = 2
                    }
                    R.id.rb_new_coin -> {
                        binding.viewpager.currentItem = 3
                    }
                }
                // The checked button is passed on so it can be centred in the horizontal scroller.
                val clkView = group.findViewById<RadioButton>(checkedId)
                moveToMiddle(clkView)
            }
        })

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //根据页面选中对应的按钮
                when (position) {
                    0 -> {
                        binding.rbExchangeNewCoin.isChecked = true
                    }

                    1 -> {
                        binding.rbAboutCoin.isChecked = true
                    }

                    2 -> {
                        binding.rabMinner.isChecked = true
                    }

                    3 -> {
                        binding.rbNewCoin.isChecked = true
                    }
                }
            }
        })

    }

    /**
     * 将点击的RadioButton居中:)
     * */
    private fun moveToMiddle(clkView: View) {
        val clkWidth = clkView.width
        val screenWidth = resources.displayMetrics.widthPixels
        // Scroll position that puts the button's centre at mid-screen. With left 600, width 200
        // and a 1080 screen: 600 - (540 - 100) = 160 pixels from the start.
        val scrollX = clkView.left - (screenWidth / 2 - clkWidth / 2)
        binding.hScroller.smoothScrollTo(scrollX, 0)
    }

    /**
     * Serves the pre-built fragments by position instead of making new ones per page.
     */
    inner class FragmentAdapter(
        val fm: FragmentManager,
        lifeCycle: Lifecycle,
        val fragments: List<Fragment>
    ) : FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }

    /**
     * Opens the network switch screen from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


}
