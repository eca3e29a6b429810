/*
 * Displays Comment items in a RecyclerView, using a diff callback that matches rows by id. Each
 * row inflates its own binding from the adapter's context, and onBindViewHolder hands the item at
 * that position to the row's holder.
 */
package com.welvonex.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutWalletCommentItemBinding
import com.welvonex.wallet.entity.Comment

class WalletCommentAdapter(val context: Context) : BaseListAdapter<Comment, WalletCommentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        // Relies on Comment's equals, so a row with the same id is rebound only when equals
        // reports a difference.
        return oldItem == newItem
    }
}) {

    inner class ViewHolder(private val binding: LayoutWalletCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Comment) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletCommentAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        val binding = LayoutWalletCommentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletCommentAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

}
