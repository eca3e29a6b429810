/*
 * Shows strings in a list through BaseListAdapter and reports taps. Each holder gets the same
 * MutableLiveData, and observers subscribe to it through observeItemClick.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter

/**
 * The searched words, newest first. A tap hands the word to observeItemClick.
 */
class SearchHistoryAdapterKt : BaseListAdapter<String, HistoryViewHolder>(diffCallBack) {

    companion object {
        /**
         * Both checks are plain string equality, so an equal word in the new list counts as the
         * same, unchanged row and is not redrawn.
         */
        private val diffCallBack = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Shared with every holder so that all taps reach one observer.
     */
    private val itemObserver = MutableLiveData<String>()

    /**
     * Hands out the MutableLiveData itself, so a caller can also set values on it.
     */
    fun observeItemClick() = itemObserver

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_history_text, parent, false)
        // Every holder gets the same LiveData instance, so taps from any row reach it.
        return HistoryViewHolder(view, itemObserver)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder receives the word at this position from the current list.
        holder.binds(getItem(position))
    }
}
