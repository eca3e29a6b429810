/*
 * Lists DiscoverIndex.Notice items as rows that show the notice title and a details button.
 * Tapping the button passes the notice's jump type and URL to Controller.tempJump. The Context
 * given to the adapter is used both to inflate rows and as the origin of each jump. ViewHolder is
 * an inner class so its click handler can reach that context.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.utils.Controller
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemBtcRelateAnnounceBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.xh.lib.databinding.setVisibleOrGone

class NoticeAdapter(private val context: Context) :
    BaseListAdapter<DiscoverIndex.Notice, NoticeAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DiscoverIndex.Notice>() {
        /**
         * Identity and contents both use ==, so an edited notice is replaced as a new row rather
         * than rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: DiscoverIndex.Notice,
            newItem: DiscoverIndex.Notice
        ): Boolean {
            return oldItem == newItem

        }

        override fun areContentsTheSame(
            oldItem: DiscoverIndex.Notice,
            newItem: DiscoverIndex.Notice
        ): Boolean {
            return oldItem == newItem

        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The adapter's own context is used here, not parent.context. The row is not attached to
        // parent because RecyclerView attaches it itself.
        return ViewHolder(
            ItemBtcRelateAnnounceBinding.inflate(
                LayoutInflater.from(context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemBtcRelateAnnounceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: DiscoverIndex.Notice) {
            binding.tvContent.text = item.title
            binding.tvDetails.setVisibleOrGone(true)
            // Each bind sets a new listener, so a recycled holder always jumps for the notice it
            // currently shows. The last argument is always an empty string.
            binding.tvDetails.setOnClickListener {
                Controller.tempJump(context,item.jumptype,item.jumpurl,"")
            }


        }
    }
}
