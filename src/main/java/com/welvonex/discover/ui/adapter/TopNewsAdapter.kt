/*
 * Shows DepthNewListBean.NewsItem entries as quick-news rows. The adapter inflates one
 * LayoutQuickNewsItemBinding per holder. On each bind, the holder writes the item's title, tints
 * the label and sets a tap that opens the article by id. Items reach the adapter through
 * BaseListAdapter, using the DiffUtil callback passed to the constructor, and getItem reads from
 * the current list.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutQuickNewsItemBinding
import com.welvonex.depth.model.entity.DepthNewListBean
import com.xh.lib.utils.Utils

class TopNewsAdapter(val context: Context): BaseListAdapter<DepthNewListBean.NewsItem, TopNewsAdapter.ViewHolder>(object: DiffUtil.ItemCallback<DepthNewListBean.NewsItem>(){
    override fun areItemsTheSame(oldItem: DepthNewListBean.NewsItem,newItem: DepthNewListBean.NewsItem): Boolean {
        return (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: DepthNewListBean.NewsItem, newItem: DepthNewListBean.NewsItem): Boolean {
        return oldItem.id == newItem.id
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutQuickNewsItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(inflate)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    // Inner so that binds can read the adapter's context, both to resolve the label color and to
    // launch the article screen.
    inner class ViewHolder(private val binding: LayoutQuickNewsItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun binds(item: DepthNewListBean.NewsItem) {
            binding.tvLabel.setBackgroundColor(
                Utils.getColorWithAlpha(0.1f,
                    context.getResources().getColor(R.color.color_down))
            )
            binding.tvQuickContent.setText(item.title)
            // Setting the listener on every bind replaces the listener from the previous item, so
            // a recycled row opens the article it now shows.
            binding.root .setOnClickListener {
                ArticleDetailsActivity.go(context,item.id)
            }
        }
    }
}
