/*
 * Shows one row per platform for a recent large blow: exchange, relative time, title, market,
 * price, side, count and an approximate pair count. Rows are matched by platform for diffing and
 * compared by equality for redraws. Each value comes from a fixed index in the entry's data, so
 * every entry needs at least five values.
 */
package com.welvonex.Futures.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutRecentBlowItemBinding
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class RecentBlowMaxAdapter(val context: Context) :
    BaseListAdapter<Sub, RecentBlowMaxAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Sub>() {
            override fun areItemsTheSame(oldItem: Sub, newItem: Sub): Boolean {
                // Two entries from the same platform count as one item, so DiffUtil treats them as
                // the same row.
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(oldItem: Sub, newItem: Sub): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRecentBlowItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)

    }


    inner class ViewHolder(private val binding: LayoutRecentBlowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Sub) {
            binding.tvExchange.text = item.platformName
            // data[0] is read as seconds and turned into milliseconds, e.g. 1.5e9 becomes 1.5e12,
            // before the span to now is formatted.
            binding.tvTime.text =
                TimeUtils.getFriendlyTimeSpanByNow((item.data[0].toDouble() * 1000).toLong())
            binding.tvTitle.text = item.title
            // The market is prefixed with a slash so that it reads after the title.
            binding.tvMarket.text = "/${item.market}"
            binding.tvBlowPrice.text = CFUtils.Builder()
                .setnumber(item.data[2].toDouble())
                .setunit(false)
                .setunit(false)
                .setword(true)
                .build().cfRules()
            // data[1] is truncated before the test, so 0 and 0.9 both pick future_ping_duo, and
            // any other whole value picks future_ping_kong.
            binding.tvBlowText.text = if (item.data[1].toDouble().toInt() == 0)
                context.getString(R.string.future_ping_duo) else context.getString(R.string.future_ping_kong)
            // data[3] is formatted without a unit but with word output.
            binding.tvBlowCount.text = CFUtils.Builder()
                .setnumber(item.data[3].toDouble())
                .setunit(false)
                .setword(true)
                .build().cfRules()
            // data[4] is formatted with the quantity and format flags and then placed in the
            // future_about_count string.
            binding.tvBlowPairs.text = context.getString(
                R.string.future_about_count, CFUtils.Builder()
                    .setnumber(item.data[4].toDouble())
                    .setquantity(true)
                    .setunit(false)
                    .setword(true)
                    .setformat(true)
                    .build().cfRules()
            )
        }
    }
}
