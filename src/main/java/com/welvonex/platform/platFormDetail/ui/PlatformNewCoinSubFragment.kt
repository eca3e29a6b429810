/*
 * Shows a paged coin list for one exchange, in one of two modes picked by a bundle argument.
 * newInstance stores the mode and exchange code, onViewCreated reads them back, links the
 * adapter's preload callback to paged requests and observes the view model's layer state and both
 * result streams. initData asks for the first page.
 */
package com.welvonex.platform.platFormDetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.databinding.FragmentPlatformMarketSubBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

/** 交易所新币 / IEO 列表，source: 0 新币，1 IEO */
@AndroidEntryPoint
class PlatformNewCoinSubFragment : Hilt_PlatformNewCoinSubFragment<FragmentPlatformMarketSubBinding>() {
    private var source = 0
    private var exchangeCode = ""
    private val mViewModel: PlatformViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exchangeCode = arguments?.getString("exchangeCode") ?: ""
        // getInt yields 0 when the key or the arguments are missing, so the list falls back to
        // mode 0.
        source = arguments?.getInt("source") ?: 0
        val adapter = NewsCoinAdapter(requireContext(),source).apply {
            setOnPreload { request(it) }
        }
        binding.rcvPlatformMarket.adapter = adapter.withLoadMore()
        binding.subTitle.render(if (source == 1) "platform_ieo" else "platform_new_coin")
        observe(mViewModel.layerState) { content?.setCurrentState(it) }
        observe(mViewModel.newCoins) {
            // A zero total switches to the empty layer, but the data is still submitted to the
            // adapter.
            if (it.total_count == 0) content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            adapter.submitData(it)
        }
        observe(mViewModel.ieoCoins) {
            if (it.total_count == 0) content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            adapter.submitData(it)
        }
    }

    override fun initData() {
        request(1)
    }

    /**
     * This reads source and exchangeCode, which hold the argument values only once onViewCreated
     * has run.
     */
    private fun request(page: Int) {
        // Any source other than 0 or 1 requests nothing.
        when (source) {
            0 -> {
                mViewModel.requestNewCoins(exchangeCode, page, 1)
            }
            1 -> {
                mViewModel.requestIEONewCoins(exchangeCode, page)
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
    companion object{
        /**
         * The keys must match those read in onViewCreated.
         */
        fun newInstance(source:Int,exchangeCode:String): PlatformNewCoinSubFragment {
            val args = Bundle()
            args.putInt("source",source)
            args.putString("exchangeCode",exchangeCode)
            val pf = PlatformNewCoinSubFragment()
            pf.arguments = args
            return pf
        }
    }
}
