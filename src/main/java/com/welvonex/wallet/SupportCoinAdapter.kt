/*
 * Shows a list of plain strings with one label per row. The diff callback uses each string as both
 * its identity and its content. As a result, an edited string shows up as one row removed and
 * another inserted, never as a changed row.
 */
package com.welvonex.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutSupportCoin2Binding

/**
 * 支持的币种
 */
class SupportCoinAdapter(val context: Context)
    : BaseListAdapter<String, SupportCoinAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(
        oldItem: String,
        newItem: String,
    ): Boolean {
        // Two equal strings count as the same row, so duplicates in a list cannot be told apart by
        // the diff.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: String,
        newItem: String,
    ): Boolean {
        // Since identity is equality, this always returns true for any pair that areItemsTheSame
        // accepted.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates using the adapter's own context rather than the parent's.
        val binding: LayoutSupportCoin2Binding = LayoutSupportCoin2Binding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    inner class ViewHolder(private val binding : LayoutSupportCoin2Binding) : RecyclerView.ViewHolder(binding.root){
        fun binds(item: String) {
            binding.tvLabel.text = item;
        }
    }
}
