/*
 * Shows news items in a RecyclerView list. DiffUtil matches rows by id and rebinds them when items
 * differ by equals. Each holder keeps its own builder and TopSpan and refills them on every bind,
 * so a recycled row carries nothing over from the item it showed before. Tapping a row opens
 * ArticleDetailsActivity with that item's id.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemDepthFocus7Binding
import com.welvonex.depth.model.entity.DepthNewListBean
import com.welvonex.depth.utils.TopSpan
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class CommonNewsAdapter(val context: Context) :
    BaseListAdapter<DepthNewListBean.NewsItem, CommonNewsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DepthNewListBean.NewsItem>() {
        override fun areItemsTheSame(
            oldItem: DepthNewListBean.NewsItem,
            newItem: DepthNewListBean.NewsItem
        ): Boolean {
            // Rows count as the same entry when their ids match, even if other fields changed.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: DepthNewListBean.NewsItem,
            newItem: DepthNewListBean.NewsItem
        ): Boolean {
            // == calls equals, so any differing field makes the row rebind.
            return newItem == oldItem
        }

    }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDepthFocus7Binding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemDepthFocus7Binding) :
        RecyclerView.ViewHolder(binding.root) {

        private val topStr = context.getString(R.string.top)
        private val topSpan = TopSpan(context)
        private val sb = SpannableStringBuilder()

        fun bind(item: DepthNewListBean.NewsItem) {
            // The builder is cleared and topSpan detached first, so a row that last showed a
            // pinned item does not keep its prefix or span.
            sb.clear()
            sb.removeSpan(topSpan)
            if (item.isTop) {
                sb.append(topStr).append(" ")
                // The span covers only the prefix, not the following space; e.g. a four-character
                // prefix gets a span over 0 to 4, and the title starts at index 5.
                sb.setSpan(topSpan, 0, topStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            sb.append(item.title)
            binding.tvTitle.text = sb
            // issuetime is multiplied by the Long 1000L, so the product is a Long; e.g. 90 becomes
            // 90000 before it reaches the time helper.
            binding.tvSourceTime.text = String.format("%s  %s", item.source,
                TimeUtils.getFriendlyTimeSpanByNow4(item.issuetime * 1000L)
            )
            ImageLoaderV4.getInstance().displayRoundImage(
                context,
                item.coverurl, binding.ivArticle, R.mipmap.placeholder_style_2,
                Utils.dip2px(context, 2f)
            )
            binding.ivIsVideo.setVisibleOrGone(item.media_type == 2)
            if (!TextUtils.isEmpty(item.titlename)) {
                binding.tvArticleLabel.visibility = View.VISIBLE
                binding.tvArticleLabel.text = item.titlename
                // A titleid of 2 picks color_down and every other value picks colorPrimary; the
                // background then uses that color at 0.07 alpha.
                val color = if (item.titleid == 2) {
                    context.resources.getColor(R.color.color_down)
                } else {
                    context.resources.getColor(R.color.colorPrimary)
                }
                binding.tvArticleLabel.setBackgroundColor(Utils.getColorWithAlpha(0.07f, color))
            } else {
                binding.tvArticleLabel.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                ArticleDetailsActivity.go(context, item.id)
            }
        }

    }

}
