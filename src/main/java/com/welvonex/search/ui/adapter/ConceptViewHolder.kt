/*
 * Fills one Concept row with its name and change rate, the best entry and its rate, and a rise or
 * fall background chosen by the rate's sign. A click opens the concept screen with the item's id
 * and name.
 */
package com.welvonex.search.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.databinding.LayoutDiscoverConceptItemBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.search.model.entity.Concept
import com.xh.lib.utils.CFUtils

class ConceptViewHolder(private val binding: LayoutDiscoverConceptItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun binds(item: Concept) {
        binding.tvTitle.text = item.name
        binding.tvPercent.text = CFUtils.percentage(item.changerate)
        // A change rate of exactly 0 gets the rise background; only negative rates get the fall
        // one.
        binding.conceptBg.background = if (item.changerate >= 0) {
            this.itemView.context.getDrawable(R.drawable.shape_concept_rise_bg)
        } else {
            this.itemView.context.getDrawable(R.drawable.shape_concept_fall_bg)
        }
        binding.tvPercent.setTextColor(SharePresHelper.getInstance().getNumColor(item.changerate))
        // An empty best name shows "--" instead of a blank label.
        binding.tvConcept.text = item.best.ifEmpty { "--" }
        binding.tvDetails.text = CFUtils.percentage(item.best_rate)
        binding.tvDetails.setTextColor(SharePresHelper.getInstance().getNumColor(item.best_rate))

        // The listener is set again on each bind, so a recycled holder opens the item it now
        // shows.
        binding.root.setOnClickListener {
            ConceptActivityKt.go(this.binding.root.context, item.id, item.name)
        }
    }
}
