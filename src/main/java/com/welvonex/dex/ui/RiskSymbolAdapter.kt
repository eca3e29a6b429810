/*
 * Renders a list of symbol strings as selectable text tabs, with the literal "all" displayed as
 * the localized total label. The current selection is one raw item string held in a LiveData
 * exposed through observerClick. A tap writes that value and rebinds every row, so any row whose
 * string equals it is drawn selected.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter

/**
 * Identity and contents are both plain string equality, so two equal strings count as the same
 * item.
 */
class RiskSymbolAdapter(val context: Context) : BaseListAdapter<String, RiskSymbolAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {

    // Starts at "all", so the "all" entry appears selected before any tap. It holds the raw item,
    // not the displayed label.
    private val currentSelected = MutableLiveData("all")

    // Returns the mutable LiveData itself, so callers can observe it and can also set it. Setting
    // it outside does not redraw rows until their next bind.
    fun observerClick(): MutableLiveData<String> {
        return currentSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val tv = TextView(context).apply {
            textSize = 16f
            // This is a state selector, so the colour follows isSelected, which binds sets.
            setTextColor(context.resources.getColorStateList(R.color.selector_color_main_gery33))
            isSelected = false
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            gravity = Gravity.CENTER_VERTICAL
        }
        return ViewHolder(tv)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let {

            holder.binds(it)
        }
    }

    inner class ViewHolder(val tv: TextView) : RecyclerView.ViewHolder(tv) {

        fun binds(item: String) {
            tv.text = if (item == "all") context.getString(R.string.exchange_total) else item
            // Compares the raw item, so "all" matches the initial value even though its label is
            // translated.
            tv.isSelected = item == currentSelected.value
            tv.setOnClickListener {
                currentSelected.value = item
                // Rebinds every row because the previously selected row must clear its state as
                // well as the tapped one.
                notifyDataSetChanged()

            }
        }
    }
}
