/*
 * Lists hot coins, each with a logo, symbol, name and switch, in the same pattern as the exchange
 * list. Switch taps post the row's HotEntity to one LiveData shared by all holders, and row taps
 * open the coin detail screen by code. getCodes returns the codes of the list as currently shown.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemHotRiseNotificationBinding
import com.welvonex.market.utils.MarketUtils
import com.welvonex.notification.entity.HotEntity
import com.xh.lib.imageloader.ImageLoaderV4

class HotSwitchAdapter : BaseListAdapter<HotEntity, HotSwitchAdapter.HotViewHolder>(diffCallback) {

    /**
     * A single instance is passed to every holder in onCreateViewHolder, so one observer sees
     * switch taps from all rows.
     */
    private val itemClickObserver = MutableLiveData<HotEntity>()

    fun observeItemClick(): MutableLiveData<HotEntity> {
        return itemClickObserver
    }

    override fun onBindViewHolder(holder: HotViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotViewHolder {
        val binding = ItemHotRiseNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HotViewHolder(binding, itemClickObserver)
    }

    /**
     * The codes come from currentList in display order, and the list is empty before anything is
     * submitted.
     */
    fun getCodes(): MutableList<String> {
        val codes = mutableListOf<String>()
        currentList.forEach {
            codes.add(it.code)
        }
        return codes

    }

    class HotViewHolder(
        private val binding: ItemHotRiseNotificationBinding,
        private val itemObserver: MutableLiveData<HotEntity>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: HotEntity) {
            ImageLoaderV4.getInstance().displayImage(itemView.context, item.logo, binding.ivCoinLogo)
            binding.tvSymbol.text = item.symbol
            // The name line is built by MarketUtils.CoinNameDesc from native_name and name, rather
            // than taken from one field.
            binding.nativeName.text = MarketUtils.CoinNameDesc(item.native_name, item.name)
            binding.nightSwitch.isChecked = item.isOn
            // This posts the entity as it was bound, so an observer reads its isOn from before the
            // tap. Rapid taps may merge into one delivery.
            binding.nightSwitch.setOnClickListener {
                itemObserver.postValue(item)
            }

            binding.root.setOnClickListener {
                CoinDetailActivity.start(binding.root.context, item.code)
            }

        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HotEntity>() {
            override fun areItemsTheSame(
                oldItem: HotEntity,
                newItem: HotEntity
            ): Boolean {
                // Identity is the coin code, so the diff treats a changed code as a removal plus
                // an insertion.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: HotEntity, newItem: HotEntity
            ): Boolean {
                // Content change is decided by HotEntity's own equals. This is unlike
                // FocusExchangeAdapter, which compares two named fields.
                return oldItem == newItem
            }
        }
    }
}
