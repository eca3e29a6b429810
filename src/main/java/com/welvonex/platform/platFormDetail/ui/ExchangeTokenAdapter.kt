/*
 * Shows each exchange-listed coin of a platform as a RecyclerView row. Rows are diffed by coin
 * code, so a row keeps its identity across list updates and is rebound only when the item changes.
 * onBindViewHolder fetches the item and passes it to ViewHolder.binds. binds fills every view from
 * the item's fields and its positional data list, then wires a click that opens the coin detail
 * screen. A single CFUtils.Builder serves all holders and is reset before each number it formats.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemPlatformCoinBinding
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class ExchangeTokenAdapter(val context: Context) :
    BaseListAdapter<PlatformDetails.Exchangecoin, ExchangeTokenAdapter.ViewHolder>(
        object :
            DiffUtil.ItemCallback<PlatformDetails.Exchangecoin>() {
            /**
             * Identity is the coin code, so an updated item with the same code counts as the same
             * row, which is changed or moved rather than removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: PlatformDetails.Exchangecoin,
                newItem: PlatformDetails.Exchangecoin
            ) = (oldItem.exchangeCoincode == newItem.exchangeCoincode)

            /**
             * Relies on the item's equals to decide whether an existing row must be rebound.
             */
            override fun areContentsTheSame(
                oldItem: PlatformDetails.Exchangecoin,
                newItem: PlatformDetails.Exchangecoin
            ) =(oldItem == newItem)
        }
    ) {
    // Shared by every holder, so each formatting chain in binds begins with reset() and does not
    // inherit options such as the USD type from the previous field or row.
    private val price = CFUtils.Builder()

    inner class ViewHolder(private val binding: ItemPlatformCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Reads fixed slots of item.data. Slot 0 is the start time in seconds and slot 1 the flow
        // count. Slots 2 and 3 are the ICO price and its return, slots 4 and 5 the first-day price
        // and its return, and slots 6 and 7 the two destroy counts. The list needs at least eight
        // entries or indexing throws.
        fun binds(item: PlatformDetails.Exchangecoin) {
            price.reset()
            binding.ivLogo.setImageUrl(item.exchangeCoinlogo)
            binding.tvCoinName.text = item.exchangeCoinsymbol
            binding.tv24hVolume.text =
                context.getString(R.string.vol_24e) + " " + price.setnumber(item.exchangeCoinvolume)
                    .setword(true).build().cfRules()
            price.reset()
            binding.tvLocalPrice.text = price.setnumber(item.price).setword(true).build().cfRules()
            price.reset()
            binding.tvOtherPrice.text =
                price.setnumber(item.price).setmCPType("usd").setword(true).build().cfRules()
            binding.updownText.setStatus(item.exchangePercent)
            // A start time of zero or below means there is no date to show, so 0 gives "--"
            // instead of a formatted epoch.
            if (item.data[0].toLong() <= 0L) {
                binding.tvStartTime.text = "--"
            } else {
                binding.tvStartTime.text =
                    TimeUtils.second2String(item.data[0].toLong(), TimeUtils.getDefaultFormat6())
            }
            price.reset()
            binding.tvFlowCount.text =
                price.setnumber(item.data[1]).setquantity(true).setformat(true).build().cfRules()

            price.reset()
            // Prefer the ICO price, then the first-day price, otherwise show placeholders
            if (item.data[2] != 0.0) {
                binding.tv2.text = context.getString(R.string.ico_price)
                binding.tvIcoPrice.text =
                    price.setnumber(item.data[2]).setmCPType("usd").build().cfRules()
                binding.tvIcoRepay.text = CFUtils.percentage(item.data[3].toDouble())
            }else if(item.data[4].toDouble() !=0.0){
                binding.tv2.text = context.getString(R.string.coin_first_day_price)
                binding.tvIcoPrice.text =
                    price.setnumber(item.data[4]).setmCPType("usd").build().cfRules()
                binding.tvIcoRepay.text = CFUtils.percentage(item.data[5].toDouble())
            }else{
                // When both prices are zero, the label still reads first-day price and the return
                // is fixed at "0.00%".
                binding.tv2.text = context.getString(R.string.coin_first_day_price)
                binding.tvIcoPrice.text ="--"
                binding.tvIcoRepay.text = "0.00%"
            }

            price.reset()
            // Each destroy group is hidden when its value is exactly 0.0, but its text is still
            // formatted so the view holds a value either way.
            binding.group1.setVisibleOrGone(item.data[6] != 0.0)
            binding.tvDestoryCount.text =
                price.setnumber(item.data[6]).setformat(true).setquantity(true).build().cfRules()

            price.reset()
            binding.group2.setVisibleOrGone(item.data[7] != 0.0)
            binding.tvRecentDestory.text =
                price.setnumber(item.data[7]).setformat(true).setquantity(true).build().cfRules()

            // The listener captures the item bound here and is replaced on every bind, so a
            // recycled row always opens its current coin.
            binding.root.setOnClickListener {
                CoinDetailActivity.start(context, item.exchangeCoincode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlatformCoinBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }
}
