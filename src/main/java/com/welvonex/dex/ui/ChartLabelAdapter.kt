/*
 * Shows chart label strings as text rows, each with a leading dot drawable tinted by
 * MarketUtils.getColor for the row's position, so a label's color follows its place in the list
 * rather than its text. Diffing compares the strings by value for both identity and contents.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemChartLabelTextBinding
import com.welvonex.market.utils.MarketUtils
import com.xh.lib.utils.Utils

class ChartLabelAdapter constructor(val context: Context) :
    BaseListAdapter<String, ChartLabelAdapter.ChartLabelViewHolder>(diffCallback) {

    companion object {

        /**
         * A string is its own identity, so an edited label counts as one item removed and another
         * inserted, and duplicate labels compare equal to each other.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartLabelViewHolder  =
        ChartLabelViewHolder(ItemChartLabelTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: ChartLabelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position is passed along with the text because the tint is derived from the index,
        // not from the label.
        holder.binds(position, getItem(position))
    }

    inner class ChartLabelViewHolder(private val binding: ItemChartLabelTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(postion: Int, text: String) {
            binding.tvChartLabel.text = text
            // Only the start drawable is set and top, end and bottom are cleared; because the
            // color comes from postion, reordering the list recolors the labels.
            binding.tvChartLabel.setCompoundDrawablesWithIntrinsicBounds(
                Utils.tintDrawable(context.resources.getDrawable(R.drawable.shape_chart_label), MarketUtils.getColor(postion)),
                null, null, null
            )
        }
    }

}
