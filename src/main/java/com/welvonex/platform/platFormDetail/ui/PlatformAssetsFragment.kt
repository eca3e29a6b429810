/*
 * Shows one of three child screens (spot list, coin totals, wallet list) inside one container,
 * chosen by a radio group. onViewCreated builds or recovers the three children and wires the
 * group, then checks the first button so that one child shows at once. switchFragment does every
 * swap, and currentFragment holds the child to hide on the next swap.
 */
package com.welvonex.platform.platFormDetail.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.databinding.FragmentPlatformAssetsBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.PlatformSpotViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlatformAssetsFragment : Hilt_PlatformAssetsFragment<FragmentPlatformAssetsBinding>() {
    /**
     * Read from the arguments in onViewCreated and passed to each child's factory. It is empty
     * when no argument was given.
     */
    private var exchangeCode: String = ""
    private var fragmentMap = hashMapOf<String, Fragment>()
    private val spotViewModel: PlatformSpotViewModel by activityViewModels()
    private val mViewModel by activityViewModels<PlatformViewModel>()
    /**
     * A placeholder that was never added, so the first swap hides a fragment that is not in the
     * manager.
     */
    private var currentFragment : Fragment = Fragment()

    companion object {
        @JvmStatic
        fun newInstance(exchangeCode: String) =
            PlatformAssetsFragment().apply {
                arguments = Bundle().apply {
                    putString("exchangeCode", exchangeCode)
                }
            }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exchangeCode = arguments?.getString("exchangeCode") ?: ""

        // Children are looked up by their class-name tag, which is the tag switchFragment adds
        // them under. After recreation the existing instances are reused, not added a second time.
        fragmentMap = hashMapOf(
            "spot" to (childFragmentManager.findFragmentByTag(AllPlatformFragment::class.java.name)
                ?: AllPlatformFragment.newInstance(exchangeCode)),
            "future" to (childFragmentManager.findFragmentByTag(CoinsTotalFragment::class.java.name)
                ?: CoinsTotalFragment.newInstance(exchangeCode)),
            "wallet" to (childFragmentManager.findFragmentByTag(WalletListFragment::class.java.name)
                ?: WalletListFragment.newInstance(exchangeCode))
        )

        if (fragmentMap.isNotEmpty()) {
            binding.marketGroup.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.rb_cash -> {
                        fragmentMap["spot"]?.let { switchFragment(it) }
                    }

                    R.id.rb_contract -> {
                        fragmentMap["future"]?.let { switchFragment(it) }
                    }
                    R.id.rb_option -> {
                        fragmentMap["wallet"]?.let { switchFragment(it) }
                    }
                }
            }
        }

        // Checking the first child fires the listener set above, so the listener must be attached
        // first.
        binding.marketGroup.get(0).let {
            (it as RadioButton).isChecked = true
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // A child that is not yet added is added under its class name so the lookup in
        // onViewCreated can find it later. An added child is only shown, which keeps its state.
        if (!targetFragment.isAdded) {
            transaction
                .hide(currentFragment)
                .add(R.id.market_container, targetFragment, targetFragment.javaClass.name)
                .commitAllowingStateLoss()
        } else {
            transaction
                .hide(currentFragment)
                .show(targetFragment)
                .commitAllowingStateLoss()
        }
        // Updated only after scheduling the commit, so the next swap hides this child.
        currentFragment = targetFragment
    }

    override fun initData() {
    }

    /**
     * Opens NetWorkSwitchActivity from the host activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

}
