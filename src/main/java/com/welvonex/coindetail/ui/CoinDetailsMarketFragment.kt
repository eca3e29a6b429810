/*
 * Shows a coin's market listings as tabs, one for each market kind the coin supports, each backed
 * by a child fragment. When the activity-scoped view model delivers coin details, the observer
 * fills a map of tab fragments, removes radio buttons for unsupported kinds and checks the first
 * remaining button. The group's listener then passes the matching fragment to switchFragment.
 * switchFragment hides the current fragment, adds or shows the target, and records it as current.
 * A separate sort button opens a reusable dropdown anchored below the tab group.
 */
package com.welvonex.coindetail.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.databinding.FragmentCoindetailsMarketBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.market.ui.MarketSubFragment
import com.welvonex.platform.platFormDetail.ui.FutureOptionFragment
import com.welvonex.platform.platFormDetail.ui.view.MarketSymbolView
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.view.IContentLayout

class CoinDetailsMarketFragment : BaseFragmentV1<FragmentCoindetailsMarketBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(code: String) = CoinDetailsMarketFragment().apply {
            // The code stored here is read back in onViewCreated and passed to every tab fragment;
            // if arguments are missing it becomes null.
            arguments = bundleOf("code" to code)
        }
    }
    private var popView: MarketSymbolView?=null
    /**
     * Starts as a bare Fragment that is not added to childFragmentManager; the first tab shown
     * replaces it.
     */
    private var currentFragment: Fragment = Fragment()

    private val detailViewModel : NewCoinDetailsViewModel by activityViewModels()

    /**
     * Keys "spot", "future", "options" and "etf" map to the tab fragments; an empty map means no
     * tabs have been built for the current view.
     */
    private var fragmentMap = HashMap<String, Fragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val code = arguments?.getString("code")
        // Child fragments outlive this view; reuse them while the tabs are rebuilt for the new view.
        val previousFragments = HashMap(fragmentMap)
        fragmentMap.clear()
        observe(detailViewModel.coinDetails) {
            // Once at least one tab fragment exists, later coinDetails emissions skip setup; if
            // the coin supports no market, each emission repeats it.
            if (fragmentMap.isEmpty()){
                if (it.supportspots == 1){
                    // The spot, futures and ETF tabs differ only in the last argument (0, 1 and
                    // 4).
                    val fragment = MarketSubFragment
                        .newInstance(1, code, "", false, 0)
                    // A fragment kept from an earlier view is reused, and the newly created one is
                    // dropped.
                    fragmentMap["spot"] = previousFragments["spot"] ?: fragment
                }else{
                    // Removing the button, rather than hiding it, keeps index 0 of the group
                    // pointing at the first supported tab.
                    binding.marketGroup.removeView(binding.rbCash)
                }
                if (it.supportfutures == 1){
                    val fragment = MarketSubFragment
                        .newInstance(1, code, "", false, 1)
                    fragmentMap["future"] = previousFragments["future"] ?: fragment
                }else{
                    binding.marketGroup.removeView(binding.rbContract)
                }
                if (it.supportoptions == 1){
                    val fragment = FutureOptionFragment.newInstance(0, code)
                    fragmentMap["options"] = previousFragments["options"] ?: fragment
                }else{
                    binding.marketGroup.removeView(binding.rbOption)
                }
                if (it.supportetf==1){
                    val fragment = MarketSubFragment.newInstance(1, code, "", false, 4)
                    fragmentMap["etf"] = previousFragments["etf"] ?: fragment
                }else{
                    binding.marketGroup.removeView(binding.rbEtf)
                }
                if (fragmentMap.isNotEmpty()){
                    binding.coinDetailsContent.setViewLayer(IContentLayout.LAYER_CONTENT)
                    // Each branch does nothing if the map has no entry for that tab.
                    binding.marketGroup.setOnCheckedChangeListener { group, checkedId ->
                        when (checkedId) {
                            R.id.rb_cash -> {
                                fragmentMap["spot"]?.run {
                                    switchFragment(this)
                                }
                            }
                            R.id.rb_contract -> {
                                fragmentMap["future"]?.run {
                                    switchFragment(this)
                                }
                            }
                            R.id.rb_option -> {
                                fragmentMap["options"]?.run {
                                    switchFragment(this)
                                }
                            }
                            R.id.rb_etf -> {
                                fragmentMap["etf"]?.run {
                                    switchFragment(this)
                                }
                            }
                        }
                    }
                    (binding.marketGroup[0] as RadioButton).isChecked = true
                }else{
                    // No supported market, so the empty layer is shown instead of any tab content.
                    binding.coinDetailsContent.setViewLayer(IContentLayout.LAYER_EMPTY)
                }

            }
        }

        binding.tvSymbolSort.setOnClickListener {
            // The popup is created on first click and kept for later clicks; its dismiss listener
            // clears the selected state that is set just before showing.
            if (popView==null){
                popView = MarketSymbolView(requireContext())
            }
            binding.tvSymbolSort.isSelected=true
            popView?.showAsDropDown(binding.marketGroup, 0, 0)
            popView?.setOnDismissListener{
                binding.tvSymbolSort.isSelected=false
            }
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        val mFragmentManager: FragmentManager = childFragmentManager
        val mTransaction = mFragmentManager.beginTransaction()
        // On its first visit the fragment is added, tagged with its class name; later visits only
        // show it again, so it keeps its state inside childFragmentManager.
        if (!targetFragment.isAdded) {
            mTransaction
                .hide(currentFragment)
                .add(R.id.coin_market_container, targetFragment, targetFragment.javaClass.name).commitAllowingStateLoss()
        } else {
            mTransaction
                .hide(currentFragment)
                .show(targetFragment).commitAllowingStateLoss()
        }
        // Recorded after committing, so the next switch hides this fragment.
        currentFragment = targetFragment
    }

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        // Opens the network switch screen from the host activity.
        NetWorkSwitchActivity.go(requireActivity())
    }
}
