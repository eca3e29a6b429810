/*
 * Fills one monthly row with the month title and with the best and total rates formatted as
 * percentages.
 */
package com.welvonex.statistics.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.statistics.entity.QuantifyDetailsItem
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class ProfitViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: QuantifyDetailsItem?) {
        // On a null item the views are left untouched, so a recycled row keeps the text from its
        // previous binding.
        if (item != null) {
            view.findViewById<TextView>(R.id.title).text = view.context.getString(
                    R.string.statistics_month_choose_coin,
                    TimeUtils.getTimeStampMonth(item.time * 1000)
            )
            view.findViewById<TextView>(R.id.tv_good_percent).text = CFUtils.pecentage(item.bestrate)
            view.findViewById<TextView>(
                    R.id.tv_total_percent
            ).text = CFUtils.pecentage(item.totalrate)
        }
    }
}
