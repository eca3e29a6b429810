/*
 * Shows a paged, sortable list of exchanges ranked by asset figures, with PlatformViewModel as the
 * data source. Loads start from initData, pull-to-refresh, the sort header or the adapter's
 * preload callback. Each calls requestFinancialStrength with a page size of 20 and the current
 * sort order. Results come back through the exchangeFinancial observer, which clears the loading
 * states and hands the data to the adapter. The adapter diffs rows by exchange code and binds each
 * row's name, logo, two formatted asset amounts, rank and number, and a tap opens the exchange
 * detail screen.
 */
package com.welvonex.platform.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentExchangeAssetBinding
import com.welvonex.databinding.ItemPlatformExchangeAssetBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.ExchangeFinancialStrength
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 交易所资产力 Fragment
 */
@AndroidEntryPoint
class ExchangeAssetFragment : Hilt_ExchangeAssetFragment<FragmentExchangeAssetBinding>() {
    val mViewModel by viewModels<PlatformViewModel>()

    /**
     * Last sort chosen in the header; refreshes and preload paging reuse it so later pages keep
     * the same order.
     */
    private var mSortInfo: SortView.SortInfo = SortView.SortInfo() // 排序方式

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the exchange_property_power format string with the current currency unit from
        // CFUtils.
        binding.volumeSort.text = String.format(
            getString(R.string.exchange_property_power),
            CFUtils.getCurrentUnit()
        )
        binding.volumeSort.setOnClickListener {
            onSortClick(binding.volumeSort)
        }
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh goes through initData, so it reloads from page 1 with the stored
            // sort.
            initData()
        }

        binding.tvTips.setOnClickListener {
            //弹框
            MaterialDialog.Builder(mContext!!)
                .content(mContext!!.getString(R.string.platform_exchange_title))
                .contentColor(mContext!!.resources.getColor(R.color.main_text_color))
                .positiveText(mContext!!.getString(R.string.discover_i_know))
                .positiveColor(mContext!!.resources.getColor(R.color.colorPrimary))
                .show()
        }

        // The adapter must be assigned before the observer below is registered, because the
        // observer calls mAdapter; the preload callback passes on the page number it asks for.
        mAdapter = PlatformWalletListAdapter(requireContext()).apply {
            setOnPreload { request(it) }
        }
        binding.recyclerView.adapter = mAdapter.withLoadMore()

        // Each emission ends both the loading layer and the refresh spinner before the list data
        // is submitted, so a refresh never leaves the spinner running once data arrives.
        observe(mViewModel.exchangeFinancial) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitData(it)
        }
    }

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PlatformWalletListAdapter

    override fun initData() {
        mViewModel.requestFinancialStrength(1, 20, "", getAsc(mSortInfo))
    }

    /**
     * Loads a later page for preload, with the same page size of 20 and the same sort as initData.
     */
    private fun request(page: Int) {
        mViewModel.requestFinancialStrength(page, 20, "", getAsc(mSortInfo))
    }

    /**
     * Only a SortView click changes anything; its sort is stored and the list restarts from page
     * 1.
     */
    fun onSortClick(v: View) {
        if (v is SortView) {
            mSortInfo = v.sortInfo
            mViewModel.requestFinancialStrength(1, 20, "", getAsc(mSortInfo))
        }
    }

    /**
     * A null order becomes an empty string, so a header with no order set sends "" as the sort
     * argument; any set order is passed through unchanged.
     */
    private fun getAsc(info: SortView.SortInfo): String {
        return if (info.order == null) {
            ""
        } else info.order
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    class PlatformWalletListAdapter(val context: Context) :
        BaseListAdapter<ExchangeFinancialStrength, PlatformWalletListAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<ExchangeFinancialStrength>() {
                override fun areItemsTheSame(
                    oldItem: ExchangeFinancialStrength,
                    newItem: ExchangeFinancialStrength
                ): Boolean {
                    // Rows with the same exchangecode count as the same item, so DiffUtil can
                    // track a row that moves when the sort changes; areContentsTheSame then uses
                    // equals to decide whether to rebind it.
                    return oldItem.exchangecode == newItem.exchangecode
                }

                override fun areContentsTheSame(
                    oldItem: ExchangeFinancialStrength,
                    newItem: ExchangeFinancialStrength
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        // These two builders are shared by every row and reset at the start of each bind, so
        // settings from the row bound before cannot carry over.
        private val localPrice1 = CFUtils.Builder()
        private val localPrice2 = CFUtils.Builder()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = ItemPlatformExchangeAssetBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        inner class ViewHolder(private val binding: ItemPlatformExchangeAssetBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: ExchangeFinancialStrength) {
                localPrice1.reset()
                localPrice2.reset()
                binding.tvCoinName.text = item.exchangename
                ImageLoaderV4.getInstance()
                    .displayImage(context, item.logo, binding.ivLogo, R.mipmap.default_coin)
                // The same assets_usd value is formatted twice: once with setunit(false), and once
                // as the "usd" type with the sub-price rule.
                binding.tvLocalPrice.text = localPrice1.setnumber(item.assets_usd)
                    .setunit(false).setword(true).build().cfRules()
                binding.tvOtherPrice.text = localPrice2.setnumber(item.assets_usd)
                    .setmCPType("usd")
                    .setSubPriceRule(true)
                    .setword(true)
                    .build()
                    .cfRules()
                binding.rankView.setExRank(item.exrank.toInt())
                // Opens the detail screen for this row's exchangecode and exchangename.
                binding.root.setOnClickListener {
                    PlatformDetailsActivityKt.go(
                        context,
                        item.exchangecode,
                        item.exchangename
                    )
                }

                binding.tvNumber.setNumber(item.rankno)
            }
        }
    }

    companion object {
        /**
         * Exposes the factory as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): ExchangeAssetFragment {
            return ExchangeAssetFragment()
        }
    }
}
