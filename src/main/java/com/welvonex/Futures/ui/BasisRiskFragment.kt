/*
 * Shows a futures basis table and keeps it current by calling the view model's requestFutureBasis
 * with the symbol and market type chosen in two radio groups. A request is made on the first load,
 * on pull-to-refresh, every five minutes, and whenever either group's selection changes. Each
 * result from futureBasis clears the refresh and loading indicators. On success, the tab rows are
 * built the first time, the list is submitted to the adapter, and paging is closed. Until the tabs
 * exist, both selectors read as null, so early requests carry null arguments.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvonex.R
import com.welvonex.databinding.FragmentBasisRiskBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.dp
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BasisRiskFragment : Hilt_BasisRiskFragment<FragmentBasisRiskBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): BasisRiskFragment {

            return BasisRiskFragment()
        }
    }

    private lateinit var mAdapter: BasisRiskAdapter

    private val mViewModel : FuturesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each column title gets the current unit in parentheses, read only here when the view is
        // created.
        binding.title1.text = getString(R.string.future_swap) + "(${CFUtils.getCurrentUnit()})"
        binding.title2.text = getString(R.string.future_cw) + "(${CFUtils.getCurrentUnit()})"
        binding.title3.text = getString(R.string.future_nw) + "(${CFUtils.getCurrentUnit()})"
        binding.title4.text = getString(R.string.future_cq) + "(${CFUtils.getCurrentUnit()})"
        binding.title5.text = getString(R.string.future_nq) + "(${CFUtils.getCurrentUnit()})"
        // The drawable has a size but no colour, so it sets the gap between tab buttons: 20dp here
        // and 30dp for the market group.
        binding.rbGroup.dividerDrawable = GradientDrawable().apply {
            setSize(20.dp,1.dp)
        }
        binding.rgUsdt.dividerDrawable = GradientDrawable().apply {
            setSize(30.dp,1.dp)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // Reload the basis data every five minutes while the view is alive
        Observable.interval(5,5, TimeUnit.MINUTES).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe {
            // The interval's first tick comes after five minutes, not at once, so the first load
            // depends on initData.
            mViewModel.requestFutureBasis(getSymbol(),getUsdtType())
        }
        mAdapter = BasisRiskAdapter(requireContext(),binding.scrollLayout)
        binding.rcvContent.adapter = mAdapter.withLoadMore()
        // Forward list touches to the synced scroll layout
        binding.rcvContent.setOnTouchListener { view, event ->
            binding.scrollLayout.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls as
            // well as the synced layout.
            false
        }
        // Loading and Failure also stop the spinner and hide the loading layer; only Success
        // changes the data.
        observe(mViewModel.futureBasis){
            binding.refreshLayout.isRefreshing = false
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            when(it) {
                is Result.Success->{
                    renderTab(it.data.pairs)
                    renderUsdtTab(it.data.markets)
                    mAdapter.submitList(it.data.list)
                    // The whole list arrives in one response, so load-more is closed right after
                    // each submit.
                    mAdapter.loadMoreEnd()
                }
                is Result.Loading->{

                }
                is Result.Failure->{

                }
            }
        }
    }
    private fun renderTab(tabs: List<String>) {
        // Runs only while the group is empty, so tabs are built once and later responses keep the
        // user's choice.
        if (tabs.isNotEmpty() && binding.rbGroup.childCount == 0) {
            // With no checked button, the first pair is picked; for tabs ["BTC","ETH"], BTC is
            // checked.
            var symbol = if (binding.rbGroup.checkedRadioButtonId == -1) {
                tabs[0]
            } else {
                (binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId)).text
            }
            tabs.forEachIndexed { index, s ->
                val radioBtn =
                    View.inflate(requireContext(), R.layout.layout_radio_btn5, null) as RadioButton
                radioBtn.text = s
                // Button ids are list indices, so checkedRadioButtonId is a position in tabs.
                radioBtn.id = index
                binding.rbGroup.addView(radioBtn)
                radioBtn.isChecked = s == symbol
            }
            // The listener is attached after the initial check, so building the tabs sends no
            // extra request.
            binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
                content?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestFutureBasis(getSymbol(),getUsdtType())
            }
        }
    }
    private fun renderUsdtTab(markets: List<String>) {
        // Only "USDT" and "USD" get buttons. Their ids stay at their positions in markets, so for
        // markets ["BTC","USD"] the USD button has id 1. If markets[0] is neither value, no button
        // is checked and getUsdtType stays null.
        if (markets.isNotEmpty() && binding.rgUsdt.childCount == 0) {
           var usdt = if (binding.rgUsdt.checkedRadioButtonId == -1) {
                markets[0]
            } else {
                (binding.rgUsdt.findViewById<RadioButton>(binding.rgUsdt.checkedRadioButtonId)).tag as String
            }
            markets.forEachIndexed { index, s ->
                if (s=="USDT"||s=="USD"){
                    val layoutBtn = View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton
                    if (s=="USDT"){
                        layoutBtn.text = getString(R.string.future_usdt_contract)
                    }else if (s=="USD"){
                        layoutBtn.text = getString(R.string.future_coin_contract)
                    }
                    layoutBtn.id = index
                    // The tag keeps the raw market string for getUsdtType, because the text holds
                    // a localized label.
                    layoutBtn.tag = s
                    layoutBtn.minWidth = 110.dp
                    binding.rgUsdt.addView(layoutBtn,LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 28.dp))
                    layoutBtn.isChecked = usdt == s
                }
                binding.rgUsdt.setOnCheckedChangeListener { group, checkedId ->
                    content?.showViewLayer(IContentLayout.LAYER_LOADING)
                    mViewModel.requestFutureBasis(getSymbol(),getUsdtType())
                }
            }

        }
    }
    fun getSymbol() : String? {
        return if (binding.rbGroup.checkedRadioButtonId == -1){
            null
        }else{
            // The visible tab text is the symbol sent in requests.
            binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId).text.toString()
        }
    }
    fun getUsdtType() : String? {
        return if (binding.rgUsdt.checkedRadioButtonId == -1){
            null
        }else{
            // Returns the tag, meaning "USDT" or "USD", not the label.
            binding.rgUsdt.findViewById<RadioButton>(binding.rgUsdt.checkedRadioButtonId).tag.toString()
        }
    }
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        // Shows the loading layer, which the futureBasis observer clears when any result arrives.
        mViewModel.requestFutureBasis(getSymbol(),getUsdtType())
    }

    override fun onRefresh() {
        // Pull-to-refresh keeps the current view shown; the observer turns the spinner off when
        // the result arrives.
        mViewModel.requestFutureBasis(getSymbol(),getUsdtType())
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
