/*
 * Renders History records as RecyclerView rows, each with a description chosen by the record's
 * type, a title, a market, a platform name, a rate formatted as a percentage and tinted by
 * SharePresHelper, and a formatted time. The DiffUtil callback matches rows by tickerid and treats
 * them as unchanged only when the records are equal, so the base list adapter can update rows by
 * difference. Data flows from onBindViewHolder through getItem into ViewHolder.binds, which writes
 * each field into the inflated layout.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.FutureFee.History
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutFutureFeeHistoryItemBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

/**
 * Identity is tickerid alone, so two records with the same tickerid are treated by the diff as one
 * row that moved or changed.
 */
class FutureHistoryAdapter(val context: Context) : BaseListAdapter<History, FutureHistoryAdapter.ViewHolder>(object : DiffUtil.ItemCallback<History>() {                override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {                    return oldItem.tickerid == newItem.tickerid                }

                /**
                 * Change detection relies on History's equals, so its fields count only as far as
                 * that equals compares them.
                 */
                override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {                    return oldItem == newItem                }

                }){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         val binding = LayoutFutureFeeHistoryItemBinding.inflate(LayoutInflater.from(context),parent,false)

         return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutFutureFeeHistoryItemBinding): RecyclerView.ViewHolder(binding.root) {
         fun binds(item: History) {
             // A type outside 0 to 3 leaves tvDesc untouched, so a recycled row keeps the
             // description from the record it showed before.
             when(item.type){
                 0->{
                     binding.tvDesc.text = context.getString(R.string.coin_history_low_text)
                 }
                 1->{
                     binding.tvDesc.text = context.getString(R.string.coin_history_top_text)
                 }
                 2->{
                     binding.tvDesc.text = context.getString(R.string.future_about_1year_low)
                 }
                 3->{
                     binding.tvDesc.text = context.getString(R.string.future_about_1year_high)
                 }
             }

             binding.tvTitle.text = item.title
             // The market gets a leading slash so it reads as a pair after the title, e.g. a
             // market of USDT shows as /USDT.
             binding.tvMarket.text = "/"+item.market
             binding.tvExchange.text = item.platformName
             binding.tvHistoryRate.text = CFUtils.formatPointerPercentage(item.rate,4)
             binding.tvHistoryRate.setTextColor(SharePresHelper.getInstance().getNumColor(item.rate))

             // The time is passed to second2String, so it is read as seconds, and the result is
             // wrapped in parentheses.
             binding.tvTime.text = "("+ TimeUtils.second2String(item.time,TimeUtils.getDefaultFormat14())+")"
        }

    }
}
