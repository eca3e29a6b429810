/*
 * Hosts two child screens for one coin code and switches between them with a radio group. It
 * creates them lazily, or finds them again by tag. Checking a radio button calls switchFragment,
 * which hides the current child and adds or shows the chosen one. currentFragment tracks which
 * child is visible. Checking the first button at the end of onViewCreated triggers the listener,
 * so the plate child is shown first.
 */
package com.welvonex.coindetail.ui.fragment.relevant

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.databinding.FragmentRelevanBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1

class RelevantFragment : BaseFragmentV1<FragmentRelevanBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(code: String): RelevantFragment {
            val args = Bundle()
            args.putString("code", code)
            val fragment = RelevantFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var fragmentMap: HashMap<String, Fragment>
    /**
     * Starts as a plain Fragment that is never added, so the first switch has something to hide.
     */
    private var currentFragment: Fragment = Fragment()

    private var code = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        // Both children are reused when already added, so switching tabs keeps their state.
        fragmentMap = hashMapOf(
            "plate" to (childFragmentManager.findFragmentByTag(PlateFragment::class.java.name)
                ?: PlateFragment.newInstance(code)),
            "relate" to (childFragmentManager.findFragmentByTag(RelateCoinFragment::class.java.name)
                ?: RelateCoinFragment.newInstance(code)),
        )

        binding.coinInformationGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_coin_news -> {
                    (fragmentMap["plate"])?.let {
                        switchFragment(fragment = it)
                    }
                }

                R.id.rb_twitte -> {
                    (fragmentMap["relate"])?.let {
                        switchFragment(fragment = it)
                    }
                }
            }
        }
        // Set after the listener is attached so that this first check goes through switchFragment.
        binding.rbCoinNews.isChecked = true
    }

    private fun switchFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            // The tag is the class name, matching the findFragmentByTag lookup above, so a
            // recreated view reuses this child instead of adding a duplicate.
            transaction.hide(this.currentFragment).add(R.id.brief_container, fragment, fragment.javaClass.name).commit()
        } else {
            transaction.hide(this.currentFragment).show(fragment).commit()
        }
        // Updated after every commit so the next switch hides the child that is now shown.
        this.currentFragment = fragment
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {
    }

}
