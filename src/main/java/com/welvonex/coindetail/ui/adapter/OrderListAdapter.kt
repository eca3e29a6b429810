/*
 * Fills capital-flow rows from CapitalOrderListBean: a type label plus inflow, outflow and netflow
 * amounts. Each amount is formatted by a CFUtils builder with identical settings and colored by
 * SharePresHelper from its own raw value. The adapter registers itself as its item-click listener
 * when constructed.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CapitalOrderListBean
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.utils.CFUtils

class OrderListAdapter(private val context: Context) :
    BaseQuickAdapter<CapitalOrderListBean, BaseViewHolder>(R.layout.item_capitalorderlist),
    BaseQuickAdapter.OnItemClickListener {

    init {
        // Registering in init means every instance routes its row taps to its own onItemClick.
        setOnItemClickListener(this)
    }

    override fun convert(vh: BaseViewHolder, item: CapitalOrderListBean) {
        val tvInflow = vh.getView<TextView>(R.id.tv2)
        val tvOutflow = vh.getView<TextView>(R.id.tv3)
        val tvNetflow = vh.getView<TextView>(R.id.tv4)
        vh.setText(R.id.tv1, item.type)
        // Each amount gets a fresh builder with word and quantity on and unit off. The three calls
        // differ only in which number they format.
        vh.setText(R.id.tv2, CFUtils.Builder().setnumber(item.inflow)
            .setword(true).setquantity(true).setunit(false).build().cfRules())
        vh.setText(R.id.tv3, CFUtils.Builder().setnumber(item.outflow)
            .setword(true).setquantity(true).setunit(false).build().cfRules())
        vh.setText(R.id.tv4, CFUtils.Builder().setnumber(item.netflow)
            .setword(true).setquantity(true).setunit(false).build().cfRules())
        // Colors come from the raw numbers, not the formatted text, so the three columns of one
        // row can show different colors.
        tvInflow.setTextColor(SharePresHelper.getInstance().getNumColor(item.inflow))
        tvOutflow.setTextColor(SharePresHelper.getInstance().getNumColor(item.outflow))
        tvNetflow.setTextColor(SharePresHelper.getInstance().getNumColor(item.netflow))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = data[position]

    }


}
