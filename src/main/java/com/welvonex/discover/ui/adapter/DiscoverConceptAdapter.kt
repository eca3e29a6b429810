/*
 * Lists concept entries in a RecyclerView. DiffUtil matches rows by id and rebinds them when
 * entries differ by equals. Each bind writes the name, the change percent, the best entry and its
 * percent into the row. Both percentages go through CFUtils.percentage for their text and
 * SharePresHelper.getNumColor for their color. A tap calls ConceptActivityKt.go with the entry's
 * id and name.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.databinding.LayoutConceptTopItemBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.utils.CFUtils

class DiscoverConceptAdapter(private val context: Context) :
    BaseListAdapter<DiscoverIndex.Concept, DiscoverConceptAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DiscoverIndex.Concept>() {
        override fun areItemsTheSame(
            oldItem: DiscoverIndex.Concept,
            newItem: DiscoverIndex.Concept
        ): Boolean {
            // Entries with the same id are treated as one row across list updates.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverIndex.Concept,
            newItem: DiscoverIndex.Concept
        ): Boolean {
            return oldItem == newItem
        }

    }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutConceptTopItemBinding.inflate(LayoutInflater.from(context), parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }



    inner class ViewHolder(private val binding:LayoutConceptTopItemBinding):
        RecyclerView.ViewHolder(binding.root){


        fun binds(item: DiscoverIndex.Concept) {
            binding.tvConceptName.text = item.name
            // The same changePercent value feeds both the text and the color, so they stay in
            // step.
            binding.tvChangePercent.text = CFUtils.percentage(item.changePercent)
            binding.tvChangePercent.setTextColor(
                SharePresHelper.getInstance().getNumColor(item.changePercent)
            )
            binding.tvConceptCoin.text = item.best
            binding.tvBestChange.text = CFUtils.percentage(item.bestPercent)
            binding.tvBestChange.setTextColor(
                SharePresHelper.getInstance().getNumColor(item.bestPercent)
            )

            // The listener is set again on each bind, so it captures the current item rather than
            // one from a recycled row.
            binding.root.setOnClickListener {
                ConceptActivityKt.go(context, item.id, item.name)
            }
        }
    }
}
