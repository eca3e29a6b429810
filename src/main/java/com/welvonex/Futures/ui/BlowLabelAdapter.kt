/*
 * Binds ExchangesBean items into text labels, each with a tinted shape drawable at its start. The
 * given Context is stored in the quick adapter's mContext, which convert uses for drawables and
 * colors. An item whose `true` flag is set is tinted with a MarketUtils color chosen by adapter
 * position; otherwise it gets the fixed color resource.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.R
import com.welvonex.market.utils.MarketUtils
import com.xh.lib.utils.Utils

class BlowLabelAdapter(context: Context) :
    BaseQuickAdapter<ExchangesBean, BaseViewHolder>(R.layout.item_chart_label_text) {

    init {
        // convert reads mContext, so it is set here before any row can bind.
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: ExchangesBean?) {
        // item is force-unwrapped, so a null item throws NullPointerException.
        helper.setText(R.id.tv_chart_label, item!!.name)
        val tvChartLabel = helper.getView<TextView>(R.id.tv_chart_label)
        if (item.`true`) {
            val drawable = mContext.resources.getDrawable(R.drawable.shape_chart_label)
            // The tint follows the row's position, so an exchange that moves to another row
            // changes color.
            val tintDrawable = Utils.tintDrawable(drawable, MarketUtils.getColor(helper.adapterPosition))
            tvChartLabel.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null)
        } else {
            val drawable = mContext.resources.getDrawable(R.drawable.shape_chart_label)
            val tintDrawable = Utils.tintDrawable(drawable, mContext.resources.getColor(R.color.usdt_text_404853))
            tvChartLabel.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null)
        }
    }
}
