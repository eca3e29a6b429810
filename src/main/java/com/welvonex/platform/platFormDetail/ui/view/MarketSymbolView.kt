/*
 * A pop-up window that lists symbol strings in a RecyclerView and records which one the user
 * picked. The adapter owns the selection as a LiveData that starts at the depth_all string, so a
 * row with that text shows as selected before any tap. A tap writes that row's string into the
 * LiveData and redraws every row. setSymbols swaps the list through DiffUtil, and callers watch
 * the choice through currentSelected.
 */
package com.welvonex.platform.platFormDetail.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutSymbolPopItemBinding
import com.xh.lib.AppEngine
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.Utils

class MarketSymbolView(val context: Context) : PopupWindow(context) {
    private val rcv: RecyclerView
    private var symbolAdapter: SymbolAdapter? = null

    init {
        // A non-null background drawable together with isOutsideTouchable lets a tap outside the
        // window dismiss it, while isFocusable routes input to the pop-up.
        contentView = View.inflate(context, R.layout.layout_market_symbol, null)
        rcv = contentView.findViewById<RecyclerView>(R.id.rcv_symbol)
        symbolAdapter = SymbolAdapter(context)
        rcv.adapter = symbolAdapter
        width = Utils.getWidth()
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
    }

    /**
     * Both the identity check and the content check use string equality, so two equal strings in
     * one list count as the same item.
     */
    class SymbolAdapter(val context: Context) :
        BaseListAdapter<String, SymbolAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
            }
        ) {

        private val observeItem = MutableLiveData<String>(AppEngine.getApplication().getString(R.string.depth_all))

        fun observeClick(): MutableLiveData<String> = observeItem

        inner class ViewHolder(private val binding: LayoutSymbolPopItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: String) {
                // Only the row at adapter position 0 shows the exchange label.
                binding.tvExchange.setVisibleOrGone(bindingAdapterPosition == 0)
                binding.tvSymbol.text = item
                // Rows are marked selected by equal value, so duplicate strings would all appear
                // selected at once.
                binding.root.isSelected = observeItem.value == item
                binding.root.setOnClickListener {
                    observeItem.value = item
                    // A full redraw is needed because the row that was selected before must clear
                    // its state, and submitList would not notice since the list itself is
                    // unchanged.
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutSymbolPopItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ).apply {
                    // The label is wrapped in parentheses once, when the holder is created, and
                    // not on each bind.
                    tvExchange.text = "(" + context.getString(R.string.coin_exchange) + ")"
                }
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }
    }

    fun setSymbols(symbols: List<String>) {
        symbolAdapter?.submitList(symbols)
    }

    /**
     * The non-null assertion holds because init always assigns the adapter. It returns the
     * adapter's own LiveData, so a value written here also moves the highlight on the next bind.
     */
    val currentSelected: MutableLiveData<String>
        get() = symbolAdapter!!.observeClick()
}
