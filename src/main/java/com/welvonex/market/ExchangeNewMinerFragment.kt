/*
 * Shows a paged, ranked list of miner coins for one exchange code. The code comes from the
 * fragment arguments. initData requests page 1, and the adapter's preload callback requests later
 * pages through the same view model. Each minerCoin result is fed into the adapter, and a page-1
 * result clears the old rows first. Tapping a row opens the coin detail screen for its code, and
 * tapping the link icon opens the coin's link in a web view.
 */
package com.welvonex.market

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentExchangeNewMinerBinding
import com.welvonex.databinding.LayoutMinerCoinItemBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.NewCoinViewModel
import com.welvonex.market.model.entity.MinerCoin
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.webview.WebViewActivity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeNewMinerFragment : Hilt_ExchangeNewMinerFragment<FragmentExchangeNewMinerBinding>() {

    private val mViewModel by viewModels<NewCoinViewModel>()
    /**
     * Set from the "exchangeCode" argument in onViewCreated, and left empty when that argument is
     * missing.
     */
    private var exchangeCode = ""

    companion object {
        /**
         * Stores the code under the same "exchangeCode" key that onViewCreated reads, so the value
         * lives in the fragment arguments rather than in a field.
         */
        fun newInstance(exchangeCode: String): ExchangeNewMinerFragment {
            val fragment = ExchangeNewMinerFragment()
            val args = Bundle()
            args.putString("exchangeCode", exchangeCode)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exchangeCode = arguments?.getString("exchangeCode") ?: ""
        binding.tvNewestPrice.text = getString(R.string.coin_newest_rise,CFUtils.getCurrentUnit())

        val adapter = Adapter(requireContext())
        // The callback receives a page number, which is sent with the exchange code to fetch that
        // page.
        adapter.setOnPreload {
            mViewModel.requestMinerCoin(exchangeCode, it)
        }
        // The list is given the load-more wrapper rather than the bare adapter.
        binding.rcvList.adapter = adapter.withLoadMore()
        observe(mViewModel.minerCoin) {
            // Page 1 marks a fresh load, so the current rows are dropped before the data is
            // submitted; later pages skip the clear.
            if (it.page == 1) {
                adapter.submitList(null)
            }
            adapter.submitData(it)
        }
    }

    /**
     * Starts loading from the first page for the current exchange code.
     */
    override fun initData() {
        mViewModel.requestMinerCoin(exchangeCode,1)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    inner class Adapter(val context: Context) :BaseListAdapter<MinerCoin, Adapter.ViewHolder>(
        object : DiffUtil.ItemCallback<MinerCoin>() {
            /**
             * Rows count as the same coin when their codes match, and areContentsTheSame then
             * compares them with equals.
             */
            override fun areItemsTheSame(oldItem: MinerCoin, newItem: MinerCoin): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: MinerCoin, newItem: MinerCoin): Boolean {
                return oldItem == newItem
            }
        }
    ) {


        // One builder is shared by every view holder, so binds resets it before each use to stop
        // the previous row's number or unit settings carrying over.
        private val priceBuilder = CFUtils.Builder()

        inner class ViewHolder(val binding: LayoutMinerCoinItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun binds(item: MinerCoin) {
                priceBuilder.reset()

                // The rank shown is one-based: adapter position 0 shows 1.
                binding.tvNumber.setNumber(bindingAdapterPosition + 1)
                binding.ivLogo.setImageUrl(item.logo)
                // The link icon is only visible when the coin has a non-empty link, which is what
                // its click handler opens.
                binding.ivLink.setVisibleOrGone(item.link.isNotEmpty())
                binding.tvTitle.text = item.symbol
                binding.tvDesc.text = item.platformName
                binding.tvLocalPrice.text = priceBuilder.setnumber(item.price).setunit(false).build().cfRules()
                binding.tvOtherPrice.text = CFUtils.percentage(item.changePercent)
                binding.tvOtherPrice.setTextColor(SharePresHelper.getInstance().getNumColor(item.changePercent))
                binding.tvPledge.text = item.pledgeCoin

                // Statuses 0 to 3 each set both the text and the color; any other value matches no
                // branch and leaves the view as it was.
                when(item.progress_status){
                    0 ->{
                        binding.tvProgress.text = getString(R.string.exchange_miner_not_start)
                        binding.tvProgress.setTextColor(context.resources.getColor(R.color.color_down))
                    }
                    1 -> {
                        binding.tvProgress.text = getString(R.string.exchange_miner_in)
                        binding.tvProgress.setTextColor(context.resources.getColor(R.color.colorPrimary))
                    }
                    2-> {
                        binding.tvProgress.text = getString(R.string.exchange_miner_finish)
                        binding.tvProgress.setTextColor(context.resources.getColor(R.color.third_text_color))
                    }
                    3->{
                        binding.tvProgress.text = "--"
                        binding.tvProgress.setTextColor(context.resources.getColor(R.color.third_text_color))
                    }
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutMinerCoinItemBinding.inflate(LayoutInflater.from(context), parent, false)
            val vh = ViewHolder(binding)
            // The listeners are attached once per holder and look up the item by the holder's
            // position at click time; getOrNull turns a stale or missing position, such as -1,
            // into no action.
            binding.root.setOnClickListener {
                currentList.getOrNull(vh.bindingAdapterPosition)?.run {
                    CoinDetailActivity.start(context, code)
                }
            }
            binding.ivLink.setOnClickListener {
                currentList.getOrNull(vh.bindingAdapterPosition)?.run {
                    WebViewActivity.launch(context, link, "")
                }
            }
            return vh
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The base adapter's onBindViewHolder runs before the row is bound with the item at
            // this position.
            val data = getItem(position)
            holder.binds(data)
        }
    }


}
