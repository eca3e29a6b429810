/*
 * Shows AmountList rows, each with its name, a percentage made from its value, a label tint picked
 * from the row position and a shaded background when isTrue is set. The diff callback decides
 * which rows are the same and which changed when a new list is submitted. A row tap sends that
 * row's adapter position to a LiveData, which callers get through observeClick.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CirculationBean.AmountList
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutTokenSpreadBinding
import com.welvonex.market.utils.MarketUtils
import com.xh.lib.utils.CFUtils

class TokenSparedAdapter :
    BaseListAdapter<AmountList, TokenSparedAdapter.TokenViewHolder>(diffCallback) {
    inner class TokenViewHolder constructor(private val binding: LayoutTokenSpreadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(position: Int, item: AmountList) {
            binding.apply {
                tvLabelName.text = item.name
                // The tint comes from the position passed to this bind, so the same index always
                // gets the same color, e.g. index 0 always gets MarketUtils.getColor(0), whichever
                // item sits there.
                tvLabelName.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        MarketUtils.getColor(
                            position
                        )
                    )
                )
                tvPercent.text = CFUtils.pecentage(item.value)
                // Both branches set a background, so a recycled holder never keeps the previous
                // row's shading.
                if (item.isTrue) root.setBackgroundResource(R.color.fifth_text_color)
                else root.setBackgroundResource(R.color.white)
                // Posts the row's current adapter position at click time. postValue delivers on
                // the main thread, and only the last value posted before dispatch is seen.
                root.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so the
                    // posted index follows moves made after binding.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) itemObserver.postValue(current)
                }
            }
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AmountList>() {
            // Rows are matched by name alone, so two entries with the same name count as one item.
            override fun areItemsTheSame(oldItem: AmountList, newItem: AmountList): Boolean =
                oldItem.name == newItem.name

            // Content equality relies on AmountList's equals, and any difference there rebinds the
            // row.
            override fun areContentsTheSame(oldItem: AmountList, newItem: AmountList): Boolean =
                oldItem == newItem
        }
    }

    /**
     * It has no starting value, so observers get nothing until the first tap.
     */
    private val itemObserver = MutableLiveData<Int>()
    fun observeClick(): MutableLiveData<Int> = itemObserver

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TokenSparedAdapter.TokenViewHolder {
        val binding = LayoutTokenSpreadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TokenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TokenSparedAdapter.TokenViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item: AmountList? = getItem(position)
        // The item is asserted non-null here, so a null at this position throws.
        holder.binds(position, item!!)
    }
}
