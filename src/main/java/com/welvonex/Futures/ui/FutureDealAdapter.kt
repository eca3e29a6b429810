/*
 * Shows per-platform volume rows for Sub items, plus a summary row marked by an empty platform.
 * Diffing matches rows by platform, and binds fills each row. The shared builder turns data[1]
 * into volume text, and CFUtils.pecentage formats data[2].
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.Futures.model.entity.Sub
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutFuture24hDealItemBinding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class FutureDealAdapter(val context: Context) : BaseListAdapter<Sub, FutureDealAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Sub>() {
        override fun areItemsTheSame(oldItem: Sub, newItem: Sub): Boolean {
            // A summary row has an empty platform, so two summary rows in one list would count as
            // the same item.
            return oldItem.platform == newItem.platform
        }

        override fun areContentsTheSame(oldItem: Sub, newItem: Sub): Boolean {
            return oldItem == newItem
        }
    }
) {
    private val builder = CFUtils.Builder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutFuture24hDealItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutFuture24hDealItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Sub) {
            builder.reset()
            // an empty platform marks the summary row, which has no logo
            if (item.platform.isEmpty()) {
                binding.ivLogo.visibility = View.GONE
            } else {
                // Recycled holders may have been hidden by a summary row, so visibility is
                // restored here.
                binding.ivLogo.visibility = View.VISIBLE
                binding.ivLogo.setImageUrl(item.logo)
            }
            // This tests platformName, not platform, so the label and the logo can fall back
            // independently.
            binding.tvExchangeName.text =
                if (item.platformName.isEmpty()) context.getString(R.string.future_total_summary) else item.platformName
            binding.tvVolume.text =
                builder.setnumber(item.data[1].toDouble()).setword(true).setunit(false).setWordSize(12).build().cfRules()
            // data[2] is parsed as a double, so non-numeric text throws before the percent is
            // shown.
            binding.tvPercent.text = CFUtils.pecentage(item.data[2].toDouble())
        }
    }
}
