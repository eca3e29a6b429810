/*
 * Shows a paged, sortable list of coin holdings for one exchange, whose code arrives in the
 * fragment arguments. Sort changes, pull-to-refresh and adapter preloading all go through
 * PlatformViewModel.requestExchangeTotalCoins with a page size of 20. Results come back through
 * the exchangeCoinTotal stream and are handed to the nested adapter. The adapter diffs rows by
 * coin code, formats amounts and percentages, and opens the coin detail screen on tap.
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
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.FragmentPlatformCoinsTotalBinding
import com.welvonex.databinding.ItemPlatformCoinsTotalBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformCoinsTotal
import com.welvonex.platform.model.PlatformViewModel
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 平台币种存量列表
 */
@AndroidEntryPoint
class CoinsTotalFragment : Hilt_CoinsTotalFragment<FragmentPlatformCoinsTotalBinding>() {

    companion object {
        /**
         * Stores the code under the same "exchangeCode" key that onViewCreated reads back, so the
         * two strings must stay identical.
         */
        fun newInstance(exchangeCode: String): CoinsTotalFragment {
            return CoinsTotalFragment().apply {
                arguments = Bundle().apply {
                    putString("exchangeCode", exchangeCode)
                }
            }
        }
    }

    val mViewModel: PlatformViewModel by viewModels()
    /**
     * Stays empty when the key is missing, and that empty code is still sent to the view model.
     */
    private var exchangeCode: String = ""
    private lateinit var mAdapter: PlatformWalletListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Must run before the listeners below, since every request they make reads this field.
            exchangeCode = it.getString("exchangeCode") ?: ""
        }
        binding.subTitle.render("coins_total")
        // A new sort restarts at page 1 and uses the sort type and order passed to the callback,
        // not the ones in currentSortInfo.
        binding.subTitle.setSortImp {
            mViewModel.requestExchangeTotalCoins(exchangeCode, 1, 20, it.sortType, it.order)
        }
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        mAdapter = PlatformWalletListAdapter(requireContext())
        // The adapter supplies the page number to load next, and request fetches it with the
        // current sort.
        mAdapter.setOnPreload {
            request(it)
        }
        // The list is given the load-more wrapper rather than mAdapter itself, so preloading can
        // trigger.
        binding.recyclerView.adapter = mAdapter.withLoadMore()
        // Each emission switches from the loading layer to the content layer and stops the refresh
        // spinner before submitting rows, so the spinner stops on every load, not only the first.
        observe(mViewModel.exchangeCoinTotal){
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitData(it)
        }
    }

    /**
     * Reloads page 1 with whatever sort the subtitle currently shows. The refresh listener also
     * calls it.
     */
    override fun initData() {
        mViewModel.requestExchangeTotalCoins(
            exchangeCode,
            1,
            20,
            binding.subTitle.currentSortInfo.sortType,
            binding.subTitle.currentSortInfo.order
        )
    }

    /**
     * Same query as initData except for the page, so paging keeps the active sort.
     */
    private fun request(page: Int) {
        mViewModel.requestExchangeTotalCoins(
            exchangeCode,
            page,
            20,
            binding.subTitle.currentSortInfo.sortType,
            binding.subTitle.currentSortInfo.order
        )
    }

    /**
     * Two rows count as the same item when their code matches, and are redrawn only when the whole
     * objects differ by equality.
     */
    class PlatformWalletListAdapter(val context: Context) :
        BaseListAdapter<PlatformCoinsTotal, PlatformWalletListAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<PlatformCoinsTotal>() {
            override fun areItemsTheSame(
                oldItem: PlatformCoinsTotal,
                newItem: PlatformCoinsTotal
            ): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: PlatformCoinsTotal,
                newItem: PlatformCoinsTotal
            ): Boolean {
                return oldItem == newItem
            }
        }) {
        // Shared by every view holder, which is why binds resets it before use.
        private val localPrice1 = CFUtils.Builder()
        private val localPrice2 = CFUtils.Builder()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemPlatformCoinsTotalBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The base adapter's bind runs first, then the row is filled from the item at that
            // position.
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        inner class ViewHolder(private val binding: ItemPlatformCoinsTotalBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: PlatformCoinsTotal) {
                // Clears options left by the previous row; without this, flags such as setquantity
                // could carry over.
                localPrice1.reset()
                localPrice2.reset()
                binding.tvCoinName.text = item.symbol
                ImageLoaderV4.getInstance()
                    .displayImage(context, item.logo, binding.ivLogo, R.mipmap.default_coin)
                // percent is a fraction; for example, 0.1234 becomes 12.34 and is shown as
                // "12.34%".
                binding.tvPre.text = percentage(item.percent * 100)
                binding.tvLocalPrice.text = localPrice1
                    .setnumber(item.amount)
                    .setunit(false)
                    .setword(true)
                    .setReturnZero(true)
                    .build()
                    .cfRules()
                // The same builder is reused for volume with the quantity flag added, overwriting
                // the amount settings.
                binding.tvOtherPrice.text = localPrice1
                    .setnumber(item.volume)
                    .setunit(false)
                    .setword(true)
                    .setquantity(true)
                    .build()
                    .cfRules()
                binding.tvDesc.setTextColor(
                    SharePresHelper.getInstance().getNumColor(item.delta_1d)
                )
                // Only a positive change gets an explicit "+"; zero and negative values are shown
                // as formatted.
                if (item.delta_1d.toFloat() > 0) {
                    binding.tvDesc.text = "+" + localPrice1
                        .setnumber(item.delta_1d)
                        .setunit(false)
                        .setword(true)
                        .setquantity(true)
                        .build()
                        .cfRules()
                } else {
                    binding.tvDesc.text = localPrice1
                        .setnumber(item.delta_1d)
                        .setunit(false)
                        .setword(true)
                        .setquantity(true)
                        .build()
                        .cfRules()
                }
                binding.root.setOnClickListener {
                    // Opens detail by coin code, the same key the diff callback uses for identity.
                    CoinDetailActivity.start(context, item.code)
                }
            }
        }

        private fun percentage(number: Double): String {
            val symbol = if (number > 0) {
                true
            } else {
                false
            }
            // The Chinese locale fixes the decimal separator as a dot whatever the device locale,
            // and "0.00" keeps exactly two decimals.
            val df = NumberFormat.getInstance(Locale.CHINA) as DecimalFormat
            df.applyLocalizedPattern("0.00")
            var data: String = df.format(number) + "%"
            if (data.startsWith("0.00%") || data.startsWith("-0.00%")) {
                data = data
            } else if (symbol) {
                data = data
            }
            return data
        }
    }

    /**
     * Opens the network switch screen from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

}
