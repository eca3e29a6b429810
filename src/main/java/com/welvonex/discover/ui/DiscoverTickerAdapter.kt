/*
 * Renders a mixed list of hot tickers and OTC tickers from the discover data in one row layout,
 * choosing what to show by the runtime type of each item. The diff callback decides row identity
 * per type: hot tickers by code, OTC tickers by native name, and notices never. ViewHolder.binds
 * then fills the shared views for the matched type and sets a click target, so each bind must
 * reset every view that the other type changes.
 */
package com.welvonex.discover.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.ItemDiscoverTickerBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.rank.ui.SingleRankActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

/**
 * Shows hot tickers and OTC tickers on the discover page.
 */
class DiscoverTickerAdapter(val context: Context) :
    BaseListAdapter<Any, DiscoverTickerAdapter.ViewHolder>(
        object :DiffUtil.ItemCallback<Any>(){
            /**
             * Items of different types are never the same, so DiffUtil handles a type change at a
             * position as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                when (oldItem) {
                    is DiscoverIndex.HotTicker -> {
                        return if (newItem is DiscoverIndex.HotTicker) {
                            // A hot ticker keeps its row while its code stays the same, so a price
                            // update is drawn as a change in place rather than a new row.
                            oldItem.code == newItem.code
                        } else {
                            false
                        }
                    }
                    is DiscoverIndex.OtcTicker -> {
                        return if (newItem is DiscoverIndex.OtcTicker) {
                            // OTC rows are keyed by display name, so two OTC items with the same
                            // native name count as one row for diffing.
                            oldItem.nativeName == newItem.nativeName
                        } else {
                            false
                        }
                    }
                    is DiscoverIndex.Notice -> {
                        // A notice never matches anything, including an equal notice, so every
                        // submitted list replaces notice rows.
                        return false
                    }
                    else -> return false
                }
            }

            /**
             * This is only consulted after areItemsTheSame returned true, and it relies on the
             * item types' equals to detect changed prices or rates.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                when (oldItem) {
                    is DiscoverIndex.HotTicker -> {
                        return if (newItem is DiscoverIndex.HotTicker) {
                            oldItem == newItem
                        } else {
                            false
                        }
                    }
                    is DiscoverIndex.OtcTicker -> {
                        return if (newItem is DiscoverIndex.OtcTicker) {
                            oldItem == newItem
                        } else {
                            false
                        }
                    }
                    is DiscoverIndex.Notice -> {
                        return false
                    }
                    else -> return false
                }
            }

        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // There is one view type, so hot and OTC items share holders that are recycled between the
        // two types.
        val binding = ItemDiscoverTickerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: ItemDiscoverTickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Any other item type leaves the holder's views as they were.
         */
        fun binds(item: Any) {
            when (item) {
                is DiscoverIndex.HotTicker -> {
                    binding.run {
                        tvTitle.text = "${item.symbol}/${item.market}"
                        // This is forced visible because an OTC bind on the same recycled holder
                        // hides it.
                        tvChangePercent.setVisibleOrGone(true)
                        tvChangePercent.text = CFUtils.percentage(item.changerate)
                        // The change percent and the price both take their colour from changerate,
                        // so they always share a colour.
                        tvChangePercent.setTextColor(SharePresHelper.getInstance().getNumColor(item.changerate))
                        tvPrice.text = CFUtils.Builder().setnumber(item.price).setunitSize(12).build()
                            .cfRules()
                        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(item.changerate))

                        // The same price is shown a second time, formatted with the sub-price rule
                        // and the "usd" type, behind an approximation sign.
                        tvSubPrice.text = "≈" + CFUtils.Builder().setnumber(item.price)
                            .setSubPriceRule(true)
                            .setmCPType("usd").build().cfRules()

                        // The listener is set again on every bind so a recycled row never opens
                        // the previous item's coin.
                        binding.root.setOnClickListener {
                            CoinDetailActivity.start(context, item.coincode)
                        }

                    }
                }
                is DiscoverIndex.OtcTicker -> {
                    binding.run {
                        // OTC rows have no change percent, so the view is removed from the layout
                        // instead of showing stale text.
                        tvChangePercent.setVisibleOrGone(false)
                        tvTitle.text = item.nativeName
                        tvPrice.text = CFUtils.Builder().setnumber(item.priceCny)
                            .setformat_unit("cny")
                            .setmCPType("cny")
                            .build().cfRules()
                        // The price colour follows the premium rate, not the price itself.
                        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(item.usdtPremiumrate))

                        // This builds the out-of-range label followed by the premium percentage,
                        // and recolours only characters 0 to 2 of the combined text.
                        tvSubPrice.text = CustomSpanBuilder()
                            .setText(context.getString(R.string.statistics_out_range) + CFUtils.percentage(item.usdtPremiumrate))
                            .subTextColor(0,2, context.resources.getColor(R.color.third_text_color))
                            .build()

                        // Every OTC row opens the same USDT ranking screen, whatever the item.
                        binding.root.setOnClickListener {
                            SingleRankActivity.go(context, context.getString(R.string.discover_usdt_data), "usdt_page")
                        }

                    }
                }
                is DiscoverIndex.Notice -> {

                }
            }
        }
    }
}
