/*
 * Binds each TwitterBean into an item_twitter row with author name, relative publish time, text,
 * translated text, a round avatar, an image grid and a translation panel. The constructor keeps
 * the context and registers the adapter as its own item click listener, whose handler is empty.
 * Taps on btn_translate are only registered here and are reported through the library's child
 * click callback.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.TwitterBean
import com.welvonex.common.view.NineGridImageViewFix
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils
import kotlin.text.split

class TwitterAdapter(context: Context) :
    BaseQuickAdapter<TwitterBean, BaseViewHolder>(R.layout.item_twitter),
    BaseQuickAdapter.OnItemClickListener {
    private val context: Context

    init {
        this.context = context
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: TwitterBean) {

        helper.setText(R.id.name, item.authorname)
            .setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow2(item.publishtime * 1000))
            .setText(R.id.content, item.content)
            .setText(R.id.content_translate, item.translateContent)
        ImageLoaderV4.getInstance().displayRoundImage(
            mContext,
            item.authoravatar,
            helper.getView<View>(R.id.head_image) as ImageView,
            R.mipmap.img_currency_logo4,
            100
        )
        val nineGridImageView = helper.getView<NineGridImageViewFix>(R.id.content_image)
        if (item.imagearray != null && item.imagearray != "") {
            // The string is split on commas with empty pieces kept, so "a,,b" gives three entries.
            // Both branches set visibility, so recycled rows don't keep old images.
            val images = item.imagearray!!.split(",")
            nineGridImageView.setImagesData(images)
            nineGridImageView.visibility = View.VISIBLE
        } else {
            nineGridImageView.visibility = View.GONE
        }
        val translateLayout = helper.getView<LinearLayout>(R.id.translate_layout)
        // A null translate flag throws here.
        if (item.translate!!) {
            translateLayout.visibility = View.VISIBLE
        } else {
            translateLayout.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.btn_translate)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
}
