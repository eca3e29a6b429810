/*
 * Shows a paged list of coins mined through an exchange, chosen by a code passed in the fragment
 * arguments. onViewCreated reads that code and builds an adapter whose preload callback asks
 * NewCoinViewModel for each next page. It also observes minerCoin to fill the list and layerState
 * to switch the content layout. initData requests page 1 with the same code. Tapping a row opens
 * the coin detail screen, and the link icon opens the coin's link in a web view.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentExchangeMinerBinding
import com.welvonex.databinding.LayoutExchangeMinerInfoBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.NewCoinViewModel
import com.welvonex.market.model.entity.MinerCoin
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.webview.WebViewActivity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.TimeUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * <p>交易所参与矿工币挖矿</p>
 */
@AndroidEntryPoint
class ExchangeMinerFragment : Hilt_ExchangeMinerFragment<FragmentExchangeMinerBinding>() {

    private val mViewModel: NewCoinViewModel by viewModels()
    /**
     * Empty until onViewCreated reads it from the arguments. Each requestMinerCoin call uses its
     * value at the moment of the call.
     */
    private var code: String = ""

    override fun initData() {
        mViewModel.requestMinerCoin(code, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "code" argument falls back to an empty string. The key matches the one
        // newInstance writes.
        code = arguments?.getString("code") ?: ""

        val adapter = Adapter(requireContext())
        adapter.setOnPreload { page ->
            mViewModel.requestMinerCoin(code, page)
        }

        // The RecyclerView gets the wrapper returned by withLoadMore, not the bare adapter.
        binding.rcvMiner.adapter = adapter.withLoadMore()

        // 挖矿币
        observe(mViewModel.minerCoin) { res ->
            // 2: empty layer
            if (res.total_count == 0) content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            // The result is submitted even when total_count is 0, so the empty layer and an
            // emptied list go together.
            adapter.submitData(res)
        }

        // 界面状态变化
        observe(mViewModel.layerState) {
            // If content is null the state change is dropped.
            content?.currentState = it
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    inner class Adapter(val context: Context) :
        BaseListAdapter<MinerCoin, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<MinerCoin>() {
            override fun areItemsTheSame(oldItem: MinerCoin, newItem: MinerCoin): Boolean {
                // Rows are matched by code, so a coin whose other fields change is redrawn in
                // place. A coin is only moved or removed when its code differs.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: MinerCoin, newItem: MinerCoin): Boolean {
                return oldItem == newItem
            }
        }) {

        /**
         * 挖矿交易所holder
         */
        inner class ViewHolder(private var binding: LayoutExchangeMinerInfoBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun binds(item: MinerCoin) {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text = item.name
                binding.tvSymbol.text = item.symbol
                binding.ivLink.setVisibleOrGone(item.link.isNotEmpty())
                binding.tvPledgeCoin.text = item.pledgeCoin
                // The L suffix makes the multiplication Long. A start time such as 1700000000
                // becomes 1700000000000 without overflowing Int.
                binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow2x(item.starttime * 1000L)
                binding.tvProgress.text =
                    when (item.progress_status) {
                        0 -> getString(R.string.exchange_miner_not_start)
                        1 -> getString(R.string.exchange_miner_in)
                        2 -> getString(R.string.exchange_miner_finish)
                        else -> "--"
                    }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = LayoutExchangeMinerInfoBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ViewHolder(binding)

            binding.root.setOnClickListener {
                // The position is read at click time, so one listener set at creation follows
                // every rebind. A NO_POSITION of -1 or a stale index gives null and the click is
                // ignored.
                val item = currentList.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                CoinDetailActivity.start(context, item.code)
            }

            binding.ivLink.setOnClickListener {
                val item = currentList.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                // An empty string is passed as the web view's third argument.
                WebViewActivity.launch(context, item.link, "")
            }

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }
    }

    companion object {
        /**
         * Stores code under the same "code" key that onViewCreated reads back.
         */
        fun newInstance(code: String): ExchangeMinerFragment {
            val fragment = ExchangeMinerFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }
}
