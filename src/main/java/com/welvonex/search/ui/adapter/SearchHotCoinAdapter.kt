package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemHotSearchCoinBinding
import com.welvonex.search.model.entity.Coin

/**
 * Rows are diffed by Coin, so RecyclerView can keep rows in place; every row is bound again once a
 * new list is in, as the rank number and hot label follow the position.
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

    // A move, insert or removal changes a row's position without changing its coin, so the diff
    // alone would leave its rank number and hot label from the old position.
    override fun onCurrentListChanged(previousList: MutableList<Coin>, currentList: MutableList<Coin>) {
        notifyItemRangeChanged(0, currentList.size)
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
