/*
 * Shows a grouped futures market list made of header rows, coin rows and at most one inline
 * details row under a tapped coin. Each item is a SubMultiType whose type picks both the view
 * holder in onCreateViewHolder and the bind path in onBindViewHolder, and the DiffUtil callback
 * matches rows by type plus ticker id or header symbol. Tapping a coin with a kline opens the
 * futures screen; otherwise clickItem copies currentList, inserts or removes the -100 row, submits
 * the copy and records expandPosition. Three shared number-format builders are reset before every
 * bind and reused by the coin and details holders. Follow taps reach callers through
 * observeBtnFollowClick.
 */
package com.welvonex.market.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.FuturesDetailsActivity
import com.welvonex.common.entity.SubMultiType
import com.welvonex.common.view.AnimatorViewHolder
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.ItemContractMarketBinding
import com.welvonex.databinding.ItemMarketSub2Binding
import com.welvonex.databinding.LayoutContractHeaderBinding
import com.welvonex.market.model.entity.CoinMarketListItem
import com.welvonex.platform.platFormDetail.model.entity.ContractListHeaderBean
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

/**
 * View types: 0 = section header, 1 = coin row, -100 = expanded details row below a coin.
 */
class PlatformFuturesAdapter(internal val context: Context) :
    BaseListAdapter<SubMultiType<*>, RecyclerView.ViewHolder>(diffCallBack) {
    companion object {
        private val diffCallBack: DiffUtil.ItemCallback<SubMultiType<*>> =
            object : DiffUtil.ItemCallback<SubMultiType<*>>() {
                override fun areItemsTheSame(
                    oldItem: SubMultiType<*>,
                    newItem: SubMultiType<*>
                ): Boolean {
                    // Two rows count as the same only when their types match and they hold coin
                    // items with equal tickerid or headers with equal symbol, so a coin row and
                    // its details row, which share one CoinMarketListItem, are never matched to
                    // each other because their types differ.
                    return oldItem.type == newItem.type && (oldItem.content is CoinMarketListItem && newItem.content is CoinMarketListItem && oldItem.content.tickerid == newItem.content.tickerid
                            || oldItem.content is ContractListHeaderBean && newItem.content is ContractListHeaderBean && oldItem.content.symbol == newItem.content.symbol)
                }

                override fun areContentsTheSame(
                    oldItem: SubMultiType<*>,
                    newItem: SubMultiType<*>
                ): Boolean {
                    // Compares contents with equals only when both rows share type 0, 1 or -100;
                    // the casts assume type 0 wraps a ContractListHeaderBean and types 1 and -100
                    // wrap a CoinMarketListItem, and any other type pair yields false, so such
                    // rows always rebind.
                    return (oldItem.type == 0 && newItem.type == 0 &&
                            oldItem.content as ContractListHeaderBean == newItem.content as ContractListHeaderBean)
                            || (oldItem.type == 1 && newItem.type == 1 &&
                            oldItem.content as CoinMarketListItem == newItem.content as CoinMarketListItem)
                            || (oldItem.type == -100 && newItem.type == -100 &&
                            oldItem.content as CoinMarketListItem == newItem.content as CoinMarketListItem)
                }
            }
    }

    /**
     * These builders are shared by every holder and keep whatever setnumber and the other setters
     * stored, which is why onBindViewHolder resets all three before each bind.
     */
    private val localPrice1 = CFUtils.Builder()
    private val localPrice2 = CFUtils.Builder()
    private val localPrice3 = CFUtils.Builder()
    private val coinClickObserver = MutableLiveData<Int>()
    fun observeCoinClick(): MutableLiveData<Int> {
        return coinClickObserver
    }

    private val tickerid = ""

    // Adapter position of the coin row whose details row is currently shown, -1 if none
    private var expandPosition = -1

    /**
     * Receives the CoinMarketListItem of a details row whose follow button was tapped; postValue
     * hands it to observers on the main thread.
     */
    internal val btnFollowClickObserver = MutableLiveData<CoinMarketListItem>()
    fun observeBtnFollowClick(): MutableLiveData<CoinMarketListItem> {
        return btnFollowClickObserver
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                SectionViewHolder(
                    LayoutContractHeaderBinding.inflate(
                        LayoutInflater.from(parent.context)
                        , parent, false
                    )
                )
            }
            -100 -> {
                DetailsViewHolder(
                    ItemMarketSub2Binding.inflate(
                        LayoutInflater.from(parent.context)
                        , parent, false
                    )
                )
            }
            1 -> {
                CoinViewHolder(
                    ItemContractMarketBinding.inflate(
                        LayoutInflater.from(parent.context)
                        , parent, false
                    )
                )
            }
            else -> super.createViewHolder(parent, viewType)
        }
    }

    /**
     * Only clears the record of the expanded row and leaves the list alone; it suits a list
     * replaced by one with no details row, because with -1 the next coin tap takes the insert
     * branch of clickItem.
     */
    fun setExpandPosition() {
        expandPosition = -1
    }

    /**
     * Resetting before the type dispatch keeps number settings from the previous bind out of this
     * row's formatted texts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        localPrice1.reset()
        localPrice2.reset()
        localPrice3.reset()
        val item = getItem(position) as SubMultiType<*>
        when (item.type) {
            -100 -> (holder as DetailsViewHolder).binds(item.content as CoinMarketListItem);
            0 -> (holder as SectionViewHolder).binds(item.content as ContractListHeaderBean);
            1 -> (holder as CoinViewHolder).binds(position, item.content as CoinMarketListItem);
        }
    }

    /**
     * Returning the wrapper's own type keeps creation and binding keyed by the same 0, 1 and -100
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as SubMultiType<*>).type
    }

    /**
     * Binds a section header: its logo image and its symbol as the section name.
     */
    inner class SectionViewHolder(val binding: LayoutContractHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: ContractListHeaderBean) {
            binding.run {
                sectionLogo.setImageUrl(item.logo)
                tvSectionName.text = item.symbol
            }
        }
    }

    inner class CoinViewHolder(val binding: ItemContractMarketBinding) :
        AnimatorViewHolder(binding.root) {
        fun binds(position: Int, item: CoinMarketListItem) {
            binding.run {
                tvCoinName.text = item.title
                // The pair suffix appears only when platform is non-empty; for market "USDT" the
                // text becomes "/USDT".
                tvPairs.text = if (item.platform.isEmpty()) "" else "/" + item.market

                // Volume is formatted with the word flag on and the unit off, price with the unit
                // off, and last with the sub-price rule plus unit and type taken from the coin's
                // market.
                tvDesc.text = localPrice1.setnumber(item.volume).setword(true).setunit(false)
                    .build().cfRules()
                tvLocalPrice.text = localPrice2.setnumber(item.price).setunit(false).build()
                    .cfRules()
                tvOtherPrice.text =
                    localPrice3.setnumber(item.last)
                        .setSubPriceRule(true)
                        .setformat_unit(item.market)
                        .setmCPType(item.market)
                        .build().cfRules()
                setExtraInfo(item.price)
                binding.updownText.setStatus(item.change_percent)
                // The same show_kline flag decides in clickItem whether a tap opens the futures
                // screen or toggles the details row.
                tvShowKline.setVisibleOrGone(item.show_kline)
                // The click handler looks up the holder's current adapter position at click time.
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clickItem(
                            adapterPosition,
                            item
                        )
                    }
                })
            }
        }

        /**
         * Opens the futures details when the coin has a kline, otherwise toggles or moves
         * the inline details row (type -100) so that it sits right below the clicked coin.
         */
        private fun clickItem(position: Int, item: CoinMarketListItem) {
            if (item.show_kline) {
                FuturesDetailsActivity.go(context, item.tickerid)
            } else {
                // adapterPosition can be -1 while the holder is leaving the list, and the list may
                // have shrunk since binding; such taps are ignored.
                if (position < 0 || position >= currentList.size) {
                    return
                }
                // With nothing expanded, a details row is inserted right after the tapped coin:
                // tapping position 3 puts the -100 row at 4 and sets expandPosition to 3.
                if (expandPosition == -1) {
                    val tempList = ArrayList<SubMultiType<*>>(currentList)
                    val item1 = (currentList[position].content as CoinMarketListItem)
                    tempList.add(
                        position + 1,
                        SubMultiType(-100, item1, false)
                    )
                    submitList(tempList)
                    expandPosition = position
                } else if (position == expandPosition) {
                    // Tapping the expanded coin again removes its details row and clears the
                    // state, but only if the next row really is a -100 row.
                    if (position + 1 >= 0 && position + 1 < currentList.size) {
                        if (currentList[position + 1].type == -100) {
                            val tempList = ArrayList<SubMultiType<*>>(currentList)
                            tempList.removeAt(position + 1)
                            submitList(tempList)
                            expandPosition = -1
                        }
                    }
                } else if (position < expandPosition) {
                    // The tapped coin is above the open details row, so removing the old row first
                    // leaves position + 1 valid: with expandPosition 5 and details at 6, tapping 2
                    // removes 6, inserts at 3 and sets expandPosition to 2.
                    if (expandPosition + 1 >= 0 && expandPosition + 1 < currentList.size) {
                        if (currentList[expandPosition + 1].type == -100) {
                            val tempList = ArrayList<SubMultiType<*>>(currentList)
                            tempList.removeAt(expandPosition + 1)
                            val item1 =
                                (currentList[position].content as CoinMarketListItem)
                            tempList.add(
                                position + 1,
                                SubMultiType(-100, item1, false)
                            )
                            submitList(tempList)
                            expandPosition = position
                        }
                    }
                } else {
                    // The tapped coin is below the open details row, so inserting first keeps
                    // expandPosition + 1 pointing at the old row: with expandPosition 2 and
                    // details at 3, tapping 6 inserts at 7, removes 3, leaving the coin at 5 with
                    // details at 6.
                    if (expandPosition + 1 >= 0 && expandPosition + 1 < currentList.size) {
                        if (currentList[expandPosition + 1].type == -100) {
                            val tempList = ArrayList<SubMultiType<*>>(currentList)
                            val item1 =
                                (currentList[position].content as CoinMarketListItem)
                            tempList.add(
                                position + 1,
                                SubMultiType(-100, item1, false)
                            )
                            tempList.removeAt(expandPosition + 1)
                            submitList(tempList)
                            // the clicked row moves up by one once the old details row is removed
                            expandPosition = position - 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the expanded details of one coin: high, low, amount, share and follow state, plus taps
     * that open the coin page or report a follow.
     */
    inner class DetailsViewHolder(val binding: ItemMarketSub2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: CoinMarketListItem) {
            binding.run {
                // High and low use the coin's market for unit and type, like the last price in the
                // coin row; amount uses the word and quantity flags.
                tvTopPrice.text = localPrice1.setnumber(item.high)
                    .setformat_unit(item.market)
                    .setmCPType(item.market)
                    .build().cfRules()
                tvLowPrice.text = localPrice2.setnumber(item.low)
                    .setformat_unit(item.market)
                    .setmCPType(item.market)
                    .build().cfRules()
                tvCount.text = localPrice3.setnumber(item.amount).setword(true).setquantity(true)
                    .build().cfRules()
                // accounting is shown as is with a percent sign, so 12.5 becomes "12.5%".
                tvPercent.text = "${item.accounting}%"
                // The selected state of the follow button mirrors isfocus of the bound item.
                btnFollow.isSelected = item.isfocus
                btnFollow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                    }
                })
                // Tapping the pair area opens the coin detail screen for item.code.
                clPairsLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        CoinDetailActivity.start(context, item.code)
                    }
                })
                // A view keeps one click listener, so this listener is the one in effect: a follow
                // tap posts the bound item and leaves isfocus and the button state unchanged here.
                btnFollow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        btnFollowClickObserver.postValue(item)
                    }
                })
            }
        }
    }
}
