/*
 * Shows advert images in a quick-adapter list. Each row loads the item's image URL into its
 * content view with Glide, and a row tap opens the item's ad URL in the web view screen. The
 * adapter registers itself as its own row click listener when it is built.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.webview.WebViewActivity

class AdAdapter(private val context: Context) :
    BaseQuickAdapter<AppAdsEnity.AdsItem, BaseViewHolder>(R.layout.item_coindetails_ad),
    BaseQuickAdapter.OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder?, item: AppAdsEnity.AdsItem?) {
        item?.let {
            Glide.with(context).load(it.imgurl)
                .into(helper!!.getView<ImageView>(R.id.content))
        }
        // Registering the close view makes its taps go to the host's child-click listener rather
        // than to onItemClick below.
        helper!!.addOnClickListener(R.id.close)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = data[position]
        WebViewActivity.launchBorower(mContext, item.adurl, "", true)
    }
}
