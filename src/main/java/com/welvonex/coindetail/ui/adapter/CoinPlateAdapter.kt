/*
 * Lists coin plates with their name and change percent, colours the percent according to its
 * value, and opens the concept screen for a tapped plate.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinPlateBean
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.utils.CFUtils

class CoinPlateAdapter : BaseQuickAdapter<CoinPlateBean, BaseViewHolder>(R.layout.item_coin_plate), BaseQuickAdapter.OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder?, item: CoinPlateBean?) {
        helper!!.setText(R.id.name, item!!.name)
        // A change of exactly 0.0 shows "--" instead of a formatted percentage.
        helper.setText(R.id.rate, if (item.change_percent == 0.0) "--" else "${CFUtils.percentage(item.change_percent)}")
        helper.getView<TextView>(R.id.rate).setTextColor(SharePresHelper.getInstance().getNumColor(item.change_percent))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = data[position]
        // The concept screen takes the id as a string, so an id of 12 is passed as "12".
        val conceptId = bean.id.toString()
        val name = bean.name
        ConceptActivityKt.go(mContext, conceptId, name)
    }
}
