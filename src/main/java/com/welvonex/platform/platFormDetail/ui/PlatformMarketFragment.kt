/*
 * Hosts a market screen whose radio tabs switch between four child fragments built once in
 * onViewCreated and kept in fragmentMap. switchFragment hides currentFragment and adds or shows
 * the chosen one. When platform details arrive, tabs whose counts are zero are removed and the
 * first remaining tab is checked, which fires the listener registered earlier. A dropdown symbol
 * popup is filled from the shared spot markets and writes its selection back to the shared spot
 * view model.
 */
package com.welvonex.platform.platFormDetail.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.PlatformSpotViewModel
import com.welvonex.platform.platFormDetail.ui.view.MarketSymbolView
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlatformMarketFragment : Hilt_PlatformMarketFragment<com.welvonex.databinding.FragmentPlatformMarketBinding>() {

    var popView: MarketSymbolView? = null

    companion object {
        @JvmStatic
        fun newInstance(exchangeCode: String): PlatformMarketFragment {
            val args = Bundle()
            args.putString("exchangeCode", exchangeCode)
            val fragment = PlatformMarketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts as a placeholder that is never added, so the first switchFragment call has something
     * to pass to hide.
     */
    private var currentFragment: Fragment = Fragment()
    private var fragmentMap: HashMap<String, Fragment> = HashMap()
    private var exchangeCode: String = ""
    private val spotViewModel: PlatformSpotViewModel by activityViewModels()
    private val mViewModel: PlatformViewModel by activityViewModels()

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves an empty exchange code, which is passed on to every child
        // fragment.
        exchangeCode = arguments?.getString("exchangeCode") ?: ""
        // After recreation the child manager brings back the old child fragments; removing them at
        // once leaves only the new instances from fragmentMap in the container.
        if (savedInstanceState != null) {
            val restoreTransaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { restoreTransaction.remove(it) }
            restoreTransaction.commitNowAllowingStateLoss()
        }

        // The keys here must match the lookups in the checked-change listener below.
        fragmentMap = hashMapOf(
            "spot" to MarketFuturesFragment.newInstance(exchangeCode, 0),
            "future" to MarketFuturesFragment.newInstance(exchangeCode, 1),
            "options" to FutureOptionFragment.newInstance(1, exchangeCode),
            "etf" to PlatformMarketSubFragment.newInstance(4, exchangeCode)
        )

        fragmentMap.takeIf {
            it.isNotEmpty()
        }?.let {
            // Only the spot tab shows the symbol sort label; every other tab hides it.
            binding.marketGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_cash -> {
                        fragmentMap["spot"]?.let {
                            switchFragment(it)
                        }
                        binding.tvSymbolSort.visibility = View.VISIBLE
                    }

                    R.id.rb_contract -> {
                        fragmentMap["future"]?.let {
                            switchFragment(it)
                        }
                        binding.tvSymbolSort.visibility = View.GONE
                    }

                    R.id.rb_etf -> {
                        fragmentMap["etf"]?.let {
                            switchFragment(it)
                        }
                        binding.tvSymbolSort.visibility = View.GONE
                    }

                    R.id.rb_option -> {
                        fragmentMap["options"]?.let {
                            switchFragment(it)
                        }
                        binding.tvSymbolSort.visibility = View.GONE
                    }
                }
            }
        }

        popView = MarketSymbolView(requireContext())
        // The popup's symbol list follows the shared spot markets.
        observe(spotViewModel.markets) {
            popView?.setSymbols(it)
        }
        popView.takeIf {
            it?.currentSelected != null
        }?.currentSelected?.let {
            observe(it) {}
        }
        // For example, tradenum 0 and contratnum 5 remove the cash button, so the contract button
        // becomes index 0. Checking it fires the listener, which shows the future fragment and
        // hides the sort label.
        observe(mViewModel.platformDetails) { it ->
            if (it is Result.Success) {
                if (it.data.tradenum == 0) {
                    binding.marketGroup.removeView(binding.rbCash)
                }
                if (it.data.contratnum == 0) {
                    binding.marketGroup.removeView(binding.rbContract)
                }
                if (it.data.optionnum == 0) {
                    binding.marketGroup.removeView(binding.rbOption)
                }
                if (it.data.supportetf == 0) {
                    binding.marketGroup.removeView(binding.rbEtf)
                }
                //设置选中第一个
                if (binding.marketGroup.childCount > 0) {
                    (binding.marketGroup[0] as RadioButton).isChecked = true
                }
            }
        }
        popView.takeIf {
            it?.currentSelected != null
        }?.currentSelected?.observe(viewLifecycleOwner) {
            // The code is pushed only when it differs from the current one, and the popup closes
            // after a real change.
            if (it != spotViewModel.selectedCode.value) {
                spotViewModel.updateSelectedCode(it)
                popView?.dismiss()
            }
        }
        // The dismiss listener copies the popup's selected value into the label, or an empty
        // string when there is none, and clears the label's selected state.
        binding.tvSymbolSort.setOnClickListener {
            if (popView != null) {
                popView?.showAsDropDown(binding.marketGroup, 0, 0)
            }
            if (popView != null) {
                popView?.setOnDismissListener {
                    binding.tvSymbolSort.text = popView?.currentSelected?.value ?: ""
                    binding.tvSymbolSort.isSelected = false
                }
            }
        }
    }

    override fun initData() {

    }

    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // On first use the fragment is added with its class name as tag; after that it is only
        // shown, so each child keeps its state across tab switches.
        if (!targetFragment.isAdded) {
            // 第一次使用fragment，添加并隐藏当前fragment
            transaction.hide(currentFragment).add(
                R.id.market_container,
                targetFragment,
                targetFragment.javaClass.name
            ).commitAllowingStateLoss()
        } else {
            // 显示新fragment，隐藏当前fragment
            transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss()
        }
        // Recorded so the next switch hides this fragment.
        currentFragment = targetFragment
    }
}
