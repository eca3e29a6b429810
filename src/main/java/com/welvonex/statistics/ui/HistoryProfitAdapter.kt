/*
 * Shows the monthly profit history as RecyclerView rows, one QuantifyDetailsItem per row, each
 * drawn by ProfitViewHolder.
 */
package com.welvonex.statistics.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.statistics.entity.QuantifyDetailsItem

/**
 * The monthly results of the quantified coin picks: one row per month with the best and the
 * overall return.
 */
class HistoryProfitAdapter : BaseListAdapter<QuantifyDetailsItem, ProfitViewHolder>(differCallback) {

    companion object {
        /**
         * DiffUtil uses this callback to work out which rows to move, insert or rebind when a new
         * list is submitted.
         */
        private val differCallback: DiffUtil.ItemCallback<QuantifyDetailsItem> =
            object : DiffUtil.ItemCallback<QuantifyDetailsItem>() {
                // Items are identified by their time alone, so two items with the same time count
                // as the same row.
                override fun areItemsTheSame(oldItem: QuantifyDetailsItem, newItem: QuantifyDetailsItem): Boolean {
                    return oldItem.time == newItem.time
                }

                // Relies on equals, so a row is rebound only when some compared field differs.
                override fun areContentsTheSame(oldItem: QuantifyDetailsItem, newItem: QuantifyDetailsItem): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching, because RecyclerView adds the row itself.
        return ProfitViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_history_average_profit, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProfitViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }
}
