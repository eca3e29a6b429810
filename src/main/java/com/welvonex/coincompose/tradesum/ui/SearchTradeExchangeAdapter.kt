/*
 * Binds SearchExchangeResult items into rows showing a logo and a name, and turns row taps into
 * LiveData events. DiffUtil keys rows by code and redraws a row only when the old and new items
 * are not equal. Each bound row posts its own item to itemObserver, which callers observe through
 * observeItemClick.
 */
package com.welvonex.coincompose.tradesum.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemTradelistaddLayoutBinding
import com.welvonex.search.model.entity.SearchExchangeResult
import com.xh.lib.imageloader.ImageLoaderV4

class SearchTradeExchangeAdapter(
    private val context: Context
) : BaseListAdapter<SearchExchangeResult, SearchTradeExchangeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SearchExchangeResult>() {
        override fun areItemsTheSame(
            oldItem: SearchExchangeResult,
            newItem: SearchExchangeResult
        ): Boolean {
            // Two results with the same code but, for example, a different name count as one row
            // whose content changed, so that row is rebound in place.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: SearchExchangeResult,
            newItem: SearchExchangeResult
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    // LiveData keeps the last posted item, so an observer that starts later still receives the
    // most recent tap, and several posts before dispatch deliver only the latest.
    private val itemObserver = MutableLiveData<SearchExchangeResult>()

    fun observeItemClick() = itemObserver

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTradelistaddLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(val binding: ItemTradelistaddLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun binds(item: SearchExchangeResult) {
            ImageLoaderV4.getInstance().displayImage(context, item.logo, binding.ivIcon)
            binding.tvContent.setText(item.name)
            // The listener is replaced on every bind so a recycled row posts the item it currently
            // shows.
            binding.root.setOnClickListener {
                itemObserver.postValue(item)
            }
        }
    }
}
