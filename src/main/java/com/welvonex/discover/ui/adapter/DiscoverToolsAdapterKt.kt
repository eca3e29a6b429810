/*
 * Lists tools, each shown as an icon and a title, and passes taps on to observers. Rows are
 * matched by id and redrawn when equals reports a change. A tap posts the tapped item to
 * itemObserver, which is both public and returned by observerItemClick, so both paths reach the
 * same instance. The adapter keeps no selection state, so every tap is reported, including
 * repeated taps on one row.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemDiscoverToolsBinding
import com.welvonex.discover.model.entity.Tools
import com.xh.lib.databinding.setImageUrl

class DiscoverToolsAdapterKt(val context: Context) :
    BaseListAdapter<Tools.ToolsItem, DiscoverToolsAdapterKt.ViewHolder>(object :
        DiffUtil.ItemCallback<Tools.ToolsItem>() {
        override fun areItemsTheSame(oldItem: Tools.ToolsItem, newItem: Tools.ToolsItem): Boolean {
            // Identity is the id, so an update that changes only the icon or title rebinds the
            // existing row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Tools.ToolsItem,
            newItem: Tools.ToolsItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    val itemObserver = MutableLiveData<Tools.ToolsItem>()

    // Returns the same object as the public itemObserver field, not a copy or a read-only view.
    fun observerItemClick(): MutableLiveData<Tools.ToolsItem>{
        return itemObserver
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ItemDiscoverToolsBinding =
            ItemDiscoverToolsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(val binding: ItemDiscoverToolsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Tools.ToolsItem) {
            // The icon loads through the shared setImageUrl binding helper, the same helper
            // HotPointAdapter uses for logos.
            binding.ivIcon.setImageUrl(item.icon)
            binding.tvToolsName.text = item.title
            binding.root.setOnClickListener{
                // postValue hands the item to the main thread asynchronously, so if several taps
                // land before it is delivered, observers see only the last one.
                itemObserver.postValue(item)
            }
        }
    }

}
