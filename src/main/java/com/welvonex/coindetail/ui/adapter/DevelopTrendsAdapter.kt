/*
 * Lists a coin's development events with date, title, an optional tag badge and an optional
 * details link. BaseListAdapter diffs new lists with diffCallback; rows are inflated in
 * onCreateViewHolder and filled by DevelopViewHolder.binds after the base class's bind.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.coindetail.model.entity.CoinDevelopData
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutCoinDevelopHistoryItemBinding
import com.xh.lib.databinding.setVisibleOrGone

class DevelopTrendsAdapter :
    BaseListAdapter<CoinDevelopData, DevelopTrendsAdapter.DevelopViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DevelopViewHolder {
        val binding =
            LayoutCoinDevelopHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DevelopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DevelopViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class DevelopViewHolder(private val binding: LayoutCoinDevelopHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: CoinDevelopData) {
            binding.tvTime.text = item.eventdate
            binding.tvDesc.text = item.title
            // The details link and the tag badge are toggled by whether link and tagname are
            // non-empty.
            binding.tvDetailsLink.setVisibleOrGone(item.link.isNotEmpty())
            binding.tvImportant.setVisibleOrGone(item.tagname.isNotEmpty())
            // The text is set even when the badge is hidden, so a recycled row never keeps an
            // older tag.
            binding.tvImportant.text = item.tagname
            binding.tvDetailsLink.setOnClickListener { }
        }
    }

    companion object {
          private val diffCallback = object : DiffUtil.ItemCallback<CoinDevelopData>() {
            override fun areItemsTheSame(
                oldItem: CoinDevelopData,
                newItem: CoinDevelopData
            ): Boolean {
                // Rows are matched by eventid, so an event whose other fields change stays the
                // same item and areContentsTheSame decides whether it is rebound.
                return oldItem.eventid == newItem.eventid
            }

            override fun areContentsTheSame(
                oldItem: CoinDevelopData,
                newItem: CoinDevelopData
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
