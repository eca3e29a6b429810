/*
 * Binds CoinMarketListItem rows into a horizontally scrollable layout, filling many columns with
 * values formatted by CFUtils. List diffing is handled by the DiffUtil callback passed to
 * BaseListAdapter. The adapter keeps the RecyclerView it is attached to, so each new row's scroll
 * view can be bridged to it. Each bound row passes its adapter position to that scroll view.
 * Tapping a row opens the coin detail chart for its coincode.
 */
package com.welvonex.market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.DetailKChartNewActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemOptionHorizontalAdapterBinding
import com.welvonex.discover.ui.view.CompareRecyclerView
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.entity.CoinMarketListItem
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class HorizontalOptionAdapter(
    val context: Context
) : BaseListAdapter<CoinMarketListItem, HorizontalOptionAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CoinMarketListItem>() {
        /**
         * Identity is tickerid alone, so an update with the same tickerid but changed fields
         * counts as a change to that row, not a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: CoinMarketListItem,
            newItem: CoinMarketListItem
        ): Boolean {
            return oldItem.tickerid == newItem.tickerid
        }

        /**
         * Compares with equals, so any field difference makes DiffUtil report the row as changed.
         */
        override fun areContentsTheSame(
            oldItem: CoinMarketListItem,
            newItem: CoinMarketListItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    // Set on attach and read in onCreateViewHolder. Until then it is null, and new rows get no
    // scrollBridge.
    private var mRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    inner class ViewHolder(private val binding: ItemOptionHorizontalAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * An empty platform shows native_name, the global price label, and the history-high/low
         * and 7d-to-all-time change columns. A non-empty platform shows market and platform_name
         * and puts "--" in all of those columns.
         */
        fun binds(item: CoinMarketListItem) {
            binding.ivLogo.setImageUrl(item.logo)
            binding.tvSymbol.text = item.symbol
            binding.tvNativeName.text = if (item.platform.isEmpty())
                item.native_name else item.market
            binding.tvMarketValue.text = if (item.platform.isEmpty())
                context.getString(R.string.global_price) else item.platform_name
            binding.tvMarketCap.text =
                CFUtils.Builder()
                    .setnumber(item.marketcap)
                    .setunit(false)
                    .setword(true)
                    .build()
                    .cfRules()
            binding.tvNewestPrice.text =
                CFUtils.Builder()
                    .setnumber(item.price)
                    .setunit(false)
                    .setword(true)
                    .build()
                    .cfRules()
            binding.tv24hRise.text = CFUtils.percentage(item.change_percent)
            binding.tv24hRise.setTextColor(
                SharePresHelper.getInstance().getNumColor(item.change_percent)
            )
            binding.tv24hVolume.text =
                CFUtils.Builder().setnumber(item.volume).setunit(false).setword(true).build()
                    .cfRules()
            // Only the count column adds setformat and setquantity, and the high/low columns omit
            // setword.
            binding.tv24hCount.text =
                CFUtils.Builder()
                    .setnumber(item.amount)
                    .setformat(true)
                    .setquantity(true)
                    .setunit(false)
                    .setword(true)
                    .build()
                    .cfRules()
            binding.tv24hTurnover.text = CFUtils.percentage(item.turnover_rate)
            binding.tv24hHigh.text = CFUtils.Builder().setnumber(item.high).setunit(false)
                .build().cfRules()
            binding.tv24hLow.text =
                CFUtils.Builder().setnumber(item.low).setunit(false).build()
                    .cfRules()
            binding.tvHistoryHigh.text = if (item.platform.isNotEmpty()) "--" else CFUtils.Builder()
                .setnumber(item.his_high).setunit(false).build().cfRules()
            binding.tvHistoryLow.text = if (item.platform.isNotEmpty()) "--" else CFUtils.Builder()
                .setnumber(item.his_low).setunit(false).build().cfRules()
            binding.tv7d.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_week)
            binding.tv30d.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_month)
            binding.tv3m.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_threemonth)
            binding.tv6m.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_sixmonth)
            binding.tv1y.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_year)
            binding.tvThisY.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_thisyear)
            binding.tvAll.text = if (item.platform.isNotEmpty()) "--" else
                CFUtils.percentage(item.change_ico)
            // Runs on every bind, so a recycled row's scroll view receives its new position.
            binding.scrollView.setPosition(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOptionHorizontalAdapterBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        // The attached RecyclerView must be a CompareRecyclerView; any other type throws
        // ClassCastException here.
        mRecyclerView?.let {
            binding.scrollView.scrollBridge = it as CompareRecyclerView
        }
        // Listeners are set once per holder and look up the item at click time. During removal the
        // position is NO_POSITION (-1), getOrNull returns null, and the tap does nothing. Both
        // containers open the same screen.
        return ViewHolder(binding).apply {
            binding.llContainer.setOnClickListener {
                currentList.getOrNull(bindingAdapterPosition)?.let { m ->
                    DetailKChartNewActivity.go(context, m.coincode)
                }
            }
            binding.llInner.setOnClickListener {
                currentList.getOrNull(bindingAdapterPosition)?.let { m ->
                    DetailKChartNewActivity.go(context, m.coincode)
                }
            }
        }
    }

    // Calls the base implementation first, then fills the views from the item at position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let {
            holder.binds(it)
        }
    }
}
