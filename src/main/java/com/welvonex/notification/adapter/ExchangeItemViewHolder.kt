/*
 * Binds a CommonPush into a news-style row, picking which fields to show from a type string. For
 * "exchange_notice" it shows the platform name and opens article details on tap. For
 * "coin_calendar" it shows the symbol and sets no click listener. Any other type leaves the views
 * unchanged.
 */
package com.welvonex.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.databinding.LayoutMessageNewsItemBinding
import com.welvonex.notification.entity.CommonPush
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils

class ExchangeItemViewHolder(private val binding: LayoutMessageNewsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun binds(type: String, item: CommonPush) {
        if (type == "exchange_notice") {
            //交易所公告
            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivAuthor)
            binding.tvAuthor.text = item.platform_name
            binding.title.text = item.content
            // The date is multiplied by 1000 before formatting, so a date of 1700000000 reaches
            // the formatter as 1700000000000.
            binding.time.text = TimeUtils.getFriendlyTimeSpanByNow4(item.date * 1000)

            binding.root.setOnClickListener {
                ArticleDetailsActivity.go(it.context, item.news_id)
            }
        } else if (type == "coin_calendar") {
            //币种日历
            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivAuthor)
            // This branch shows the symbol instead of platform_name, and it attaches no listener
            // of its own.
            binding.tvAuthor.text = item.symbol
            binding.title.text = item.content
            binding.time.text = TimeUtils.getFriendlyTimeSpanByNow4(item.date * 1000)
        }
    }
}
