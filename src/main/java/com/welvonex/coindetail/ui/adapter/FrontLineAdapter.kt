/*
 * Renders FrontLineData entries as rows with time, title, content, an optional source, a read
 * link, a highlight badge and a nested tag list. Each holder gets its own LabelAdapter and tag
 * spacing once, at creation. binds then resets every field and visibility, because recycled rows
 * keep the previous entry's state.
 */
package com.welvonex.coindetail.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.FrontLineData
import com.welvonex.coindetail.model.entity.Tag
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemFrontLineBinding
import com.google.android.flexbox.FlexboxItemDecoration
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.visibleOrGone
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class FrontLineAdapter :
	BaseListAdapter<FrontLineData, FrontLineAdapter.FrontLineViewHolder>(diffCallback) {
	companion object {
		private val diffCallback = object : DiffUtil.ItemCallback<FrontLineData>() {
			override fun areItemsTheSame(oldItem: FrontLineData, newItem: FrontLineData): Boolean {
				// Rows are matched by id, so an entry whose other fields change is redrawn in
				// place instead of moved.
				return oldItem.id == newItem.id
			}
			
			override fun areContentsTheSame(oldItem: FrontLineData, newItem: FrontLineData): Boolean {
				return oldItem == newItem
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrontLineViewHolder {
		val binding = ItemFrontLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		binding.rvTag.adapter = LabelAdapter()
		// The GradientDrawable has a size but no colour, so the decoration acts as an 8dp gap
		// between tags.
		binding.rvTag.addItemDecoration(FlexboxItemDecoration(parent.context).apply {
			setDrawable(GradientDrawable().apply {
				setSize(8.dp, 8.dp)
			})
		})
		return FrontLineViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: FrontLineViewHolder, pos: Int) {
		super.onBindViewHolder(holder, pos)
		val data = getItem(pos)
		holder.binds(data)
	}
	
	
	class FrontLineViewHolder(private val binding: ItemFrontLineBinding) : RecyclerView.ViewHolder(binding.root) {
		fun binds(item: FrontLineData) {
			binding.tvTime.text = TimeUtils.second2String(item.createtime, TimeUtils.getDefaultFormat6())
			binding.frontTitle.text = item.title
			binding.frontContent.text = item.content
			// Each optional part is hidden when its value is empty. The source text is still
			// built, with its label prefix, even while it is hidden.
			binding.tvRead.visibleOrGone = item.link.isNotEmpty()
			binding.rvTag.visibleOrGone = item.tag.isNotEmpty()
			binding.tvSource.visibleOrGone = item.source.isNotEmpty()
			binding.tvSource.text = binding.root.context.getString(R.string.coin_source) + " " + item.source
			// Only a degree of exactly 1 shows tvBig. Next, each tag string becomes a Tag with
			// empty outer fields. The as? cast skips this update if rvTag holds some other
			// adapter.
			binding.tvBig.visibleOrGone = item.degree == 1
			(binding.rvTag.adapter as? LabelAdapter)?.submitList(item.tag.mapIndexed { _, s ->
				Tag("", s, "")
			})
			// The listener is reassigned on every bind, so a tap opens the current item's link and
			// not the one from a recycled row.
			binding.tvRead.setOnClickListener {
				Utils.launchBrowser(item.link)
			}
			
		}
	}
}
