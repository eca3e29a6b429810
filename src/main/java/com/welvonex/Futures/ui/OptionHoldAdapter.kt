/*
 * Lists FutureHold.Today records by exchange, showing each one's share of the total vol as text
 * and as a progress bar, beneath a total row. submitList stores the total in totalVol and inserts
 * that row, and binds divides by the stored total, so binding relies on submitList having run for
 * the current list. Any row with an empty platform is drawn as the total at 100%.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutBlowPercentItemBinding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class OptionHoldAdapter(val context: Context) :
	BaseListAdapter<FutureHold.Today, OptionHoldAdapter.ViewHolder>(object : DiffUtil.ItemCallback<FutureHold.Today>() {
		override fun areItemsTheSame(oldItem: FutureHold.Today, newItem: FutureHold.Today): Boolean =
			oldItem.tickerid == newItem.tickerid

		override fun areContentsTheSame(oldItem: FutureHold.Today, newItem: FutureHold.Today): Boolean =
			oldItem == newItem
	}) {

	private var totalVol = 0.0
	private val builder: CFUtils.Builder = CFUtils.Builder()

	override fun submitList(list: MutableList<FutureHold.Today>?) {
		if (!list.isNullOrEmpty()) {
			// The sum is taken before the total row is inserted, so that row is not counted in
			// itself. The caller's list is changed in place. For vols 50, 30 and 20, totalVol is
			// 100, and the sorted list reads 100, 50, 30, 20 when no vol is negative.
			totalVol = list.sumOf { it.vol }
			// 快速创建新项
			list.add(0, FutureHold.Today(vol=totalVol))
			if (list.size > 1) {
				list.sortByDescending { it.vol }
			}
		}
		// A null or empty list is passed on unchanged and leaves totalVol at its previous value.
		super.submitList(list)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = LayoutBlowPercentItemBinding.inflate(LayoutInflater.from(context), parent, false)
    binding.blowPercentProgress.progressDrawable = context.resources.getDrawable(R.drawable.hold_progressbar)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val item = getItem(position)
		holder.binds(item)
	}

	inner class ViewHolder(private val binding: LayoutBlowPercentItemBinding) : RecyclerView.ViewHolder(binding.root) {

		fun binds(item: FutureHold.Today) {
			builder.reset()
      // With a zero total nothing is bound, which also keeps the share below from dividing by
      // zero.
      if(totalVol==0.0) return
			if (item.platform.isEmpty()) {
				binding.ivLogo.visibility = View.GONE
				binding.tvExchangeName.text = context.getString(R.string.future_total_summary)
				binding.tvBlowMoney.text = builder
					.setnumber(item.vol)
					.setword(true)
					.setWordSize(12)
					.setunitSize(12)
					.build()
					.cfRules()
        binding.blowPercentProgress.progress = 100
        binding.tvPercent.text = "100%"

			} else {
				binding.ivLogo.visibility = View.VISIBLE
				binding.ivLogo.setImageUrl(item.logo)
				binding.tvExchangeName.text = item.platformName
				binding.tvBlowMoney.text = CFUtils.Builder()
					.setnumber(item.vol)
					.setword(true)
					.setunitSize(12)
					.setWordSize(12)
					.build()
					.cfRules()
				// A row with vol 25 out of a total of 100 passes 25.0 for the text. The bar takes
				// the same value truncated by toInt, so 33.7 shows as 33.
				binding.tvPercent.text = CFUtils.pecentage((item.vol/totalVol)*100)
      binding.blowPercentProgress.progress = ((item.vol/totalVol)*100).toInt()
			}
		}
	}
}
