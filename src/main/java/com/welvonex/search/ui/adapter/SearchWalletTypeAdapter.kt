/*
 * Renders a mixed search-result list in which each SearchResultType carries an integer type that
 * picks a section header (0), a sub tab (1), a wallet row (2) or a "more" row (3). getItemViewType
 * hands that type to RecyclerView, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the content to the entity for that type, so content must always match its
 * type. Section-header and "more" clicks are posted to two LiveData streams for the host to
 * observe, while wallet rows open the details screen themselves.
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
import com.welvonex.databinding.LayoutSearchResultSectionBinding
import com.welvonex.databinding.LayoutSearchWalletSubTabBinding
import com.welvonex.databinding.LayoutWalletRankItemBinding
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.TabItem
import com.welvonex.search.model.entity.Wallet
import com.welvonex.wallet.WalletDetailsActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

class SearchWalletTypeAdapter :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {

    companion object {
        /**
         * Different types are never the same item, two wallets match only by id, and any other
         * same-type pair counts as one item. For example, two section headers are treated as the
         * same item even if their content differs, so a change shows up as a content update rather
         * than a remove and insert.
         */
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                return if (oldItem.type != newItem.type) {
                    false
                } else if (oldItem.content is Wallet && newItem.content is Wallet) {
                    oldItem.content.id == newItem.content.id
                } else {
                    true
                }
            }

            // Compares with the entity's equals after casting by type; mismatched types fall
            // through to false.
            override fun areContentsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // 0: section, 1: sub tab, 2: wallet, 3: more
                if (oldItem.type == 0 && newItem.type == 0) {
                    return oldItem.content as SectionItem == newItem.content as SectionItem
                }
                if (oldItem.type == 1 && newItem.type == 1) {
                    return oldItem.content as TabItem == newItem.content as TabItem
                }
                if (oldItem.type == 2 && newItem.type == 2) {
                    return oldItem.content as Wallet == newItem.content as Wallet
                }

                if (oldItem.type == 3 && newItem.type == 3) {
                    return oldItem.content as MoreItem == newItem.content as MoreItem
                }
                return false
            }
        }
    }

    /**
     * Fed only by "more" row clicks via postValue, so the value reaches observers on the main
     * thread; LiveData keeps the last value, so a newly attached observer receives the most recent
     * click.
     */
    private val moreEventObservable = MutableLiveData<MoreItem>()
    /**
     * Returns the MutableLiveData itself, not a read-only LiveData view.
     */
    fun observeMoreEvent() = moreEventObservable
    /**
     * Fed only by section-header clicks, with the same LiveData delivery rules as the "more"
     * stream.
     */
    private val expandEventObservable = MutableLiveData<SectionItem>()
    fun observeSectionEvent() = expandEventObservable

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SectionViewHolder) {
            // The cast throws if a type-0 entry holds anything other than a SectionItem.
            holder.binds(getItem(position).content as SectionItem)
        } else if (holder is SubTabViewHolder) {
            // sub tabs have nothing to bind
        } else if (holder is SearchWalletViewHolder) {
            holder.binds(getItem(position).content as Wallet)
        } else if (holder is MoreItemViewHolder) {
            holder.binds(getItem(position).content as MoreItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    LayoutSearchResultSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                SectionViewHolder(binding)
            }
            1 -> {
                val binding =
                    LayoutSearchWalletSubTabBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                SubTabViewHolder(binding)
            }
            2 -> {
                val binding =
                    LayoutWalletRankItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                SearchWalletViewHolder(binding)
            }
            3 -> {
                val binding =
                    LayoutSearchMoreItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                MoreItemViewHolder(binding)
            }
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * Type values outside 0 to 3 get an empty placeholder View in onCreateViewHolder and bind
     * nothing.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    private inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: SectionItem) {
            // Only "coin" and "default" set the title; "coin" formats item.symbol into the string
            // resource.
            when (item.type) {
                "coin" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_support_btc_wallet, item.symbol)
                }
                "default" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.wallet)
                }
            }

            // The arrow is selected while the section is collapsed, so isExpand false gives
            // isSelected true.
            binding.ivArrow.isSelected = !item.isExpand
            // A count of 5 is shown as "(5)".
            binding.tvCount.text = "(${item.count})"
            binding.root.setOnClickListener {
                // Posts the item exactly as it was bound; the expand state is not changed here, so
                // the observer must toggle it and submit a new list.
                expandEventObservable.postValue(item)
            }
        }
    }

    private inner class SubTabViewHolder(private val binding: LayoutSearchWalletSubTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    private inner class SearchWalletViewHolder(val binding: LayoutWalletRankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Wallet) {
            ImageLoaderV4.getInstance().displayImage(binding.root.context,
                item.logo,
                binding.ivWalletIcon)
            binding.tvWalletName.text = item.name
            // The score is shown as its plain toString form, with no formatting.
            binding.safe.text = item.score.toString()
            // 移动端 APP类型
            binding.androidType.setVisibleOrGone(item.types.indexOf("walletandroid") != -1)
            binding.iosType.setVisibleOrGone(item.types.indexOf("walletios") != -1)
            binding.chipType.setVisibleOrGone(item.types.indexOf("HardwareWallet") != -1)
            binding.ieType.setVisibleOrGone(item.types.indexOf("web") != -1)
            binding.windowType.setVisibleOrGone(item.types.indexOf("PcWallet") != -1)
            binding.root.setOnClickListener {
                // Opens the details screen directly with the wallet id instead of going through a
                // LiveData event.
                WalletDetailsActivity.go(binding.root.context, item.id)
            }
        }
    }

    private inner class MoreItemViewHolder(private var binding: LayoutSearchMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: MoreItem){
            binding.root.setOnClickListener {
                // The host receives the bound MoreItem and decides what loading more means.
                moreEventObservable.postValue(item)
            }
        }
    }
}
