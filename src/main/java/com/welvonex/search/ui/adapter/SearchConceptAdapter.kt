/*
 * Lists the concepts matched by a search, with one name and one change percentage per row.
 * DiffUtil treats rows with the same code as the same entry and rebinds them when equality fails,
 * so refreshed values update in place. Tapping a row opens the concept screen with that row's code
 * and name.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.databinding.ItemSearchConceptBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.search.model.entity.SearchConceptItem
import com.xh.lib.utils.CFUtils

/**
 * 搜索结果中找到的板块
 */
class SearchConceptAdapter : BaseListAdapter<SearchConceptItem, SearchConceptAdapter.SearchConceptViewHolder>(diffCallBack) {
    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchConceptItem>() {
            override fun areItemsTheSame(
                oldItem: SearchConceptItem,
                newItem: SearchConceptItem
            ): Boolean {
                // Identity is based on code alone, so an entry whose code is unchanged counts as
                // the same row even if its name changed.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: SearchConceptItem,
                newItem: SearchConceptItem
            ): Boolean {
                // Relies on SearchConceptItem's equals to decide whether an existing row needs
                // rebinding.
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchConceptViewHolder {
        val binding = ItemSearchConceptBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchConceptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchConceptViewHolder, position: Int) {
        // The base class binding runs first, then the row is filled from the item at this
        // position.
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    inner class SearchConceptViewHolder(val binding: ItemSearchConceptBinding) : RecyclerView.ViewHolder(binding.root) {

        fun binds(item: SearchConceptItem) {
            binding.conceptName.text = item.name
            // The percentage text comes from changerate through CFUtils, and its color is picked
            // separately from the same value.
            binding.conceptPercentage.text = CFUtils.percentage(item.changerate)
            binding.conceptPercentage.setTextColor(SharePresHelper.getInstance().getNumColor(item.changerate))
            // The listener is replaced on every bind, so a recycled row always opens the item it
            // currently shows.
            binding.root.setOnClickListener {
                ConceptActivityKt.go(binding.root.context, item.code, item.name)
            }
        }

    }
}
