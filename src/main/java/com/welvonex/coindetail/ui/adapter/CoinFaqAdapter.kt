/*
 * Binds FAQ entries into expandable rows: each row shows a title and body, and the item's isSelect
 * flag decides whether the body is shown with an up arrow or hidden with a down arrow. The adapter
 * registers itself as its own row-click listener, so tapping a row opens the item's link in
 * WebViewActivity. isSelect is only read here, so expanding or collapsing a row means changing
 * that flag and rebinding.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.model.entity.ConFaq
import com.welvonex.webview.WebViewActivity
import com.xh.lib.imageloader.ImageLoaderV4

class CoinFaqAdapter(private val context: Context) : BaseQuickAdapter<ConFaq.Item, BaseViewHolder>(R.layout.item_coin_faq), BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder?, item: ConFaq.Item?) {
        helper?.setText(com.xh.lib.R.id.title, item?.title)?.setText(R.id.content, item?.content)
        val content = helper?.getView<TextView>(R.id.content)
        val more = helper?.getView<TextView>(R.id.more)
        // In both branches the more view is updated only when the content view exists, and its
        // visibility follows the link, not the expanded state.
        if (!item?.isSelect!!) {
            helper?.let { ImageLoaderV4.getInstance().displayImage(context, R.drawable.ic_cell_arrows_down, it.getView<ImageView>(R.id.direction)) }
            content?.let { it.visibility = View.GONE
                more?.let {
                    setVisibility(it, item!!.link)
                }
            }
        } else {
            helper?.let { ImageLoaderV4.getInstance().displayImage(context, R.drawable.ic_cell_arrows_up, it.getView<ImageView>(R.id.direction)) }
            content?.let { it.visibility = View.VISIBLE
                more?.let {
                    setVisibility(it, item!!.link)
                }
            }
        }
        // Routes taps on the more view to the library's child-click callback instead of the row
        // click.
        helper?.addOnClickListener(R.id.more)
    }

    fun setVisibility(textView: TextView,link: String){
        if(link.isEmpty()){
            textView.visibility = View.GONE
        }else{
            textView.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Falls back to an empty link when the item or its link is null.
        val link = getItem(position)?.link ?: ""
        WebViewActivity.launch(mContext, link, "")
    }


}
