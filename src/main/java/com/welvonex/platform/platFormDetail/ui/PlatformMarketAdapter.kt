/*
 * Shows a list of PlatformPair entries as RecyclerView rows, using one of two row layouts chosen
 * by the adapter's fixed type. Types 0, 1 and 4 use a market row with a logo, a name, a pair
 * suffix, three formatted numbers from item.data and an up/down status. Every other type uses an
 * option row with a name, a title, a formatted value and a percentage. The three CFUtils builders
 * belong to the adapter and are reused by every holder, which resets them at the start of each
 * bind.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemFutureOptionBinding
import com.welvonex.databinding.ItemMarketSubBinding
import com.welvonex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

/**
 * @param type types 0, 1 and 4 use the market row layout, all others the option row layout
 */
class PlatformMarketAdapter(val context: Context, val type: Int) :
    BaseListAdapter<PlatformPair, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<PlatformPair>() {
        override fun areItemsTheSame(oldItem: PlatformPair, newItem: PlatformPair): Boolean {
            // Rows with the same tickerid count as one item, so a changed price rebinds that row
            // in place.
            return oldItem.tickerid == newItem.tickerid
        }

        override fun areContentsTheSame(oldItem: PlatformPair, newItem: PlatformPair): Boolean {
            // Relies on PlatformPair's equals; any difference it reports rebinds the row.
            return oldItem == newItem
        }

    }) {

    // Kept per adapter rather than per holder and reused across binds; the reset at the start of
    // each bind stops one row's settings from carrying over to the next.
    private val localPrice1 = CFUtils.Builder()
    private val localPrice2 = CFUtils.Builder()
    private val localPrice3 = CFUtils.Builder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is chosen by the adapter's type, not by viewType, so every row uses the same
        // holder class. onBindViewHolder repeats this exact test before casting, and both tests
        // must change together or the cast fails.
        return if (type == 0 || type == 1 || type == 4) {
            ViewHolder(ItemMarketSubBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            OptionViewHolder(
                ItemFutureOptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (type == 0 || type == 1 || type == 4) {
            (holder as ViewHolder).binds(getItem(position))
        } else {
            (holder as OptionViewHolder).binds(getItem(position))
        }
    }

    inner class ViewHolder(private val binding: ItemMarketSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: PlatformPair) {
            localPrice1.reset()
            localPrice2.reset()
            localPrice3.reset()
            // The three branches differ only in the coin name. Type 1 shows symbol, type 0 falls
            // back to name when symbol is null or empty, and type 4 shows title.
            if (type == 1) {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text = item.symbol
                // A null or empty market gives an empty suffix; a market of "USDT" shows "/USDT".
                binding.tvPairs.text = if (item.market.isNullOrEmpty()) "" else ("/" + item.market)
                binding.tvDesc.text =
                    localPrice1.setnumber(item.data[4].toDouble()).setword(true).setunit(false)
                        .build().cfRules()
                binding.tvLocalPrice.text =
                    localPrice2.setnumber(item.data[1].toDouble()).setunit(false)
                        .build().cfRules()
                // Formats the same data[1] value as tvLocalPrice a second time, this time with the
                // "usd" type and the sub price rule on.
                binding.tvOtherPrice.text =
                    localPrice3.setnumber(item.data[1].toDouble()).setmCPType("usd")
                        .setSubPriceRule(true)
                        .build().cfRules()
                binding.updownText.setStatus(item.data[6].toDouble())
            } else if (type == 0) {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text =
                    if (item.symbol.isNullOrEmpty()) item.name else item.symbol
                binding.tvPairs.text = if (item.market.isNullOrEmpty()) "" else ("/" + item.market)
                binding.tvDesc.text =
                    localPrice1.setnumber(item.data[4].toDouble()).setword(true).setunit(false)
                        .build().cfRules()
                binding.tvLocalPrice.text =
                    localPrice2.setnumber(item.data[1].toDouble()).setunit(false)
                        .build().cfRules()
                binding.tvOtherPrice.text =
                    localPrice3.setnumber(item.data[1].toDouble()).setmCPType("usd")
                        .setSubPriceRule(true)
                        .build().cfRules()
                binding.updownText.setStatus(item.data[6].toDouble())
            } else if (type == 4) {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text =
                    item.title
                binding.tvPairs.text = if (item.market.isNullOrEmpty()) "" else ("/" + item.market)
                binding.tvDesc.text =
                    localPrice1.setnumber(item.data[4].toDouble()).setword(true).setunit(false)
                        .build().cfRules()
                binding.tvLocalPrice.text =
                    localPrice2.setnumber(item.data[1].toDouble()).setunit(false)
                        .build().cfRules()
                binding.tvOtherPrice.text =
                    localPrice3.setnumber(item.data[1].toDouble()).setmCPType("usd")
                        .setSubPriceRule(true)
                        .build().cfRules()
                binding.updownText.setStatus(item.data[6].toDouble())
            }
        }

    }

    inner class OptionViewHolder(private val binding: ItemFutureOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses only localPrice1, with data[4] for the price and data[5] for the percentage, so
         * data needs at least six numeric entries.
         */
        fun binds(item: PlatformPair) {
            localPrice1.reset()
            localPrice2.reset()
            binding.ivLogo.setImageUrl(item.logo)
            binding.tvTitle.text = item.name
            binding.tvDesc.text = item.title
            binding.tvLocalPrice.text =
                localPrice1.setnumber(item.data[4].toDouble()).setunit(false).setword(true).build()
                    .cfRules()
            // Formatted by a CFUtils function directly rather than through a builder, so no
            // builder reset applies to it.
            binding.tvPercent.text = CFUtils.percentage(item.data[5].toDouble())
        }

    }
}
