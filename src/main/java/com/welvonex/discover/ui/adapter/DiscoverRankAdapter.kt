/*
 * Shows a strip of tabs, one per RecomendBean, and highlights the tab whose code matches the
 * current selection. Tapping a tab calls setCurrentItem. That call ignores a repeat of the same
 * code, stores the item, publishes it through the LiveData returned by observeAction, and redraws
 * every row so the highlight moves. Selection is matched by code throughout, both in the diff
 * callback and in the highlight check.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutDiscoverTabBinding
import com.welvonex.market.model.entity.ResultMenuBase

class DiscoverRankAdapter(val context: Context) :
    BaseListAdapter<ResultMenuBase.RecomendBean, DiscoverRankAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ResultMenuBase.RecomendBean>() {
        override fun areItemsTheSame(
            oldItem: ResultMenuBase.RecomendBean,
            newItem: ResultMenuBase.RecomendBean
        ): Boolean {
            // Rows are matched across list updates by code, so a tab whose title changes but keeps
            // its code is rebound in place rather than removed and reinserted.
            return newItem.code == oldItem.code
        }

        override fun areContentsTheSame(
            oldItem: ResultMenuBase.RecomendBean,
            newItem: ResultMenuBase.RecomendBean
        ): Boolean {
            return newItem == oldItem
        }
    }) {
    // Stays null until the first setCurrentItem call, and while it is null binds leaves each row's
    // selected flag as it was.
    private var currentItem: ResultMenuBase.RecomendBean? = null
    private val itemObserver = MutableLiveData<ResultMenuBase.RecomendBean>()

    fun setCurrentItem(item: ResultMenuBase.RecomendBean) {
        // Selecting the item that is already current, or any item with the same code, neither
        // re-emits to observers nor redraws the list.
        if (currentItem?.code == item.code) return
        currentItem = item
        // Assigning value delivers synchronously, so this call has to happen on the main thread,
        // as it does from the click listener.
        itemObserver.value = item
        // Both the previously selected row and the new one change look, and neither position is
        // tracked, so every row is redrawn.
        notifyDataSetChanged()
    }

    // Hands out the mutable instance itself, so observers receive every new selection.
    fun observeAction(): MutableLiveData<ResultMenuBase.RecomendBean> {
        return itemObserver
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: LayoutDiscoverTabBinding =
            LayoutDiscoverTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutDiscoverTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: ResultMenuBase.RecomendBean) {
            binding.tvCoin.text = item.title

            currentItem?.let {
                binding.tvCoin.isSelected = item.code == it.code
            }

            binding.tvCoin.setOnClickListener {
                // Clicks go through the same guard as external calls, so tapping the highlighted
                // tab does nothing.
                setCurrentItem(item)
            }

        }

    }

}
