/*
 * Binds an exchange search result to its row. The value of risk_level drives three things: levels
 * 0 and 4 show formatted volume in both price fields while every other level shows "--", level 16
 * replaces the pair count with "-", and levels 4 and 16 add a risk icon. Row taps open the
 * platform detail screen directly, while follow taps are posted to the LiveData shared through the
 * adapter.
 */
package com.welvonex.search.ui.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.databinding.LayoutSearchResultExchangeItemBinding
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt
import com.welvonex.search.model.entity.SearchExchangeResult
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

class SearchExchangeViewHolder(
    private val binding: LayoutSearchResultExchangeItemBinding,
    private val followObserve: MutableLiveData<SearchExchangeResult>
) : RecyclerView.ViewHolder(binding.root){

    /**
     * One builder per volume field, held for the holder's lifetime and reused on each bind.
     */
    private val localPrice1 = CFUtils.Builder()
    private val localPrice2 = CFUtils.Builder()
    fun binds(item: SearchExchangeResult) {
        ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivLogo)
        binding.tvExchangeName.text = item.name
        // Level 16 hides the pair count; for example, level 0 with paircount 12 fills
        // coin_pairs_txt with "12".
        binding.tvDesc.text = if(item.risk_level == 16){
            "-"
        }else{
            binding.root.context.getString(R.string.coin_pairs_txt, item.paircount.toString())
        }
        // Volume is formatted only for levels 0 and 4; for example, level 16 or 8 gives "--" here
        // and in tvOtherPrice.
        binding.tvLocalPrice.text = if (item.risk_level == 0 || item.risk_level == 4) {
            localPrice1
                .setnumber(item.vol)
                .setunit(false)
                .setword(true)
                .build()
                .cfRules()
        } else "--"
        // Same volume, formatted with the sub price rule and a fixed "usd" price type.
        binding.tvOtherPrice.text = if(item.risk_level == 0 || item.risk_level == 4) {
            localPrice2
                .setnumber(item.vol)
                .setSubPriceRule(true)
                .setmCPType("usd")
                .setword(true)
                .build()
                .cfRules()
        } else {
            "--"
        }
        binding.btnFollow.isSelected = item.isfocus
        binding.rankView.setExRank(item.exrank)
        binding.root.setOnClickListener {
            PlatformDetailsActivityKt.go(binding.root.context, item.code, item.name)
        }
        // The follow tap only posts the item, so the selected state changes only when a rebind
        // supplies a new isfocus.
        binding.btnFollow.setOnClickListener {
            followObserve.postValue(item)
        }

        // Only levels 4 and 16 show ivRisk. For any other level, ivRisk is hidden.
        when (item.risk_level) {
            // Each branch sets visibility explicitly because a recycled holder may still show the
            // icon from a previous item.
            0 -> binding.ivRisk.setVisibleOrGone(false)
            4 -> {
                binding.ivRisk.setVisibleOrGone(true)
                binding.ivRisk.setImageResource(R.mipmap.ic_risk)
            }
            16 -> {
                binding.ivRisk.setVisibleOrGone(true)
                binding.ivRisk.setImageResource(R.mipmap.ic_stop)
            }
            else -> binding.ivRisk.setVisibleOrGone(false)
        }

    }
}
