/*
 * Shows audit organisation names. The colouring tells rows with a link from rows without one: the
 * name uses color_up when the item has a link and pie_color4 when it does not. The background uses
 * the same colour passed through Utils.getColorWithAlpha with a factor of 0.05. Tapping a row
 * opens the item's link in the web view screen. The adapter registers itself as the click listener
 * at construction.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.AuditBean
import com.welvonex.webview.WebViewActivity
import com.xh.lib.utils.Utils

class AuditAdapter(private val context: Context) :
    BaseQuickAdapter<AuditBean, BaseViewHolder>(R.layout.item_audit),
    BaseQuickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder?, item: AuditBean?) {
        // A null item returns before any binding, so the row keeps whatever the recycled view last
        // showed.
        if (item == null) return
        helper?.setText(R.id.tv_audit_name, item.org)
        helper?.setTextColor(
            R.id.tv_audit_name,
            if (item.link.isEmpty()) context.resources.getColor(R.color.pie_color4) else mContext.resources.getColor(
                R.color.color_up
            )
        )
        helper?.setBackgroundColor(
            R.id.tv_audit_name, Utils.getColorWithAlpha(
                0.05f, if (item.link.isEmpty()) context.resources.getColor(R.color.pie_color4)
                else mContext.resources.getColor(R.color.color_up)
            )
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // When getItem gives null for the position, an empty string is passed as the URL.
        WebViewActivity.launch(mContext, getItem(position)?.link ?: "", "")
    }
}
