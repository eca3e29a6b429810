/*
 * Lists the followed exchanges, each with a logo, name and switch, through a diffing list adapter.
 * Each view holder shares the adapter's single LiveData. A tap on a switch posts that row's entity
 * to the LiveData for a caller to observe, and a tap on the row opens the platform detail screen.
 * getPlatforms reads back the platform keys of the list as currently shown.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemHotRiseNotificationBinding
import com.welvonex.notification.entity.FocusExchangeEntity
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt
import com.xh.lib.imageloader.ImageLoaderV4

class FocusExchangeAdapter : BaseListAdapter<FocusExchangeEntity, FocusExchangeAdapter.ExchangeViewHolder>(diffCallback) {
    /**
     * This one instance is handed to every view holder, so any observer of observeItemClick gets
     * switch taps from all rows.
     */
    private val itemClickObserver = MutableLiveData<FocusExchangeEntity>()

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FocusExchangeEntity>() {
            override fun areItemsTheSame(
                oldItem: FocusExchangeEntity,
                newItem: FocusExchangeEntity
            ): Boolean {
                // Rows are matched by platform alone, so two entries with the same platform are
                // treated as one item moving or changing.
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(
                oldItem: FocusExchangeEntity, newItem: FocusExchangeEntity
            ): Boolean {
                // Only platform and isOn are compared, so a change to just the logo or
                // platform_name is not rebound.
                return oldItem.platform == newItem.platform && oldItem.isOn == newItem.isOn
            }
        }
    }

    /**
     * This returns the mutable LiveData itself, so callers can both observe it and post to it.
     */
    fun observeItemClick(): MutableLiveData<FocusExchangeEntity> {
        return itemClickObserver
    }

    override fun onBindViewHolder(holder: ExchangeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeViewHolder {
        val viewBinding = ItemHotRiseNotificationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExchangeViewHolder(viewBinding, itemClickObserver)
    }

    /**
     * The result is built from currentList, so it follows the list as last committed and has the
     * same order. It is empty when nothing has been submitted.
     */
    fun getPlatforms(): MutableList<String> {
        val platforms = mutableListOf<String>()
        currentList.forEach {
            platforms.add(it.platform)
        }
        return platforms
    }

    class ExchangeViewHolder(
        private val binding: ItemHotRiseNotificationBinding,
        private val itemObserver: MutableLiveData<FocusExchangeEntity>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun binds(item: FocusExchangeEntity) {

            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivCoinLogo)
            binding.tvSymbol.text = item.platform_name
            // The switch shows isOn only as it was when bound. A tap flips the switch on screen
            // but does not change item.isOn here.
            binding.nightSwitch.isChecked = item.isOn
            binding.nightSwitch.setOnClickListener {
                // postValue delivers on the main thread later. Several taps before that run may
                // collapse into one delivery of the last item.
                itemObserver.postValue(item)
            }

            binding.root.setOnClickListener {
                //交易所详情
                PlatformDetailsActivityKt.go(binding.root.context, item.platform, item.platform_name)

            }

        }
    }
}
