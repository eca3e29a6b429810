/*
 * Renders the support-label grid of the platform summary, where each item is a label key such as
 * spot or dex. convert maps each key to a fixed icon and caption and hides the row's divider line.
 * Keys outside the seven handled cases set neither image nor text. The icon's dimmed alpha is
 * applied once when a holder is created rather than on every bind, since it does not vary by item.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.xh.lib.utils.Utils

class PlatformSupportAdapter(val context: Context) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.pl_detail_jyzc_item) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val label_txt = helper.getView<TextView>(R.id.label_txt)
        val label_img = helper.getView<ImageView>(R.id.label_img)
        val label_line = helper.getView<View>(R.id.label_line)
        // Hidden on every bind, so a recycled holder never shows the divider.
        label_line.visibility = View.GONE

        when(item){
            "spot"-> {
                label_img.setImageResource(R.mipmap.ic_platform_money_normal)
                label_txt.text = context.getString(R.string.label_spot)
            }
            "dex"->{
                label_img.setImageResource(R.mipmap.ic_platform_dex)
                label_txt.text = context.getString(R.string.platform_details_support_dex)
            }
            "option"->{
                label_img.setImageResource(R.mipmap.ic_platform_options)
                label_txt.text = context.getString(R.string.platform_details_support_future)
            }
            "otc"->{
                label_img.setImageResource(R.mipmap.ic_platform_otc_normal)
                label_txt.text = context.getString(R.string.label_legal_currency_new)
            }
            "fiat"->{
                label_img.setImageResource(R.mipmap.ic_platform_exchange_normal)
                label_txt.text = context.getString(R.string.exchange_support_legal_money)
            }
            "futures"->{
                label_img.setImageResource(R.mipmap.ic_platform_futures_normal)
                label_txt.text = context.getString(R.string.label_feature)
            }
            "mining"->{
                label_img.setImageResource(R.mipmap.ic_platform_mining_normal)
                label_txt.text = context.getString(R.string.label_wk)
            }
        }
    }

    /**
     * Runs once per new holder. Because convert never touches alpha, the dim set here stays on
     * every icon the holder later shows.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        val outValue = TypedValue()
        context.resources.getValue(R.dimen.default_alpha, outValue, true)
        val label_img = viewHolder.getView<View>(R.id.label_img)
        label_img.alpha = Utils.getDefaultAlphaValue()
        return viewHolder
    }
}
