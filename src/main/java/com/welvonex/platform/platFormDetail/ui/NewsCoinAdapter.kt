/*
 * Lists a platform's new coins in one of three layouts, chosen by the type passed at construction.
 * onCreateViewHolder applies the type-dependent setup once per inflated row: the badge image, the
 * visibility of the progress and second-price views, and click handlers that look up the item at
 * click time. ViewHolder.binds fills the texts. Type 0 uses data slots 0 to 2 as online time,
 * price and a second value. Any other type uses slots 0, 1, 2 and 4 as price, second value, online
 * time and status. Two shared CFUtils.Builder instances are reset at the start of every bind.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutPlatformNewCoinBinding
import com.welvonex.platform.model.entity.PlatformNewCoin
import com.welvonex.webview.WebViewActivity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

/**
 * type is fixed for the adapter's lifetime. Values other than 0, 1 and 2 get no setup in
 * onCreateViewHolder but are bound like 1 and 2.
 */
class NewsCoinAdapter(val context: Context, val type: Int) :
    BaseListAdapter<PlatformNewCoin, NewsCoinAdapter.ViewHolder>(object:DiffUtil.ItemCallback<PlatformNewCoin>(){
        /**
         * Rows are matched by coin code, and their contents by the item's equals.
         */
        override fun areItemsTheSame(oldItem: PlatformNewCoin, newItem: PlatformNewCoin): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: PlatformNewCoin,
            newItem: PlatformNewCoin
        ): Boolean {
            return oldItem == newItem
        }

    }) {

    // localPrice formats the first number of a row and localPrice2 the second value in the
    // non-zero types. Both are reset at the start of binds.
    private val localPrice = CFUtils.Builder()
    private val localPrice2 = CFUtils.Builder()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutPlatformNewCoinBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ViewHolder(binding)
        // Set once per holder, the listener resolves the item when clicked. getOrNull returns null
        // for NO_POSITION (-1), for example during a removal animation, so such a click does
        // nothing.
        binding.root.setOnClickListener {
            currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                CoinDetailActivity.start(context, it.code)
            }
        }
        // This setup depends only on type, not on the item, so it runs once per inflated view
        // rather than on every bind.
        when (type) {
            0 -> {
                binding.tvShowLabel.setImageResource(R.mipmap.ic_platform_futures)
            }

            1 -> {
                binding.tvShowLabel.setImageResource(R.mipmap.ic_platform_link)
                binding.tvProgress.visibility = View.VISIBLE
                // Only for type 1 does the badge open the item's link in the web view instead of
                // the coin detail screen.
                binding.tvShowLabel.setOnClickListener {
                    currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                        WebViewActivity.launch(context,it.link,"")
                    }
                }
            }

            2 -> {
                binding.tvOtherPrice.visibility = View.GONE
                binding.tvShowLabel.setImageResource(R.mipmap.ic_platform_link)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutPlatformNewCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: PlatformNewCoin) {
            localPrice.reset()
            localPrice2.reset()
            if (type == 0) {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text = item.symbol

                // Visibility depends on pair, while the text shows market with a leading slash, so
                // market "ABC" shows "/ABC".
                binding.tvPairs.setVisibleOrGone(item.pair.isNotEmpty())
                binding.tvPairs.text = "/" + item.market
                binding.tvDesc.text = item.nativeName
                binding.tvLocalPrice.text =
                    localPrice.setnumber(item.data[1]).setunit(false).setformat(true)
                        .build()
                        .cfRules()
                binding.tvOtherPrice.text = CFUtils.formatPointerWithoutSymbol(item.data[2], 2)
                // data[0] holds seconds, and times(1000) converts it to milliseconds, so 1.7e9
                // becomes 1.7e12.
                binding.tvOnlineTime.text =
                    TimeUtils.getFriendlyTimeSpanByNow8(item.data[0].times(1000).toLong())
                // The badge shows only for items whose tickertype is 1.
                binding.tvShowLabel.setVisibleOrGone(item.tickertype == 1)
            } else {
                binding.ivLogo.setImageUrl(item.logo)
                binding.tvCoinName.text = item.symbol
                // Outside type 0, the badge shows only when the item has a link to open.
                binding.tvShowLabel.setVisibleOrGone(item.link.isNotEmpty())
                binding.tvDesc.text = item.nativeName
                binding.tvLocalPrice.text =
                    localPrice.setnumber(item.data[0]).setunit(false).setformat(true).build()
                        .cfRules()
                // A negative data[1] shows the unlimited string (-1 gives it), exactly 0.0 shows
                // "--", and any other value is formatted by localPrice2 with word units.
                binding.tvOtherPrice.text = if (item.data[1] < 0) {
                    context.getString(R.string.pow_unlimited)
                } else if (item.data[1] == 0.0) {
                    "--"
                } else {
                    localPrice2.setnumber(item.data[1]).setunit(false)
                        .setword(true).build()
                        .cfRules()
                }
                binding.tvOnlineTime.text =
                    TimeUtils.getFriendlyTimeSpanByNow2x(item.data[2].times(1000).toLong())
                // If data[2] falls on today, the progress line shows its time in the default
                // format 8; otherwise it shows the status from data[4]. isToday receives
                // milliseconds while second2String receives the raw seconds.
                binding.tvProgress.text =
                    if (TimeUtils.isToday(item.data[2].times(1000).toLong())) {
                        TimeUtils.second2String(
                            item.data[2].toLong(),
                            TimeUtils.getDefaultFormat8()
                        )
                    } else {
                        // data[4] is compared as a Double. 0.0 maps to the not-started string and
                        // 1.0 to the in-progress string. Any other value, such as 2.0 or -1.0,
                        // maps to the finished string.
                        when (item.data[4]) {
                            0.0 -> {
                                context.getString(R.string.exchange_miner_not_start)
                            }

                            1.0 -> {
                                context.getString(R.string.exchange_miner_in)
                            }

                            else -> {
                                context.getString(R.string.exchange_miner_finish)
                            }
                        }

                    }

            }
        }
    }
}
