/*
 * Shows a coin's funding, token distribution, circulation, unlock and burn sections, filled from
 * two streams on the activity-scoped NewCoinDetailsViewModel. coinInfoData gives the declaration
 * and the pair symbol to three layouts. coinAllto decides which sections are shown and fills them,
 * hiding a section when its data is null or empty. The funding adapter is attached to the list in
 * onViewCreated, before either observer is registered.
 */
package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.ui.view.FundItemDecoration
import com.welvonex.databinding.FragmentCoinFundingBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.utils.Utils

class CoinFundingFragment : BaseFragmentV1<FragmentCoinFundingBinding>(){
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {
    }

    /**
     * Scoped to the activity, so this fragment sees the same instance and data as other fragments
     * in that activity.
     */
    private val detailsViewModel: NewCoinDetailsViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached again to
     * each new list.
     */
    private val fundAdapter: FundingAdapter = FundingAdapter()

    private var isSetPieData = false

    companion object {
        /**
         * The code is stored in the arguments Bundle under the key "code", which the framework
         * keeps when it recreates the fragment.
         */
        fun newInstance(code: String): CoinFundingFragment {
            return CoinFundingFragment().also {
                val args = Bundle()
                args.putString("code", code)
                it.arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a recreated distribution layout receives its pie data
        // again.
        isSetPieData = false
        binding.rcvFunds.adapter = fundAdapter
        binding.rcvFunds.addItemDecoration(FundItemDecoration(requireContext()))

        // Lock and destroy layouts get only the symbol here; their amounts and lists come from the
        // coinAllto observer.
        observe(detailsViewModel.coinInfoData){
            binding.declareLayout.setData(it.declare)
            binding.lockLayout.setSymbolData(it.pair.symbol)
            binding.destroyLayout.setSymbolData(it.pair.symbol)
        }
        observe(detailsViewModel.coinAllto){
            // Only the container is hidden when inflation is empty; the text is still set, to the
            // converted empty string.
            binding.tokenShrinkDesign.setVisibleOrGone(visible=it.inflation.isNotEmpty())
            binding.tokenDesignDesc.text = Utils.convertToHtml(it.inflation)
            // With no crowdfunding only the title is hidden; the adapter list and the two amount
            // texts keep whatever an earlier emission set.
            if (it.crowdfunding == null) {
                binding.fundTitle.visibility = View.GONE
            } else {
                // The title is hidden only when all three parts are empty, yet the list and texts
                // are still set below.
                if (it.crowdfunding.ico_first.isEmpty() && it.crowdfunding.ico_sum.isEmpty() && it.crowdfunding.items.isEmpty()) {
                    binding.fundTitle.visibility = View.GONE
                } else {
                    binding.fundTitle.visibility = View.VISIBLE
                }
                fundAdapter.submitList(it.crowdfunding.items)
                binding.tvInitFundMoney.text = it.crowdfunding.ico_first
                binding.tvTotalFundMoney.text = it.crowdfunding.ico_sum
            }
            //token分配
            if (it.allot == null) {
                binding.tokenDistribute.visibility = View.GONE
                // Both the outer view and its inner layout are toggled, so the inner one is not
                // left visible when the outer is shown again.
                binding.tokenDistribute.findViewById<LinearLayout>(R.id.token_distrbution_layout).visibility = View.GONE
            } else {
                binding.tokenDistribute.visibility = View.VISIBLE
                binding.tokenDistribute.findViewById<LinearLayout>(R.id.token_distrbution_layout).visibility = View.VISIBLE
                // The pie data is set only on the first emission that has an allot. Later
                // emissions show the section again but keep the first data, and the flag lasts as
                // long as this fragment's view.
                if (!isSetPieData) {
                    isSetPieData = true
                    binding.tokenDistribute.setDate("", it)
                }
            }
            // 代币分配
            if (it.circulate.kline.isNotEmpty()){
                binding.coinallotLayout.setData(it)
                binding.line.visibility = View.VISIBLE
                binding.coinallotLayout.visibility = View.VISIBLE
                binding.coinallotLayout.findViewById<LinearLayout>(R.id.coinallot_layout).visibility = View.VISIBLE
            }else{
                binding.coinallotLayout.visibility = View.GONE
                binding.coinallotLayout.findViewById<LinearLayout>(R.id.coinallot_layout).visibility = View.GONE
                binding.line.visibility = View.GONE
            }
            //代币解锁计划
            if(it.unlock.isEmpty()){
                binding.lockLayout.visibility = View.GONE
            }else{
                // Total of all unlock volumes, for example 100.0 and 250.5 give 350.5, passed
                // along with the list.
                var allotAmount = 0.0
                for (item in it.unlock) {
                    allotAmount += item.volume
                }
                binding.lockLayout.visibility = View.VISIBLE
                binding.lockLayout.setData(allotAmount, it.unlock)
            }
            //代币销毁
            if(it.destroy.isEmpty()){
                binding.destroyLayout.visibility = View.GONE
            }else{
                // Same summing as for unlocks, over the burn records' volumes.
                var allotAmount = 0.0
                for (destroyBean in it.destroy) {
                    allotAmount += destroyBean.volume
                }
                binding.destroyLayout.visibility = View.VISIBLE
                binding.destroyLayout.setData(allotAmount, it.destroy)
            }
        }
    }
}
