/*
 * Lists trading pairs as a single-choice list and reports taps through a LiveData that callers get
 * from observeItemEvent. selectedTicker holds the chosen pair, matched by tickerid.
 * currentPosition holds the adapter position of its row, so a tap can refresh only the old row and
 * the new row instead of the whole list. resetSelect clears both fields without refreshing any
 * row.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.common.view.recyclerview.BindingViewHolder
import com.welvonex.databinding.AdapterItemPairBinding
import com.welvonex.notification.entity.SearchPairEntity

class ChoosePairAdapter :
    BaseListAdapter<SearchPairEntity, BindingViewHolder>(diffCallback) {


    private val itemClickObservable = MutableLiveData<SearchPairEntity>()
    var selectedTicker: SearchPairEntity? = null

    /**
     * -1 means no row is known to be selected. Binding a matching row updates this value, so it
     * can be filled in after selectedTicker is set from outside.
     */
    var currentPosition: Int = -1

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SearchPairEntity>() {
            override fun areItemsTheSame(
                oldItem: SearchPairEntity,
                newItem: SearchPairEntity
            ): Boolean = oldItem.tickerid == newItem.tickerid

            override fun areContentsTheSame(
                oldItem: SearchPairEntity,
                newItem: SearchPairEntity
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * No notify is called here, so rows that are already shown keep their flags until they are
     * bound again.
     */
    fun resetSelect() {
        this.currentPosition = -1
        this.selectedTicker = null
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as AdapterItemPairBinding
        val data = getItem(position)
        data?.apply {
            binding.data = this
            // When selectedTicker is null, the flags are not touched. Once a ticker is selected,
            // every bound row gets an explicit true or false.
            selectedTicker?.let {
                if (this.tickerid == it.tickerid) {
                    currentPosition = position
                    this.select = true
                } else {
                    this.select = false
                }
            }
            binding.root.setOnClickListener {
                // The position used is the one captured when this row was bound.
                selectedTicker = this
                // refresh the previously selected row so its selection is cleared
                if (currentPosition != -1) {
                    notifyItemChanged(currentPosition)
                }
                // For example, with the selection at 2 and a tap on row 5: row 2 is refreshed and
                // binds with select false, currentPosition becomes 5, and row 5 binds with select
                // true.
                currentPosition = position
                notifyItemChanged(currentPosition)
                itemClickObservable.postValue(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = AdapterItemPairBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    fun observeItemEvent(): LiveData<SearchPairEntity> {
        return itemClickObservable
    }

}
