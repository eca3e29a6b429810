/*
 * Lists searched coins. Every holder gets the same two LiveData objects, the item-event one and
 * the follow-event one, and callers reach them through observeItemEvent and observerFollowEvent. A
 * constructor flag hides the follow button on every row for the adapter's lifetime. Rows match by
 * code and rebind when the CoinItem differs by equals.
 */
package com.welvonex.search.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.search.model.entity.CoinItem

class SearchCoinAdapterKt2(private val hideFollowBtn: Boolean) : BaseListAdapter<CoinItem, SearchCoinViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<CoinItem>() {
            override fun areItemsTheSame(oldItem: CoinItem, newItem: CoinItem): Boolean = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: CoinItem, newItem: CoinItem): Boolean = oldItem == newItem
        }
    }

    /**
     * Both are created once per adapter and passed to every holder, so one observer on each covers
     * all rows.
     */
    private val itemEventObservable = MutableLiveData<CoinItem>()
    private val followEventObservable = MutableLiveData<CoinItem>()

    /**
     * Returns the mutable instance itself, so callers can also set or post values on it.
     */
    fun observeItemEvent(): MutableLiveData<CoinItem> = itemEventObservable

    fun observerFollowEvent(): MutableLiveData<CoinItem> = followEventObservable

    override fun onBindViewHolder(holder: SearchCoinViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Asserted non-null; a null item here throws NullPointerException.
        val coinItem = getItem(position)!!
        holder.binds(coinItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCoinViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_search_result_coin_item, parent, false)
        // Applied once per inflated view at creation, not on each bind.
        if (hideFollowBtn) {
            val ivFollow = view.findViewById<ImageView>(R.id.btn_follow)
            ivFollow.visibility = View.GONE
        }
        return SearchCoinViewHolder(view, itemEventObservable, followEventObservable)
    }

}
