/*
 * Lists exchanges as selectable rows and reports taps through a LiveData that callers get from
 * observeItemEvent. Each row's select flag comes from comparing its platform with
 * selectedExchange. Unlike the coin list, a tap here only posts the exchange. The highlight moves
 * only after selectedExchange is set from outside and the rows are bound again.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.common.view.recyclerview.BindingViewHolder
import com.welvonex.databinding.ItemPushExchangeBinding
import com.welvonex.notification.entity.PushExchangeEntity

class ChooseExchangeAdapter :
    BaseListAdapter<PushExchangeEntity, BindingViewHolder>(diffCallback) {


    /**
     * Compared by platform only. While it is null, binding leaves each row's select flag as it
     * was.
     */
    var selectedExchange: PushExchangeEntity? = null
    private val itemClickObservable = MutableLiveData<PushExchangeEntity>()

    fun observeItemEvent(): LiveData<PushExchangeEntity> {
        return itemClickObservable
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PushExchangeEntity>() {
            // Rows are matched by platform, so entries that share a platform are treated as the
            // same item.
            override fun areItemsTheSame(
                oldItem: PushExchangeEntity,
                newItem: PushExchangeEntity
            ): Boolean = oldItem.platform == newItem.platform

            override fun areContentsTheSame(
                oldItem: PushExchangeEntity,
                newItem: PushExchangeEntity
            ): Boolean = oldItem == newItem
        }
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemPushExchangeBinding
        val data = getItem(position)
        data?.let {
            binding.data = it
            selectedExchange?.let {
                // This writes onto the list's own entity object, so the flag stays on it until a
                // later bind changes it.
                data.select = (data.platform == it.platform)
            }
            binding.root.setOnClickListener {
                // Neither selectedExchange nor any row changes here, so the tapped row is not
                // highlighted by this click.
                itemClickObservable.postValue(data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemPushExchangeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
