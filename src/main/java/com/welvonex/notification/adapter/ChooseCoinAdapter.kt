/*
 * Lists coins as selectable rows and reports taps through a LiveData that callers get from
 * observeItemEvent. Each row is bound with its entity and gets a select flag by comparing codes
 * with selectedCoin. A tap makes that coin the selection and rebinds every row so the flag moves
 * to it. The same tap then posts the coin to itemClickObservable.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.common.view.recyclerview.BindingViewHolder
import com.welvonex.databinding.ItemPairCoinBinding
import com.welvonex.notification.entity.PushCoinEntity

class ChooseCoinAdapter :
    BaseListAdapter<PushCoinEntity, BindingViewHolder>(diffCallback) {


    /**
     * Compared by code only. While it is null, binding leaves each row's select flag unchanged.
     */
    var selectedCoin: PushCoinEntity? = null
    /**
     * Kept private so that only taps in this adapter post to it. Outside code gets the read-only
     * view from observeItemEvent.
     */
    private val itemClickObservable = MutableLiveData<PushCoinEntity>()

    fun observeItemEvent(): LiveData<PushCoinEntity> {
        return itemClickObservable
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PushCoinEntity>() {
            // Two entries with the same code count as one item, so DiffUtil moves or updates that
            // row instead of inserting a new one.
            override fun areItemsTheSame(
                oldItem: PushCoinEntity,
                newItem: PushCoinEntity
            ): Boolean = oldItem.code == newItem.code

            override fun areContentsTheSame(
                oldItem: PushCoinEntity,
                newItem: PushCoinEntity
            ): Boolean = oldItem == newItem
        }
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemPairCoinBinding
        val data = getItem(position)
        data?.let {
            binding.data = it
            selectedCoin?.let {
                // This writes onto the entity held in the list, so the flag stays on the item
                // between binds. For example, if selectedCoin has code "BTC", only the row whose
                // code is "BTC" gets true.
                data.select = (it.code == data.code)
            }
            // Every row is refreshed, so the row selected before loses its select flag. postValue
            // delivers on the main thread later, and several quick clicks may arrive as just the last one.
            binding.root.setOnClickListener {
                selectedCoin = data
                notifyDataSetChanged()
                itemClickObservable.postValue(data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemPairCoinBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
