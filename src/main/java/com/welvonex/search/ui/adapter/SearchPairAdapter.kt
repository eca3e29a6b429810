/*
 * Renders a mixed search-result list in which each entry's integer type picks its row: 0 section
 * header, 1 column-title row, 2 coin row, 3 "more" row, 4 options row. getItemViewType returns
 * that type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the content
 * to the class that holder expects. Taps do not call back directly. Each holder posts the tapped
 * item to one of four LiveData fields, which callers reach through the observe methods. The diff
 * callback first compares types, then compares coin and options rows by tickerid.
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
import com.welvonex.databinding.ItemSearchCoinBinding
import com.welvonex.databinding.LayoutSearchMoreItemBinding
import com.welvonex.databinding.LayoutSearchResultSectionBinding
import com.welvonex.databinding.LayoutSearchResultSubTabBinding
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.Options
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.TabItem
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

/**
 * hideFollowBtn is applied twice to coin rows: once when the row is inflated and again on every
 * bind.
 */
class SearchPairAdapter(
    private val hideFollowBtn: Boolean
) : BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {

    /**
     * Private, so it is reachable only through observeItemEvent. Values arrive by postValue, so
     * several taps posted before the main thread runs reach observers only as the latest one.
     */
    private val itemEventObservable = MutableLiveData<CoinItem>()

    /**
     * Internal, yet observerFollowEvent also returns this same instance. It is the object handed
     * to every SearchCoinViewHolder.
     */
    internal val followEventObservable = MutableLiveData<CoinItem>()

    internal val moreEventObservable = MutableLiveData<MoreItem>()

    internal val expandEventObservable = MutableLiveData<SectionItem>()

    fun observeItemEvent(): MutableLiveData<CoinItem> = itemEventObservable

    fun observerFollowEvent(): MutableLiveData<CoinItem> = followEventObservable

    fun observeMoreEvent(): MutableLiveData<MoreItem> = moreEventObservable

    fun observeSectionEvent(): MutableLiveData<SectionItem> = expandEventObservable

    companion object {
        /**
         * Decides whether an old and a new entry are the same row, and whether that row needs
         * rebinding, when the base adapter diffs a newly submitted list.
         */
        private val diffCallBack: DiffUtil.ItemCallback<SearchResultType<Any>> =
            object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
                override fun areItemsTheSame(
                    oldItem: SearchResultType<Any>,
                    newItem: SearchResultType<Any>
                ): Boolean {
                    // Entries of different types are never the same row, even when their ticker
                    // ids match.
                    if (oldItem.type != newItem.type) {
                        return false
                    }

                    // A coin row and an options row are matched by tickerid. For example, two coin
                    // entries with equal tickerid count as the same row even if their price
                    // changed.
                    if (oldItem.content is CoinItem && newItem.content is CoinItem) {
                        return oldItem.content.tickerid == newItem.content.tickerid
                    } else if (oldItem.content is Options && newItem.content is Options) {
                        return oldItem.content.tickerid == newItem.content.tickerid
                    }
                    // Section, column-title and "more" entries of the same type always count as
                    // the same row. Any change in them is therefore settled by areContentsTheSame
                    // as an update in place.
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: SearchResultType<Any>,
                    newItem: SearchResultType<Any>
                ): Boolean {
                    // Each branch casts content by type number and compares with ==, which uses
                    // that class's equals. A content object that does not match its type number
                    // throws ClassCastException here.
                    if (oldItem.type == 0 && newItem.type == 0) {
                        return oldItem.content as SectionItem == newItem.content as SectionItem
                    }
                    if (oldItem.type == 1 && newItem.type == 1) {
                        return oldItem.content as TabItem == newItem.content as TabItem
                    }
                    if (oldItem.type == 2 && newItem.type == 2) {
                        return oldItem.content as CoinItem == newItem.content as CoinItem
                    }
                    if (oldItem.type == 3 && newItem.type == 3) {
                        return oldItem.content as MoreItem == newItem.content as MoreItem
                    }
                    if (oldItem.type == 4 && newItem.type == 4) {
                        return oldItem.content as Options == newItem.content as Options
                    }
                    // Types outside 0 to 4 never compare equal, so such rows are rebound on every
                    // diff.
                    return false
                }
            }
    }

    /**
     * viewType is the entry's type number, passed in from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                SectionViewHolder(
                    LayoutSearchResultSectionBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            1 -> SubTabViewHolder(
                LayoutSearchResultSubTabBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            2 -> {
                val itemBinding = ItemSearchCoinBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Sets the follow button's initial visibility. SearchCoinViewHolder.binds sets it
                // again on every bind.
                itemBinding.btnFollow.setVisibleOrGone(!hideFollowBtn)
                SearchCoinViewHolder(itemBinding, itemEventObservable, followEventObservable)
            }
            3 -> {
                val itemBinding = LayoutSearchMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MoreItemViewHolder(itemBinding)
            }
            4 -> {
                val itemBinding = ItemSearchCoinBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Options rows reuse the coin layout. Here updownText shows open interest, so it
                // gets the plain main text colour.
                itemBinding.updownText.setTextColor(itemBinding.root.context.resources.getColor(R.color.main_text_color))
                SearchOptionsViewHolder(itemBinding)
            }
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * The type number doubles as the view type, so only 0 to 4 get a real holder. Any other value
     * falls through to an empty View that nothing binds.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each content cast relies on the entry's type number agreeing with its content class.
        when (holder) {
            is SectionViewHolder -> {
                holder.binds(getItem(position).content as SectionItem)
            }
            is SubTabViewHolder -> {
                holder.binds(getItem(position).content as TabItem)
            }
            is SearchCoinViewHolder -> {
                holder.binds(getItem(position).content as CoinItem)
            }
            is MoreItemViewHolder -> {
                holder.binds(getItem(position).content as MoreItem)
            }
            is SearchOptionsViewHolder -> {
                holder.binds(getItem(position).content as Options)
            }
        }
    }

    inner class SectionViewHolder(
        private val binding: LayoutSearchResultSectionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps the section type string to a title. Any other string leaves tvTypeName unchanged.
         */
        fun binds(item: SectionItem) {
            when (item.type) {
                "dex" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.search_dex_pair)
                }
                "spot" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.coin_now_goods)
                }
                "options" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.search_contract_right)
                }
                "future" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.coin_future_goods)
                }
                else -> {
                }
            }
            // The arrow is selected while the section is collapsed.
            binding.ivArrow.isSelected = !item.isExpand
            binding.root.setOnClickListener {
                // Posts the section as it is and leaves isExpand untouched. The observer toggles
                // it and submits a new list.
                expandEventObservable.postValue(item)
            }
        }
    }

    private inner class SubTabViewHolder(
        private val binding: LayoutSearchResultSubTabBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the same name label. They differ only in the two sort-column titles,
         * which include the unit from CFUtils.getCurrentUnit() where formatted.
         */
        fun binds(item: TabItem) {
            if ("options" == item.type) {
                binding.tvName.text = binding.root.context.getString(R.string.defi_name)
                binding.sortView1.text = binding.root.context.getString(
                    R.string.platform_future_rise,
                    CFUtils.getCurrentUnit()
                )
                binding.ivExRank.visibility = View.GONE
                binding.sortView2.visibility = View.VISIBLE
                binding.sortView2.text = binding.root.context.getString(
                    R.string.contract_holder_vol,
                    CFUtils.getCurrentUnit()
                )
            } else {
                binding.tvName.text = binding.root.context.getString(R.string.defi_name)
                binding.sortView1.text = binding.root.context.getString(
                    R.string.newest_price,
                    CFUtils.getCurrentUnit()
                )
                binding.ivExRank.visibility = View.GONE
                binding.sortView2.visibility = View.VISIBLE
                binding.sortView2.text = binding.root.context.getString(R.string.search_rise_24)
            }
        }
    }

    private inner class SearchOptionsViewHolder(
        private val binding: ItemSearchCoinBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its own two builders and reuses them on every bind, one for volume and
         * one for open interest.
         */
        private val localPrice1 = CFUtils.Builder()

        private val localPrice2 = CFUtils.Builder()

        fun binds(item: Options) {
            ImageLoaderV4.getInstance()
                .displayImage(binding.root.context, item.logo, binding.ivLogo)
            binding.tvCoinName.text = item.platform_name
            binding.tvDesc.text = item.title
            // Cleared because the layout is shared with coin rows and options rows have no pair.
            binding.tvPairs.text = ""
            binding.tvShowKline.visibility = View.GONE
            binding.tvLocalPrice.text =
                localPrice1.setnumber(item.volume).setunit(false).setword(true).build().cfRules()
            binding.tvOtherPrice.text = CFUtils.percentage(item.changerate)
            binding.updownText.text = localPrice2.setnumber(item.open_interest).setword(true)
                .setunit(false).build().cfRules()
            // Follow is always hidden for options, whatever hideFollowBtn says.
            binding.btnFollow.visibility = View.GONE
        }

    }

    /**
     * followObserve is the same object as followEventObservable (see onCreateViewHolder). The
     * click handler posts to the adapter field directly.
     */
    inner class SearchCoinViewHolder(
        private val binding: ItemSearchCoinBinding,
        val itemObserve: MutableLiveData<CoinItem>,
        private val followObserve: MutableLiveData<CoinItem>
    ) : RecyclerView.ViewHolder(binding.root) {

        private val localPrice1 = CFUtils.Builder()

        private val localPrice2 = CFUtils.Builder()

        fun binds(item: CoinItem) {
            ImageLoaderV4.getInstance()
                .displayImage(binding.root.context, item.logo, binding.ivLogo)
            binding.tvCoinName.text = item.symbol
            // A row with an empty platform shows no pair suffix and the R.string.all_wd
            // description. Otherwise a symbol of BTC with market USDT reads "BTC" then "/USDT".
            binding.tvPairs.text = if (item.platform.isEmpty()) "" else "/" + item.market
            binding.tvDesc.text = if (item.platform.isEmpty()) {
                binding.root.context.resources.getString(R.string.all_wd)
            } else {
                item.platform_name
            }

            binding.tvShowKline.setVisibleOrGone(item.show_kline)
            binding.tvLocalPrice.text =
                localPrice1.setnumber(item.price).setunit(false).build().cfRules()

            // The secondary price is formatted with the row's market as its unit and price type.
            binding.tvOtherPrice.text = localPrice2.setnumber(item.last).setSubPriceRule(true)
                .setformat_unit(item.market).setmCPType(item.market).build().cfRules()

            binding.updownText.setStatus(item.changerate)
            binding.btnFollow.isSelected = item.isfocus
            binding.btnFollow.setVisibleOrGone(!hideFollowBtn)

            // Listeners are replaced on every bind, so each one captures the item currently shown
            // by this recycled holder.
            binding.root.setOnClickListener {
                itemObserve.postValue(item)
            }
            binding.btnFollow.setOnClickListener {
                followEventObservable.postValue(item)
            }
        }
    }

    inner class MoreItemViewHolder(
        private var binding: LayoutSearchMoreItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows no item data. It only reports the tap with its MoreItem.
         */
        fun binds(item: MoreItem) {
            binding.root.setOnClickListener {
                moreEventObservable.postValue(item)
            }
        }
    }
}
