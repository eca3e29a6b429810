/*
 * Shows tag chips for a coin and acts on a tapped chip according to its type: type 0 opens another
 * coin detail screen with the chip's url, and every other type hands the url to the system as a
 * view intent.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.DetailBean
import com.welvonex.coindetail.ui.CoinDetailActivity

class CoinTagAdapter (private val context: Context) : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_coindetail_tag_list), BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: DetailBean) {
        helper.setText(R.id.text, item.content)
        // Taps on the close view go to the library's child-click callback, separate from the row
        // click handled below.
        helper.addOnClickListener(R.id.close)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The item is read straight from data by position, so the position must still be in range
        // of the current list.
        val item = data[position]
        if (item.type == 0) {
            CoinDetailActivity.start(mContext, item.url)
        } else {
            val url = item.url
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no installed app handles the URI, the tap is ignored.
            try {
                mContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }


}
