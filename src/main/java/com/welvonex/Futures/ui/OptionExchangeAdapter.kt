/*
 * Shows OptionMarket entries as rows with logo, symbol, name, volume, change rate and open
 * interest. Tapping a row opens CoinDetailActivity for that row's code. Rows are matched by
 * tickerid and redrawn when equals reports a change. Volume and open interest are formatted
 * through two CFUtils.Builder instances, one per figure. The adapter owns both and every
 * ViewHolder shares them, so each bind sets its number on the same builder that earlier rows used.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemFutureOptionBinding
import com.welvonex.platform.platFormDetail.model.entity.OptionMarket
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class OptionExchangeAdapter(val context: Context) :
	BaseListAdapter<OptionMarket, OptionExchangeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OptionMarket>() {
		override fun areItemsTheSame(oldItem: OptionMarket, newItem: OptionMarket): Boolean =
			oldItem.tickerid == newItem.tickerid

		override fun areContentsTheSame(
			oldItem: OptionMarket,
			newItem: OptionMarket
		): Boolean =
			oldItem == newItem
	}) {

	private val priceBuilder: CFUtils.Builder = CFUtils.Builder()
	private val volumeBuilder: CFUtils.Builder = CFUtils.Builder()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemFutureOptionBinding.inflate(LayoutInflater.from(context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val item = getItem(position)
		holder.binds(item)
	}

	inner class ViewHolder(private val binding: ItemFutureOptionBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun binds(item: OptionMarket) {
			binding.apply {
			ivLogo.setImageUrl(item.logo)
			tvTitle.text=item.symbol
			tvDesc.text=item.name
			// tvLocalPrice is filled with the volume figure through priceBuilder.
			tvLocalPrice.text=priceBuilder
				.setnumber(item.volume)
				.setunit(false)
				.setword(true)
				.build()
				.cfRules()
			tvPercent.text=CFUtils.percentage(item.changerate)
			tvHoldVolume.text=volumeBuilder
				.setnumber(item.openInterest)
				.setunit(false)
				.setword(true)
				.build()
				.cfRules()
			// The listener is replaced on every bind, so a recycled row always opens the code of
			// the item it now shows.
			root.setOnClickListener {
				CoinDetailActivity.start(context,item.code)
			}
			}
		}
	}
}
