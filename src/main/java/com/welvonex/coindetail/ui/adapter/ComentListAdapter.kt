/*
 * Renders coin comments through BaseListAdapter, which diffs submitted lists with diffCallback;
 * onCreateViewHolder inflates one binding per row and onBindViewHolder passes the item at that
 * position to FrontLineViewHolder.binds. Each row shows the post time, text, author nickname and
 * avatar.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinCommentData
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemCoinMoreandnullBinding
import com.xh.lib.utils.TimeUtils

class ComentListAdapter : BaseListAdapter<CoinCommentData, ComentListAdapter.FrontLineViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: FrontLineViewHolder, position: Int) {
        // The base class's bind runs first, then the row's own fields are filled.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrontLineViewHolder {
        val binding = ItemCoinMoreandnullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrontLineViewHolder(binding)
    }

    /**
     * Declared as a nested, not inner, class, so a holder keeps no reference to the adapter.
     */
    class FrontLineViewHolder(private val binding: ItemCoinMoreandnullBinding) : RecyclerView.ViewHolder(binding.root) {

        fun binds(item: CoinCommentData) {
            // issuetime is treated as seconds and formatted with the pattern from
            // getDefaultFormat6.
            binding.tvTime.text = TimeUtils.second2String(item.issuetime, TimeUtils.getDefaultFormat6())
            binding.tvContent.text = item.content
            binding.tvContent.setOnClickListener { }
            binding.ivName.text = item.nickname
            // If the avatar fails to load, the default profile image is shown instead.
            Glide.with(binding.root.context)
                .applyDefaultRequestOptions(RequestOptions.errorOf(R.mipmap.ic_my_profile))
                .load(item.head_image)
                .into(binding.moreAvator)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CoinCommentData>() {
            // Both checks use equality, so a comment whose fields change counts as a removal plus
            // an insertion rather than an in-place update.
            override fun areItemsTheSame(oldItem: CoinCommentData, newItem: CoinCommentData): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: CoinCommentData, newItem: CoinCommentData): Boolean = oldItem == newItem
        }
    }


}
