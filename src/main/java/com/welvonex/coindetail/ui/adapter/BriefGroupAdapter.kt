/*
 * Holds a tab row of four fixed group labels, submitted in the constructor, and tracks the
 * selected index in a MutableLiveData that starts at 0. The adapter passes that LiveData to every
 * view holder and exposes it to the host through observerItemObserve. A tap posts the tapped
 * position and rebinds every row, so each label recomputes its selected state from the shared
 * value.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemCoinGroupBinding

class BriefGroupAdapter :
    BaseListAdapter<String, BriefGroupAdapter.GroupItemViewHolder>(diffCallback) {


    /**
     * The initial 0 marks the first label as selected before any tap.
     */
    private val itemObserver = MutableLiveData(0)

    fun observerItemObserve() = itemObserver

    init {
        submitList(listOf("币种概况", "项目动态", "众筹分配", "团队信息"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val binding = ItemCoinGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupItemViewHolder(itemObserver, binding)
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(position, item)
    }

    inner class GroupItemViewHolder(
        private val itemObserver: MutableLiveData<Int>,
        private val binding: ItemCoinGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun binds(position: Int, item: String) {
            binding.tvGroupName.text = item
            binding.tvGroupName.isSelected = itemObserver.value == position
            binding.tvGroupName.setOnClickListener {
                // postValue hands the index to observers through the main thread instead of
                // setting it directly.
                itemObserver.postValue(position)
                notifyDataSetChanged()
            }
        }

    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Returning false means DiffUtil never matches old and new entries, so any submitted
            // list replaces every row.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = false

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = newItem == oldItem

        }
    }
}
