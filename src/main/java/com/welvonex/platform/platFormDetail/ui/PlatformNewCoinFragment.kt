/*
 * Hosts three child tabs, two PlatformNewCoinSubFragment variants (0 and 1) and an
 * ExchangeMinerFragment, all keyed by the "code" argument, and swaps between them when the radio
 * selection changes. switchFragment adds each tab once, then toggles hide and show, tracking the
 * visible one in currentFragment. On recreation, restored children are removed first so the fresh
 * instances built here don't stack on them. Checking the first radio button at the end fires the
 * listener and shows the new-coin tab.
 */
package com.welvonex.platform.platFormDetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.databinding.FragmentPlatformNewCoinBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlatformNewCoinFragment : Hilt_PlatformNewCoinFragment<FragmentPlatformNewCoinBinding>() {

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * An unattached placeholder until the first switch replaces it.
     */
    private var currentFragment: Fragment = Fragment()
    override fun initData() {

    }

    private var code = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        // The manager restores the old children, but the map below builds new ones. commitNow
        // completes the removal before any add runs.
        if (savedInstanceState != null) {
            val restoreTransaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { restoreTransaction.remove(it) }
            restoreTransaction.commitNowAllowingStateLoss()
        }
        // All three instances are created on every view creation, even if a tab is never opened.
        val fragmentMap = hashMapOf(
            "newcoin" to PlatformNewCoinSubFragment.newInstance(0, code),
            "ieo" to PlatformNewCoinSubFragment.newInstance(1, code),
            "miner" to ExchangeMinerFragment.newInstance(code)
        )
        binding.marketGroup.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                binding.rbNewCoin.id -> {
                    fragmentMap["newcoin"]?.let {
                        switchFragment(it)
                    }
                }
                binding.rbIeo.id -> {
                    fragmentMap["ieo"]?.let {
                        switchFragment(it)
                    }
                }
                binding.rbMiner.id -> {
                    fragmentMap["miner"]?.let {
                        switchFragment(it)
                    }
                }
            }
        }
        // This must follow the listener registration, or the first tab would never be added.
        binding.rbNewCoin.isChecked = true
    }


    /**
     * 切换fragment
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) { // 如果目标fragment未被添加，则使用add方法添加
            // The tag is the class name, so both new-coin variants carry the same tag.
            transaction.hide(currentFragment).add(R.id.new_coin_container, targetFragment, targetFragment.javaClass.name)
                ?.commitAllowingStateLoss()
        } else { // 如果目标fragment已经被添加过，则使用show方法将其显示出来
            transaction.hide(currentFragment).show(targetFragment)?.commitAllowingStateLoss()
        }
        // Recording the target lets the next switch hide it.
        currentFragment = targetFragment
    }

    companion object {
        fun newInstance(code: String): PlatformNewCoinFragment {
            val f = PlatformNewCoinFragment()
            f.arguments = Bundle().apply {
                putString("code", code)
            }
            return f
        }
    }
}
