/*
 * Renders a list of Sub records as trade rows in a RecyclerView. The base list adapter diffs each
 * submitted list with the callback below, onCreateViewHolder inflates one row per holder, and
 * onBindViewHolder passes each item to the holder's binds. Each row reads the item's data list by
 * index: 0 is a time in seconds, 1 is the side, and 2 and 3 are plain decimals.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.Futures.model.entity.Sub
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutOptionItem2Binding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class BigDealAdapter(val context: Context) : BaseListAdapter<Sub, BigDealAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Sub>() {
        override fun areItemsTheSame(oldItem: Sub, newItem: Sub): Boolean {
            // Rows are matched by platform alone, so two items with the same platform count as one
            // row to DiffUtil.
            return oldItem.platform == newItem.platform
        }

        override fun areContentsTheSame(oldItem: Sub, newItem: Sub): Boolean {
            // Uses Sub's equals, so a matched row is rebound only when equals reports a change.
            return oldItem == newItem
        }
    }
) {

    private val builder = CFUtils.Builder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutOptionItem2Binding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base adapter's binding runs first, then this row is filled.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutOptionItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Sub) {
            builder.reset()
            binding.tvExchangeName.text = item.platformName
            binding.ivLogo.setImageUrl(item.logo)
            binding.tvTitle.text = item.title
            binding.tvHoldCount.text = item.data[2].toDouble().toString()
            binding.tvPrice.text = item.data[3].toDouble().toString()
            // The seconds value is truncated before formatting, e.g. "1234.9" becomes 1234.
            binding.tvTime.text = TimeUtils.second2String(item.data[0].toDouble().toLong(), TimeUtils.getDefaultFormat9())
            // data[1] is the side: 0 means buy, anything else sell
            binding.tvStatus.text = if (item.data[1].toDouble() == 0.0) "buy" else "sell"
        }
    }
}
