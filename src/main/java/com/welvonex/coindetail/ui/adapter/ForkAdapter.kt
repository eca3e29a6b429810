/*
 * Shows a list of BifurcationData entries, one row per entry. onCreateViewHolder inflates a row
 * binding. onBindViewHolder fetches the item at the position and passes it to
 * BifurcationViewHolder.binds, which writes project and remark into the row's two text views.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.coindetail.model.entity.BifurcationData
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutCoinDevelopHistoryItemBinding

class ForkAdapter :
	BaseListAdapter<BifurcationData, ForkAdapter.BifurcationViewHolder>(diffCallback) {
	
	companion object {
		private val diffCallback = object : DiffUtil.ItemCallback<BifurcationData>() {
			// Identity is full equality, so an entry with any changed field counts as removed and
			// re-inserted rather than updated in place. areContentsTheSame is then only reached
			// for entries that are already equal.
			override fun areItemsTheSame(oldItem: BifurcationData, newItem: BifurcationData): Boolean {
				return oldItem == newItem
			}
			
			override fun areContentsTheSame(oldItem: BifurcationData, newItem: BifurcationData): Boolean {
				return oldItem == newItem
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BifurcationViewHolder {
		val binding = LayoutCoinDevelopHistoryItemBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return BifurcationViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: BifurcationViewHolder, pos: Int) {
		super.onBindViewHolder(holder, pos)
		val item = getItem(pos)
		holder.binds(item)
	}
	
	inner class BifurcationViewHolder(private val binding: LayoutCoinDevelopHistoryItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun binds(item: BifurcationData) {
			// project goes into tvTime, whatever that view's name suggests.
			binding.tvTime.text = item.project
			binding.tvDesc.text = item.remark
		}
	}
}
