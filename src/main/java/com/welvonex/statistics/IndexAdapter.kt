/*
 * Binds Indexe items to TrendLayout rows. The layout id 0 goes unused because
 * onCreateDefViewHolder builds each row in code, and convert then casts the row view back to
 * TrendLayout to pass it the item.
 */
package com.welvonex.statistics

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.statistics.entity.Indexe
import com.welvonex.statistics.ui.TrendLayout

class IndexAdapter : BaseQuickAdapter<Indexe, BaseViewHolder>(0) {
    override fun convert(
        helper: BaseViewHolder?,
        item: Indexe?,
    ) {
        val trendLayout  = helper?.itemView as TrendLayout
        trendLayout.setData(item)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): BaseViewHolder {
        val view =
            TrendLayout(mContext!!).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        return BaseViewHolder(view)
    }
}
