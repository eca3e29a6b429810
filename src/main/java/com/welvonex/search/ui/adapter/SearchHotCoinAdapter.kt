package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemHotSearchCoinBinding
import com.welvonex.search.model.entity.Coin

/**
 * Rows are diffed by Coin, so RecyclerView can keep rows in place and rebind only those whose coin
 * changed.
 */
class SearchHotCoinAdapter : BaseListAdapter<Coin, SearchHotCoinViewHolder>(diffCallBack) {
    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<Coin>() {
            // Identity is the coin code: a coin whose price or rank changes keeps its row instead
            // of being removed and inserted again.
            override fun areItemsTheSame(oldItem: Coin, newItem: Coin): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Coin, newItem: Coin): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: SearchHotCoinViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position is passed on because the holder derives the rank number and hot label from
        // it.
        holder.binds(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchHotCoinViewHolder {
        val binding = ItemHotSearchCoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHotCoinViewHolder(binding)
    }
}
