/*
 * Pages coin rows into a RecyclerView: PagingDataAdapter supplies each item, onCreateViewHolder
 * inflates item_coin_areas, and onBindViewHolder hands the item and its adapter position to the
 * holder's bind. bind fills the rank, logo, formatted volume and prices, change status and four
 * flag labels. It also wires a tap that opens the coin's detail screen by its code.
 */
package com.welvonex.statistics.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.RankRectBgView
import com.welvonex.statistics.entity.CoinAreasItem
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils
import kotlinx.android.synthetic.main.item_coin_areas.view.*

class CoinAreasListAdapter :
    PagingDataAdapter<CoinAreasItem, CoinAreasListAdapter.CoinAreasViewHolder>(differCallback) {

    // Item comparison handed to PagingDataAdapter for diffing successive pages.
    companion object {
        private val differCallback = object : DiffUtil.ItemCallback<CoinAreasItem>() {
            override fun areItemsTheSame(oldItem: CoinAreasItem, newItem: CoinAreasItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: CoinAreasItem, newItem: CoinAreasItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    class CoinAreasViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * getItem on paged data returns null for placeholders, and in that case nothing is bound.
         */
        fun bind(data: CoinAreasItem?, position: Int) {
            // The rank badge is 1-based: position 0 shows 1, and position 9 shows 10.
            data?.let {
                (view.tv_number as RankRectBgView).setNumber(position + 1)
                view.iv_logo.setImageUrl(data.logo)
                view.tv_desc.text =
                    CFUtils.Builder().setnumber(data.volume).setword(true).setformat(true).build()
                        .cfRules()
                view.tv_title.text =
                    data.symbol
                // The same price is shown twice: once plainly without a unit, and again under the
                // "usd" type with the sub-price rule.
                view.tv_local_price.text =
                    CFUtils.Builder().setnumber(data.price).setunit(false).build().cfRules()
                view.tv_other_price.text =
                    CFUtils.Builder().setnumber(data.price).setmCPType("usd")
                        .setSubPriceRule(true).build().cfRules()
                view.updown_text.setStatus(data.change_percent)
                // Each label shows only when its flag equals exactly 1; 0 or any other value sets
                // it GONE, so a recycled row never keeps an earlier row's label.
                view.label_1.visibility = if (data.rise_gt_20 == 1) View.VISIBLE else View.GONE
                view.label_2.visibility = if (data.volume_gt_50 == 1) View.VISIBLE else View.GONE
                view.label_3.visibility = if (data.new_high == 1) View.VISIBLE else View.GONE
                view.label_4.visibility = if (data.new_low == 1) View.VISIBLE else View.GONE
                // The listener is set again on every bind, so a recycled row opens the coin it now
                // shows.
                view.setOnClickListener {
                    CoinDetailActivity.start(it.context, data.code)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinAreasViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_areas, parent, false)
        return CoinAreasViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoinAreasViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
