/*
 * Lists coin zones with their rise and fall counts, change rate and coin count, and opens a
 * filtered coin list for a tapped zone. onCreateDefViewHolder tints each new row once, and convert
 * fills and colors the row on every bind. The adapter is its own click listener.
 */
package com.welvonex.statistics.ui

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.statistics.FiltrationCoinActivity
import com.welvonex.statistics.entity.Coinarea
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

class CoinZoomAdapter : BaseQuickAdapter<Coinarea, BaseViewHolder>(R.layout.item_coin_zoom),
        BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The tint is applied at creation rather than in convert because it never depends on the
        // item: colorPrimary is passed through getColorWithAlpha at 0.04f.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.itemView.setBackgroundColor(
                Utils.getColorWithAlpha(0.04f, mContext.resources.getColor(R.color.colorPrimary)))
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: Coinarea?) {
        item?.let {

            // A positive and a negative sample value pick the rise and fall colors from the same
            // helper that colors changerate by its value, so the counts and the percent share one
            // color scheme.
            val up: Int = SharePresHelper.getInstance().getNumColor(1.0)
            val down: Int = SharePresHelper.getInstance().getNumColor(-1.0)
            helper.setText(R.id.tv_coin_title, it.name)
                    .setText(R.id.tv_rise_count, "${it.rise_count}")
                    .setText(R.id.tv_fall_count, "${it.fall_count}")
                    .setTextColor(R.id.tv_rise_count, up)
                    .setTextColor(R.id.tv_rise_text, up)
                    .setTextColor(R.id.tv_fall_count, down)
                    .setTextColor(R.id.tv_fall_text, down)
                    .setText(
                            R.id.tv_percent,
                            CFUtils.percentage(it.changerate)
                    )
                    .setTextColor(
                            R.id.tv_percent, SharePresHelper.getInstance()
                            .getNumColor(it.changerate)
                    )
                    .setText(
                            R.id.tv_coin_count, mContext.getString(
                            R.string.statistics_zone_coin_count,
                            "${it.coincount}"
                    )
                    )

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        getItem(position)?.run {
            // The zone's name and code go to the filter screen.
            FiltrationCoinActivity.go(mContext, name, code)
        }
    }
}
