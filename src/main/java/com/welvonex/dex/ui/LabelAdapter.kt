/*
 * Binds a list of strings to rows that each show the text with a leading dot. The dot is tinted by
 * MarketUtils.getCurrentLineColor using the row's adapter position. List changes are diffed by
 * plain string equality.
 */
package com.welvonex.dex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemChartLabelTextBinding
import com.welvonex.market.utils.MarketUtils
import com.xh.lib.utils.Utils

/**
 * The legend under a DEX trend chart: one label per exchange, its dot tinted with the colour of
 * the series at the same index.
 */
class LabelAdapter : BaseListAdapter<String, LabelAdapter.LabelViewHolder>(diffCallback) {

    companion object {
        /**
         * Both callbacks compare with equality, so an edited label is treated as a removal plus an
         * insertion, never as a content change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder =
        LabelViewHolder(ItemChartLabelTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The colour follows the position, not the text: the item at index 2 always takes the
        // colour for index 2, so reordering the list recolours its labels.
        holder.binds(position, getItem(position))
    }

    inner class LabelViewHolder(private val binding: ItemChartLabelTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(position: Int, text: String) {
            val context = binding.root.context
            binding.tvChartLabel.text = text
            // Passing null for the top, end and bottom drawables clears any that a recycled view
            // still holds.
            binding.tvChartLabel.setCompoundDrawablesWithIntrinsicBounds(
                Utils.tintDrawable(context.resources.getDrawable(R.drawable.shape_chart_label), MarketUtils.getCurrentLineColor(position)),
                null, null, null
            )
        }
    }
}
