/*
 * Shows recommended functions as tiles with title, description, background colour and icon. A tap
 * goes to Controller.tempJump with the item's jump type, url and name. Rows are matched by code
 * and rebound when the Recommend differs by equals. The view holder is an inner class so its click
 * handler can reach the adapter's context.
 */
package com.welvonex.search.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.R
import com.welvonex.common.utils.Controller
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutRecommendItemBinding
import com.welvonex.search.model.entity.Recommend
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import androidx.recyclerview.widget.RecyclerView

/**
 * This context is the one handed to Controller.tempJump on a tap, not the row view's own context.
 */
class RecommendFunctionAdapter(val context: Context) :
    BaseListAdapter<Recommend, RecommendFunctionAdapter.RecommendFunctionViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<Recommend>() {
            override fun areItemsTheSame(oldItem: Recommend, newItem: Recommend): Boolean {
                // Identity is the code alone, so two entries with the same code count as one row
                // even if other fields differ.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Recommend, newItem: Recommend): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecommendFunctionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Asserted non-null; a null item here throws NullPointerException.
        val item = getItem(position)!!
        holder.binds(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendFunctionViewHolder {
        val binding = LayoutRecommendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendFunctionViewHolder(binding)
    }

    inner class RecommendFunctionViewHolder(private val binding: LayoutRecommendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: Recommend) {
            binding.tvTitle.text = item.name
            binding.tvDesc.text = item.desc

            // An empty code gets the fixed theme colour without reading item.color. An unparseable
            // colour string, on which parseColor throws IllegalArgumentException, gets it too.
            val color = if (item.code.isEmpty()) {
                itemView.context.resources.getColor(R.color.sixth_text_color)
            } else {
                try {
                    Color.parseColor(item.color)
                } catch (e: IllegalArgumentException) {
                    itemView.context.resources.getColor(R.color.sixth_text_color)
                }
            }
            binding.container.setBackgroundColor(color)
            // The image view is hidden when icon is empty. The loader call below runs either way.
            binding.ivImage.setVisibleOrGone(item.icon.isNotEmpty())
            ImageLoaderV4.getInstance().displayImage(itemView.context, item.icon, binding.ivImage)

            // Uses the adapter's constructor context rather than itemView.context.
            binding.root.setOnClickListener {
                Controller.tempJump(context, item.jumptype, item.jumpurl, item.name)
            }
        }

    }

}
