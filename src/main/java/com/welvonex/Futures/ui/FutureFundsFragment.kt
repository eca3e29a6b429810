/*
 * Shows futures fee estimates and history from FuturesViewModel, filtered by two radio groups that
 * pick a trading pair and a contract market. The first request is made by initData before any
 * buttons exist, so both arguments are null. Each futureFee result stops the spinner and restores
 * the content layer. A success builds both groups once and fills the two adapters. Later requests
 * come from pull-to-refresh, the timer and selection changes, and all read the current choice
 * through getSymbol and getUsdtType.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.databinding.FragmentFutureFund2Binding
import com.welvonex.ext.observe
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.getDp
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class FutureFundsFragment : Hilt_FutureFundsFragment<FragmentFutureFund2Binding>() {
    /**
     * Assigned in onViewCreated before the futureFee observer that uses them is registered.
     */
    private lateinit var rateAdapter: FeeAdapter
    private lateinit var historyAdapter: FutureHistoryAdapter

    private val mViewModel by viewModels<FuturesViewModel>()

    companion object {
        fun newInstance(): FutureFundsFragment {
            return FutureFundsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the group's divider a 20 by 1 size through getDp, with no color set.
        binding.rbGroup.dividerDrawable = GradientDrawable().apply {
            setSize(getDp(20),getDp(1))
        }
        binding.priceYi.text = getString(R.string.future_price_out,CFUtils.getCurrentUnit())

        rateAdapter = FeeAdapter(requireContext())
        binding.rcvFee.adapter = rateAdapter

        historyAdapter = FutureHistoryAdapter(requireContext())
        binding.rcvHistory.adapter = historyAdapter

        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestFeeEstimate(getSymbol(), getUsdtType())
        }

        // Refresh the fee estimate every five minutes until the fragment is destroyed
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                mViewModel.requestFeeEstimate(getSymbol(), getUsdtType())
            }

        // Runs for every result, not just successes, so the spinner and loading layer are cleared
        // even on failure. A failed result leaves the previous lists on screen.
        observe(mViewModel.futureFee) {
            binding.refreshLayout.isRefreshing = false

            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)

            if (it is Result.Success) {
                renderTab(it.data.pairs)
                renderUsdtTab(it.data.markets)
                rateAdapter.submitList(it.data.list)
                historyAdapter.submitList(it.data.history)
            }
        }
    }

    private fun renderTab(tabs: List<String>) {
        // Buttons are built only while the group is empty, so a later result with a different
        // pairs list doesn't change the tabs.
        if (tabs.isNotEmpty() && binding.rbGroup.childCount == 0) {
            val currentTab = if (binding.rbGroup.checkedRadioButtonId == -1)
                tabs[0]
            else
                (binding.rbGroup.findViewById<View>(binding.rbGroup.checkedRadioButtonId) as RadioButton).text

            // Button ids are list indexes. For example, pairs ["X","Y"] with nothing checked give
            // ids 0 and 1 with "X" checked, and getSymbol then returns "X".
            tabs.forEachIndexed { index, s ->
                val radioBtn = View.inflate(requireContext(), R.layout.layout_radio_btn5, null) as RadioButton
                radioBtn.text = s
                radioBtn.id = index
                radioBtn.isChecked = s == currentTab
                binding.rbGroup.addView(radioBtn)
            }
            // Attached after the loop, so checking the initial button while building fires no
            // request. A user change shows the loading layer and refetches.
            binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestFeeEstimate(getSymbol(), getUsdtType())
            }
        }
    }

    private fun renderUsdtTab(markets:List<String>){
        if (markets.isNotEmpty() && binding.rgUsdt.childCount == 0) {
            val currentMarket = if (binding.rgUsdt.checkedRadioButtonId == -1)
                markets[0]
            else
                (binding.rgUsdt.findViewById<View>(binding.rgUsdt.checkedRadioButtonId) as RadioButton).tag as String

            // Only "USDT" and "USD" get a button, labeled with a contract string and tagged with
            // the raw market. Ids keep the list index, so ["USD","X","USDT"] gives ids 0 and 2. If
            // markets[0] is neither value, no button starts checked and getUsdtType stays null.
            markets.forEachIndexed { index, market ->
                if (market == "USDT" ||market=="USD"){
                    val radioBtn = View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton
                    if (market == "USDT") {
                        radioBtn.text = getString(R.string.future_usdt_contract)
                    }else if(market=="USD"){
                        radioBtn.text = getString(R.string.future_coin_contract)
                    }
                    radioBtn.id = index
                    radioBtn.tag=market
                    radioBtn.minWidth = getDp(110)
                    binding.rgUsdt.addView(radioBtn,LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,getDp(28)))
                    radioBtn.isChecked = currentMarket == market
                }
                // A market change refetches with the current pair and market without showing the
                // loading layer.
                binding.rgUsdt.setOnCheckedChangeListener { _, _ ->
                    mViewModel.requestFeeEstimate(getSymbol(), getUsdtType())
                }
            }
        }
    }

    /**
     * Returns the checked pair tab's text, or null when no tab is checked.
     */
    fun getSymbol(): String? {
        return if (binding.rbGroup.checkedRadioButtonId == -1) {
            null
        } else {
            (binding.rbGroup.findViewById<View>(binding.rbGroup.checkedRadioButtonId) as RadioButton).text.toString()
        }
    }

    /**
     * Returns the checked market button's tag, "USDT" or "USD" as set in renderUsdtTab, or null
     * when none is checked.
     */
    fun getUsdtType():String?{
        return if (binding.rgUsdt.checkedRadioButtonId == -1) {
            null
        } else {
            (binding.rgUsdt.findViewById<View>(binding.rgUsdt.checkedRadioButtonId) as RadioButton).tag.toString()
        }
    }


    /**
     * The loading layer shown here is hidden by the futureFee observer once any result arrives.
     */
    override fun initData() {
        content?.showViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestFeeEstimate(getSymbol(), getUsdtType())
    }

    /**
     * Opens NetWorkSwitchActivity from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

}
