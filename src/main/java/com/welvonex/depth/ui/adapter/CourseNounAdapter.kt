/*
 * Lists CoureseIndexBean news items as plain title rows and opens an in-app web page for the
 * tapped title. The adapter sets itself as its own item-click listener, so convert only binds text
 * and onItemClick builds the target URL from three inputs: the constructor's url template, the
 * stored night_mode preference and the item title.
 */
package com.welvonex.depth.ui.adapter

import android.content.Context
import android.view.View
import java.net.URLEncoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.depth.model.entity.CoureseIndexBean
import com.welvonex.webview.WebViewActivity
import com.xh.lib.cache.PreferencesManager

class CourseNounAdapter(private val context: Context, private val url: String, private val title: String) : BaseQuickAdapter<CoureseIndexBean.News, BaseViewHolder>(R.layout.item_coursenoun), BaseQuickAdapter.OnItemClickListener {

    init {
        // Without this assignment, taps on rows reach no handler, because the click logic lives in
        // this class's onItemClick.
        onItemClickListener = this
    }
    override fun convert(helper: BaseViewHolder, item: CoureseIndexBean.News) {
        helper.setText(R.id.name, item.title)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = data[position]
        val nightMode = PreferencesManager.getBoolean("night_mode")
        // The night-mode suffix is inserted only where url holds a %s placeholder.
        // With none, the string comes back unchanged and no mode parameter is sent.
        val newUrl = String.format(url, if (nightMode) "&mode=dark" else "") + "?keyword=" + URLEncoder.encode(item.title.toString(), "UTF-8")
        WebViewActivity.launchWithoutShare(mContext, newUrl, title)

    }


}
