/*
 * Shows tags as rows with a name and an image. The image is the bg_capitatag drawable tinted with
 * the item's colour through Utils.tintDrawable. The adapter implements the row click listener, but
 * the method body is empty.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.TagColorBean
import com.xh.lib.utils.Utils

class CapitaTagAdapter(private val context: Context) :
    BaseQuickAdapter<TagColorBean, BaseViewHolder>(R.layout.item_capitatag),
    BaseQuickAdapter.OnItemClickListener {

    override fun convert(helper: BaseViewHolder, item: TagColorBean) {
        val tvName = helper.getView<TextView>(R.id.name)
        val imagecaptitag = helper.getView<ImageView>(R.id.image)
        imagecaptitag.setImageDrawable(Utils.tintDrawable(mContext.resources.getDrawable(R.drawable.bg_capitatag), item.color))
        tvName.text = item.name
    }

    /**
     * Empty body. The adapter never calls setOnItemClickListener itself, so this runs only if the
     * host registers the adapter as the listener.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    {

    }
}
