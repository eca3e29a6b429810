/*
 * Shows fee rows for FutureFee.Item entries in a RecyclerView, matching rows by tickerid when a
 * new list is diffed. Each bind reads the item's data list by index. Entries 0 and 2 go through
 * CFUtils.formatPointerPercentage with argument 4, entries 1 and 3 are times in seconds, and
 * entries 4 and 5 go through two number builders. These builders are adapter fields shared by
 * every holder, and each bind resets both before setting its numbers.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.Futures.model.entity.FutureFee
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutFeeItemBinding
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class FeeAdapter(val context: Context) : BaseListAdapter<FutureFee.Item, FeeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FutureFee.Item>() {
        override fun areItemsTheSame(oldItem: FutureFee.Item, newItem: FutureFee.Item): Boolean {
            // Identity is tickerid alone, so items sharing a tickerid are treated as one row.
            return newItem.tickerid == oldItem.tickerid
        }

        override fun areContentsTheSame(oldItem: FutureFee.Item, newItem: FutureFee.Item): Boolean {
            return newItem == oldItem
        }
    }
) {
    // There are two builders because price and data[5] are built with different settings. Only the
    // price chain calls setunit(false).
    private val builder = CFUtils.Builder()
    private val builder2 = CFUtils.Builder()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutFeeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutFeeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: FutureFee.Item) {
            builder.reset()
            builder2.reset()
            binding.title.text = item.title
            // The market gets a leading slash, e.g. "USDT" shows as "/USDT".
            binding.tvMarket.text  = "/" + item.market
            binding.tvExchange.text = item.platformName
            // A non-numeric or missing data entry throws here, before any later field is set.
            binding.currentFee.text = CFUtils.formatPointerPercentage(item.data[0].toDouble(), 4)
            binding.currentTime.text =
                TimeUtils.second2String(item.data[1].toDouble().toLong(), TimeUtils.getDefaultFormat9())
            binding.nextFee.text = CFUtils.formatPointerPercentage(item.data[2].toDouble(), 4)
            binding.nextTime.text =
                TimeUtils.second2String(item.data[3].toDouble().toLong(), TimeUtils.getDefaultFormat9())
            binding.price.text = builder.setnumber(item.data[4].toDouble()).setword(true).setunit(false).build().cfRules()
            // Unlike price, this chain leaves setunit untouched after the reset.
            binding.yijia.text = builder2.setnumber(item.data[5].toDouble()).setword(true).build().cfRules()
        }
    }
}
