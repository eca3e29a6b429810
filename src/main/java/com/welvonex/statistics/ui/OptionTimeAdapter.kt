/*
 * Lists chart time intervals and marks the one whose key equals mType as selected. The
 * constructor's type picks the set: 0 gives five intervals from 5min to 1d, and any other value
 * gives four from 1h to 1w. Taps on the label go to the BaseQuickAdapter child-click listener, and
 * the caller then passes the chosen key to setCurrentType.
 */
package com.welvonex.statistics.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.statistics.entity.LocalData
import com.xh.lib.AppEngine

/**
 *时间筛选
 */
class OptionTimeAdapter(type: Int) :
        BaseQuickAdapter<LocalData, BaseViewHolder>(R.layout.layout_selected_coin_item) {

    /**
     * Starts as "5min", which only the type 0 set contains, so with another type no entry shows as
     * selected until setCurrentType is called.
     */
    var mType: String = "5min"

    init {
        val application = AppEngine.getApplication()
        if (type == 0) {
            mData = mutableListOf(
                    LocalData(0, application.getString(R.string.future_time2), 0, "5min"),
                    LocalData(0, application.getString(R.string.future_time4), 0, "30min"),
                    LocalData(0, application.getString(R.string.discover_1h), 0, "1h"),
                    LocalData(0, application.getString(R.string.discover_4h), 0, "4h"),
                    LocalData(0, application.getString(R.string.future_time6), 0, "1d")
            )
        } else {
            mData = mutableListOf(
                    LocalData(0, application.getString(R.string.discover_1h), 0, "1h"),
                    LocalData(0, application.getString(R.string.discover_4h), 0, "4h"),
                    LocalData(0, application.getString(R.string.future_time6), 0, "1d"),
                    LocalData(0, application.getString(R.string.chart_time_1w), 0, "1w")
            )
        }
    }

    fun setCurrentType(type: String) {
        this.mType = type
        // Rebinds every row so the previously selected label is cleared as well.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LocalData?) {
        if (item != null) {
            helper.setText(R.id.tv_coin, item.title)
            val tv = helper.getView<TextView>(R.id.tv_coin)
            tv.isSelected = item.type == mType
            helper.addOnClickListener(R.id.tv_coin)
        }
    }
}
