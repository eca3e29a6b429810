/*
 * Lists announcements as text rows and turns a row tap into navigation to a web page or an article
 * screen, chosen from the item's type, jump and link fields. Rows are diffed by whole-value
 * equality in both callbacks. Because of that, a changed field makes DiffUtil see a different
 * item, which gives a remove plus an insert rather than an in-place change.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.coindetail.model.entity.Announce
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemBtcRelateAnnounceBinding
import com.welvonex.webview.WebViewActivity
import com.xh.lib.databinding.setVisibleOrGone

class AnnounceAdapter(val context: Context): BaseListAdapter<Announce, AnnounceAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Announce>() {
    override fun areItemsTheSame(oldItem: Announce, newItem: Announce): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Announce, newItem: Announce): Boolean = oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBtcRelateAnnounceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        return holder.binds(item)
    }

    inner class ViewHolder(private val binding: ItemBtcRelateAnnounceBinding): RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Announce) {
            binding.tvContent.text = item.content
            // The details marker appears only when there is a link, though the tap handler below
            // can still navigate through jump.
            binding.tvDetails.setVisibleOrGone(item.link.isNotEmpty())
            binding.root.setOnClickListener {
                // Type 1 opens link only when it is non-empty. Other types prefer jump: a value
                // starting with "http" (this also matches https) is opened as a page, and
                // otherwise it is parsed as an article id. For example, "12345" opens article
                // 12345, while "abc" gives null from toLongOrNull and the tap does nothing. An
                // empty jump falls back to link, even when link is empty too.
                if (item.type == 1) {
                    //跳转H5
                    if (item.link.isNotEmpty()) {
                        WebViewActivity.launch(context, item.link, "")
                    }
                } else {
                    //跳转资讯详情，如果jump为http开始的，就以h5跳转，否则以文章id来跳转
                    if (item.jump.isNotEmpty()) {
                        if (item.jump.startsWith("http")) {
                            WebViewActivity.launch(context, item.jump, "")
                        } else {
                            item.jump.toLongOrNull()?.let { ArticleDetailsActivity.go(context, it) }
                        }
                    } else {
                        WebViewActivity.launch(context, item.link, "")
                    }
                }
            }
        }
    }
}
