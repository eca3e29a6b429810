/*
 * Lists hot concepts with their change and rise and fall counts, and tapping a row opens that
 * concept by id and name. convert first fills the fields every row has. It then picks between the
 * hot-coin block and a tip, depending on whether hot is empty. Last, it sets the trend arrow and
 * the best-rising coin.
 */
package com.welvonex.statistics.ui

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.statistics.entity.Concepthot
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

class HotConceptAdapter : BaseQuickAdapter<Concepthot, BaseViewHolder>(
    R.layout.item_concept_hot
),BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }


    override fun convert(helper: BaseViewHolder, item: Concepthot?) {
        item?.let {

            // Each rise and fall line is the localized label directly followed by the count, with
            // no separator added in code.
            helper
                .setText(R.id.tv_concept_name, it.name)
                .setText(
                    R.id.change_percent,
                    CFUtils.percentage(it.change_percent)
                )
                .setTextColor(
                    R.id.change_percent, SharePresHelper.getInstance()
                        .getNumColor(it.change_percent)
                )
                .setText(
                    R.id.tv_rise_count, mContext.getString(
                        R.string.discover_rise_text
                    ) + it.rise_count
                )
                .setText(
                    R.id.tv_fall_count, mContext.getString(
                        R.string.discover_fall_text
                    ) + it.fall_count
                )
            // The tip and the hot-coin block never show together: an empty hot shows the tip and
            // hides the block, and a non-empty one does the reverse.
            helper.setGone(R.id.tip, it.hot.isEmpty())
            helper.setGone(R.id.hot_coin_container, it.hot.isNotEmpty())
            if (it.hot.isNotEmpty()) {
                // The hot coin's percent appears in parentheses and is colored by its own value,
                // not by the concept's change.
                helper.setText(R.id.tv_hot_coin, it.hot)
                    .setText(
                        R.id.hot_coin_price,
                        CFUtils.Builder().setnumber(it.hot_price).build().cfRules()
                    )
                    .setTextColor(
                        R.id.hot_coin_percent, SharePresHelper.getInstance()
                            .getNumColor(it.hot_percent)
                    )
                    .setText(
                        R.id.hot_coin_percent,
                        "(${CFUtils.percentage(it.hot_percent)})"
                    )
            } else helper.setText(R.id.tip, it.tip)
            // The icon is chosen by sign, with zero counted as rising; for example, 0.0 gets the
            // green rise icon. It is then tinted by getNumColor so it matches the percent text.
            helper.getView<ImageView>(R.id.iv_arrow).setImageDrawable(
                Utils.tintDrawable(
                    mContext.getDrawable(if (it.change_percent >= 0) R.mipmap.ic_currency_rise_green else R.mipmap.ic_currency_fall_red),
                    SharePresHelper.getInstance().getNumColor(it.change_percent)
                )
            )
            // The best-rising coin is filled on every bind, whatever hot holds. The rise and fall
            // counts get fixed colors from the sample values 1.0 and -1.0.
            helper.setText(R.id.tv_rise_coin_symbol, it.best)
                .setText(
                    R.id.rise_coin_price,
                    CFUtils.Builder().setnumber(it.best_price).build().cfRules()
                )
                .setText(
                    R.id.tv_rise_percent,
                    CFUtils.percentage(it.best_percent).toString()
                )
                .setTextColor(
                    R.id.tv_rise_percent, SharePresHelper.getInstance()
                        .getNumColor(it.best_percent)
                )
                .setTextColor(
                    R.id.tv_rise_count,
                    SharePresHelper.getInstance().getNumColor(1.0)
                )
                .setTextColor(
                    R.id.tv_fall_count,
                    SharePresHelper.getInstance().getNumColor(-1.0)
                )

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        getItem(position)?.run {
            // Passes the concept's id and name to the concept screen.
            ConceptActivityKt.go(mContext, id, name)
        }
    }
}
