/*
 * Adapter for exchange search results, built on BaseListAdapter with DiffUtil rows keyed by code.
 * Every holder it creates receives the same follow LiveData, which observerFollowEvent exposes, so
 * one observer handles follow taps from all rows. The hideFollowBtn flag is applied once, when
 * each row is inflated, and hides the follow button in every row.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutSearchResultExchangeItemBinding
import com.welvonex.search.model.entity.SearchExchangeResult
import com.xh.lib.databinding.setVisibleOrGone

class SearchExchangeAdapterKt(private val hideFollowBtn: Boolean) : BaseListAdapter<SearchExchangeResult, SearchExchangeViewHolder>(diffCallBack) {

    private val itemEventObservable = MutableLiveData<SearchExchangeResult>()
    private val followEventObservable = MutableLiveData<SearchExchangeResult>()

    /**
     * Returns the same instance handed to every holder; observe it to react to follow taps.
     */
    fun observerFollowEvent(): MutableLiveData<SearchExchangeResult> {
        return followEventObservable
    }

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchExchangeResult>() {
            override fun areItemsTheSame(
                oldItem: SearchExchangeResult,
                newItem: SearchExchangeResult
            ): Boolean {
                // Rows match by exchange code, and content changes are detected through
                // SearchExchangeResult's equals.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: SearchExchangeResult,
                newItem: SearchExchangeResult
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: SearchExchangeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base binding runs first, then the holder fills the row from the item at this
        // position.
        holder.binds(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchExchangeViewHolder {
        val binding = LayoutSearchResultExchangeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Visibility is set at inflation rather than bind time, so it lasts for the holder's
        // lifetime, because hideFollowBtn never changes for this adapter.
        binding.btnFollow.setVisibleOrGone(!hideFollowBtn)
        return SearchExchangeViewHolder(binding, followEventObservable)
    }
}
