/*
 * Shows a list of core points, binding each Subtitle to a title and a body text. BaseListAdapter
 * diffs new lists with diffCallback, and every row is filled through CoreContentViewHolder.binds
 * after the base class's own bind.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.coindetail.model.entity.Subtitle
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemCorePointsBinding

class CoreContentAdapter :
    BaseListAdapter<Subtitle, CoreContentAdapter.CoreContentViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreContentViewHolder {
        val binding =
            ItemCorePointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoreContentViewHolder(binding)
    }

    /**
     * An inner class, so each holder keeps a reference to the enclosing adapter.
     */
    inner class CoreContentViewHolder(private val binding: ItemCorePointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: Subtitle) {
            binding.tvCoreTitle.text = item.second_title
            binding.tvCoreContent.text = item.subContent
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Subtitle>() {
            override fun areItemsTheSame(
                oldItem: Subtitle,
                newItem: Subtitle
            ): Boolean {
                // Identity and content both use equality, so any changed field makes DiffUtil
                // remove the old row and insert a new one instead of rebinding it in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Subtitle,
                newItem: Subtitle
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: CoreContentViewHolder, position: Int) {
        // The base class's bind runs before the holder sets its text.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }
}
