/*
 * Adapter for hot concepts. DiffUtil matches rows by id and rebinds a row when the old and new
 * Concept are not equal. Each row is inflated from the concept item binding and filled by
 * ConceptViewHolder.binds.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutDiscoverConceptItemBinding
import com.welvonex.search.model.entity.Concept

class HotConceptAdapter : BaseListAdapter<Concept, ConceptViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<Concept>() {
            override fun areItemsTheSame(oldItem: Concept, newItem: Concept): Boolean {
                // Rows with the same id count as one row moving or changing, not as a remove plus
                // an insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Concept, newItem: Concept): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConceptViewHolder {
        val binding = LayoutDiscoverConceptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConceptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConceptViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item is asserted non-null; a null at this position throws NullPointerException.
        val item = getItem(position)!!
        holder.binds(item)
    }
}
