/*
 * Lists funding rows, each an array of strings shown as a title, content and an optional value.
 * Lists are submitted through BaseListAdapter with the DiffUtil callback below. Each row is
 * inflated in onCreateViewHolder and filled by FundingViewHolder.binds.
 */
package com.welvonex.coindetail.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemCoinFundInfoBinding

class FundingAdapter: BaseListAdapter<Array<String>, FundingAdapter.FundingViewHolder>(object : DiffUtil.ItemCallback<Array<String>>() {
    /**
     * Always returns false, so DiffUtil never matches an old row to a new one. Each submitted list
     * is therefore treated as every old row removed and every new row inserted, not as moves or
     * in-place updates.
     */
    override fun areItemsTheSame(
        oldItem: Array<String>,
        newItem: Array<String>
    ) = false

    override fun areContentsTheSame(
        oldItem: Array<String>,
        newItem: Array<String>
    ): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingViewHolder {
        return FundingViewHolder(
            ItemCoinFundInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Runs the base class binding first, then fills the holder from the array at this position.
    override fun onBindViewHolder(holder: FundingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let {
            holder.binds(it)
        }

    }

    // As an inner class, each holder keeps a reference to its adapter. Its views come from the
    // inflated ItemCoinFundInfoBinding.
    inner class FundingViewHolder(private val binding: ItemCoinFundInfoBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * item needs at least two entries. The third is optional; any size other than 3 clears
         * tvFundValue.
         */
        fun binds(item: Array<String>) {
            binding.tvFundTitle.text = item[0]
            binding.tvFundContent.text = item[1]
            if (item.size == 3) {
                binding.tvFundValue.text = item[2]
            } else {
                binding.tvFundValue.text = ""
            }
        }
    }
}
