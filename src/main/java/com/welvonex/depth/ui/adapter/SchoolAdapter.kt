/*
 * Renders each CoureseIndexBean.Term as a card holding its name, its description and a vertical
 * stack of its news entries, which convert builds by hand. Each news row opens
 * ArticleDetailsActivity with that entry's id. Tapping the card's title area opens the term's
 * jumpurl in WebViewActivity under the term's name.
 */
package com.welvonex.depth.ui.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.depth.model.entity.CoureseIndexBean
import com.welvonex.webview.WebViewActivity
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class SchoolAdapter(private val context: Context) : BaseQuickAdapter<CoureseIndexBean.Term, BaseViewHolder>(R.layout.item_school), BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }
    override fun convert(helper: BaseViewHolder, item: CoureseIndexBean.Term) {
        helper.setText(com.xh.lib.R.id.title, item.name)
                .setText(R.id.des, item.desc)
        val contentLayout = helper.getView<LinearLayout>(R.id.content_layout)
        // A recycled holder still contains the previous term's news rows, so the container is
        // emptied first; otherwise rows would pile up on every rebind.
        contentLayout.removeAllViews()

        val titleLayout = helper.getView<RelativeLayout>(R.id.title_layout)

        val list = item.news.toMutableList()
        // Each news entry inflates a fresh child view with a 10dp top margin, converted to pixels
        // for the screen density; a term with three entries therefore adds three rows and 30dp of
        // spacing above them.
        list.forEachIndexed { index, news ->

            val childLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            childLp.setMargins(0, Utils.dip2px(mContext, 10f), 0, 0)
            val child = View.inflate(mContext, R.layout.layout_school_content, null)
            child.layoutParams = childLp
            val title = child.findViewById<TextView>(com.xh.lib.R.id.title)
            val des = child.findViewById<TextView>(R.id.desc)
            val image = child.findViewById<ImageView>(R.id.image)
            title.text = news.title
            // The source text and the formatted issuetime are joined with no separator between
            // them.
            des.text = "${news.source}${TimeUtils.second2String(news.issuetime, TimeUtils.getDefaultFormat17())}"
            // The cover image loads with 2dp rounded corners and shows the placeholder drawable
            // until it arrives.
            ImageLoaderV4.getInstance().displayRoundImage(mContext, news.coverurl, image, R.mipmap.placeholder_style_2, Utils.dip2px(mContext, 2f))
            contentLayout.addView(child)

            child.setOnClickListener {
                ArticleDetailsActivity.go(mContext, news.id);
            }

        }

        // The listener is replaced on every bind so it captures the current term's jumpurl and
        // name rather than those of a term this holder showed earlier.
        titleLayout.setOnClickListener { Log.e("h5Url", item.jumpurl)
            WebViewActivity.launch(item.jumpurl, item.name)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = data[position]
    }
}
