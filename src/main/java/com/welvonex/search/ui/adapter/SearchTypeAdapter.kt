/*
 * Shows search results as one mixed list, in which each item's type picks the row: 0 section
 * header, 1 sub-tab header, 2 exchange result, 3 "more" row. getItemViewType passes that type on,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the content to that
 * row's class. Taps reach callers through LiveData: section headers post to the expand stream and
 * "more" rows post to the more stream. Exchange rows are given the follow stream. Each stream has
 * an observe method.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutSearchMoreItemBinding
import com.welvonex.databinding.LayoutSearchResultExchangeItemBinding
import com.welvonex.databinding.LayoutSearchResultSectionBinding
import com.welvonex.databinding.LayoutSearchResultSubTabBinding
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.TabItem
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

/**
 * hideFollowBtn is applied only when an exchange row is inflated, so it holds for every exchange
 * row this adapter creates, recycled ones included.
 */
class SearchTypeAdapter(private val hideFollowBtn: Boolean) :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Types must match, and exchange results must also share a code; any other row
                // counts as the same item by type alone, so two section headers are matched and
                // then compared by content.
                return oldItem.type == newItem.type && if (oldItem.content is SearchExchangeResult && newItem.content is SearchExchangeResult) {
                    oldItem.content.code == newItem.content.code
                } else true
            }

            override fun areContentsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Content is compared as the class for its type. Any type outside 0 to 3 always
                // reports a change.
                return if (oldItem.type == 0 && newItem.type == 0) {
                    (oldItem.content as SectionItem) == (newItem.content as SectionItem)
                } else if (oldItem.type == 1 && newItem.type == 1) {
                    (oldItem.content as TabItem) == (newItem.content as TabItem)
                } else if (oldItem.type == 2 && newItem.type == 2) {
                    (oldItem.content as SearchExchangeResult) == (newItem.content as SearchExchangeResult)
                } else if (oldItem.type == 3 && newItem.type == 3) {
                    (oldItem.content as MoreItem) == (newItem.content as MoreItem)
                } else {
                    false
                }
            }
        }
    }

    private val followEventObservable = MutableLiveData<SearchExchangeResult>()

    fun observerFollowEvent() = followEventObservable

    internal val moreEventObservable = MutableLiveData<MoreItem>()

    fun observeMoreEvent() = moreEventObservable

    internal val expandEventObservable = MutableLiveData<SectionItem>()

    fun observeSectionEvent() = expandEventObservable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutSearchResultSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                SectionViewHolder(binding)
            }
            1 -> {
                val binding = LayoutSearchResultSubTabBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                SubTabViewHolder(binding)
            }
            2 -> {
                val binding = LayoutSearchResultExchangeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                binding.btnFollow.setVisibleOrGone(!hideFollowBtn)
                SearchExchangeViewHolder(binding, followEventObservable)
            }
            3 -> {
                val binding = LayoutSearchMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return MoreItemViewHolder(binding)
            }
            else -> {
                // Unknown types get a blank View, and onBindViewHolder has no case for it, so such
                // rows stay empty.
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }


    /**
     * The type field must agree with the cases in onCreateViewHolder and the casts in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder's class picks the cast, so content whose class does not fit its type throws
        // ClassCastException here.
        when (holder) {
            is SectionViewHolder -> {
                holder.binds(getItem(position).content as SectionItem)
            }
            is SubTabViewHolder -> {
                holder.binds(getItem(position).content as TabItem)
            }
            is SearchExchangeViewHolder -> {
                holder.binds(getItem(position).content as SearchExchangeResult)
            }
            is MoreItemViewHolder -> {
                holder.binds(getItem(position).content as MoreItem)
            }
        }
    }

    inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: SectionItem) {
            // The dexcoin and defaultcoin texts take the symbol as a format argument. A type that
            // matches no case leaves the text the recycled row last showed.
            when (item.type) {
                "dexcoin" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_btc_dex_platform, item.symbol)
                }

                "defaultcoin" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_btc_platform, item.symbol)
                }

                "default" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_middle_plaform)
                }

                "dex" -> {
                    binding.tvTypeName.text = "DEX"
                }
            }

            binding.tvCount.text = "(${item.count})"
            // The arrow is selected when the section is not expanded.
            binding.ivArrow.isSelected = !item.isExpand

            binding.root.setOnClickListener {
                // The adapter does not change isExpand; it only posts the tapped item.
                expandEventObservable.postValue(item)
            }
        }
    }

    inner class MoreItemViewHolder(private var binding: LayoutSearchMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: MoreItem) {
            binding.root.setOnClickListener {
                moreEventObservable.postValue(item)
            }
        }
    }

    private inner class SubTabViewHolder(private val binding: LayoutSearchResultSubTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: TabItem) {
            // Only the volume label is set, as the 24h volume text with the current unit in
            // brackets; the TabItem is not read.
            binding.sortView1.text = binding.root.context.getString(R.string.volume_24h) + "(${
                CFUtils.getCurrentUnit()
            })"
        }
    }
}
