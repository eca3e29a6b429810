/*
 * Lists CommonNotice entries with a title and a formatted issue time, and opens
 * ArticleDetailsActivity for a notice's id when its row is tapped. Diffing matches rows by id, and
 * onBindViewHolder fills each holder through binds.
 */
package com.welvonex.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutWalletNoticeItemBinding
import com.welvonex.wallet.entity.CommonNotice
import com.xh.lib.utils.TimeUtils

class WalletNoticeAdapter(val context: Context) : BaseListAdapter<CommonNotice, WalletNoticeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<CommonNotice>() {
    /**
     * Row identity is the notice id, the same id that a tap passes to ArticleDetailsActivity.
     */
    override fun areItemsTheSame(oldItem: CommonNotice, newItem: CommonNotice): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommonNotice, newItem: CommonNotice): Boolean {
        return oldItem == newItem
    }
}) {
    inner class ViewHolder(private val binding: LayoutWalletNoticeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(item: CommonNotice) {
            binding.title.text = item.title
            // The time text is set again on every bind, so a recycled holder never keeps the
            // previous notice's time.
            binding.tvTime.text = TimeUtils.second2String(item.issuetime.toLong(), TimeUtils.getDefaultFormat9())
            // The listener is replaced on each bind and captures this item, so a recycled row
            // opens the notice it currently shows.
            binding.root.setOnClickListener {
                ArticleDetailsActivity.go(context, item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletNoticeAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = LayoutWalletNoticeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletNoticeAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

}
