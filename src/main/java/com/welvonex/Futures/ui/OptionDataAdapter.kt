/*
 * Binds FutureHold.Today records into rows showing platform name, logo, title and a formatted vol
 * figure. DiffUtil treats rows with equal tickerid as the same row, and rebinds them when equals
 * reports a difference. A single CFUtils.Builder belongs to the adapter and is shared by every
 * ViewHolder, so each bind resets it before configuring it for its row.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutOptionItemBinding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class OptionDataAdapter(val context: Context) :
	BaseListAdapter<FutureHold.Today, OptionDataAdapter.ViewHolder>(object : DiffUtil.ItemCallback<FutureHold.Today>() {
		/**
		 * Rows are matched by tickerid alone, so two entries sharing a tickerid count as one row
		 * for move and change animations.
		 */
		override fun areItemsTheSame(oldItem: FutureHold.Today, newItem: FutureHold.Today): Boolean =
			oldItem.tickerid == newItem.tickerid

		override fun areContentsTheSame(oldItem: FutureHold.Today, newItem: FutureHold.Today): Boolean =
			oldItem == newItem
	}) {


	private val builder: CFUtils.Builder = CFUtils.Builder()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = LayoutOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val item = getItem(position)
		holder.binds(item)
	}

	inner class ViewHolder(private val binding: LayoutOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

		fun binds(item: FutureHold.Today) {
		  // Reset first because the same builder instance was configured by whichever row was
		  // bound before this one.
		  builder.reset()
			binding.tvExchangeName.text = item.platformName
			binding.ivLogo.setImageUrl(item.logo)
			binding.tvTitle.text = item.title
			binding.tvHoldMoney.text = builder
        .setnumber(item.vol)
        .setunit(false)
        .setword(true)
        .build()
        .cfRules()

		}
	}
}
