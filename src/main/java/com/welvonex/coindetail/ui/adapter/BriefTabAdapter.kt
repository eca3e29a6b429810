/*
 * Drives a horizontal tab strip whose items the caller submits. The selected index lives in a
 * public MutableLiveData starting at 0, which the host observes through observeItemClick. A tap on
 * an unselected tab sets the index synchronously, scrolls the tapped tab toward the screen's
 * centre, and then rebinds all rows so the highlight moves. Scrolling uses the RecyclerView saved
 * in onAttachedToRecyclerView, so the adapter must be attached before any tap.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutTabItemBinding

class BriefTabAdapter :
    BaseListAdapter<String, BriefTabAdapter.BriefViewHolder>(diffCallback) {

    val itemObserver = MutableLiveData(0)
    fun observeItemClick() = itemObserver

    override fun onBindViewHolder(holder: BriefViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(position, item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BriefViewHolder {
        val binding =
            LayoutTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BriefViewHolder(binding)
    }

    /**
     * This is set only in onAttachedToRecyclerView. Calling moveToMiddle before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }


    inner class BriefViewHolder(private val binding: LayoutTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(position: Int, item: String) {
            binding.tabContent.text = item
            binding.tabContent.isSelected = itemObserver.value == position
            binding.root.setOnClickListener {
                // A tap on the tab that is already selected does nothing, which avoids a needless
                // scroll and rebind.
                if (itemObserver.value != position) {
                    // The value is set directly, not posted, so the rebinding below already reads
                    // the new index.
                    itemObserver.value = position
                    moveToMiddle(binding.root)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The scroll offset is the tab's left edge minus the left edge it would need to be centred.
     * For example, with a screen of 1080 px, a tab of 200 px and a left of 700, the target left is
     * 540 - 100 = 440 and dx is 260, which scrolls 260 px right. Left is measured inside the
     * RecyclerView, so this centres on the screen only when the list starts at the screen's left
     * edge.
     */
    fun moveToMiddle(clkView: View) {
        val itemWidth = clkView.width
        val screenW = clkView.context.resources.displayMetrics.widthPixels
        //dx是像素
        val dx = clkView.left - (screenW / 2 - itemWidth / 2)
        //把间距传进去，让滚动到指定位置
        mRecyclerView.smoothScrollBy(dx, 0)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Because items never match, every new list rebinds all tabs.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = false

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = newItem == oldItem

        }
    }
}
