/*
 * Binds Sub records into rows of exchange name, logo, volume and percentage. A record with an
 * empty platform becomes the total row, labelled from the future_total_summary string, with its
 * logo hidden. Both row kinds read data[0] as the volume and data[1] as the percentage, so each
 * record needs at least two entries that are Number instances, or the bind throws. One
 * CFUtils.Builder is shared by all rows and is reset at the start of each bind.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutBlowPercentItem2Binding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class OptionDealAdapter(val context: Context) :
	BaseListAdapter<Sub, OptionDealAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Sub>() {
		/**
		 * Rows are keyed by platform, so every empty-platform total row counts as the same row.
		 */
		override fun areItemsTheSame(oldItem: Sub, newItem: Sub): Boolean =
			oldItem.platform == newItem.platform

		override fun areContentsTheSame(oldItem: Sub, newItem: Sub): Boolean =
			oldItem == newItem
	}) {

	private val builder: CFUtils.Builder = CFUtils.Builder()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = LayoutBlowPercentItem2Binding.inflate(LayoutInflater.from(context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val item = getItem(position)
		holder.binds(item)
	}

	inner class ViewHolder(private val binding: LayoutBlowPercentItem2Binding) : RecyclerView.ViewHolder(binding.root) {

		fun binds(item: Sub) {
				builder.reset()
			if (item.platform.isEmpty()) {
				binding.ivLogo.visibility = View.GONE
				binding.tvExchangeName.text = context.getString(R.string.future_total_summary)
				binding.tvVolume.text = builder
					.setnumber((item.data[0] as Number).toDouble())
					.setunit(false)
					.setword(true)
					.setWordSize(12)
					.setunitSize(12)
					.build()
					.cfRules()
				binding.tvPercent.text = CFUtils.pecentage((item.data[1] as Number).toDouble())
			} else {
				// Visibility is set back explicitly because a recycled view may last have shown a
				// total row with the logo gone.
				binding.ivLogo.visibility = View.VISIBLE
				binding.ivLogo.setImageUrl(item.logo)
				binding.tvExchangeName.text = item.platformName
				binding.tvVolume.text = builder
					.setnumber((item.data[0] as Number).toDouble())
					.setunit(false)
					.setword(true)
					.setWordSize(12)
					.setunitSize(12)
					.build()
					.cfRules()
				binding.tvPercent.text = CFUtils.pecentage((item.data[1] as Number).toDouble())
			}
		}
	}
}
