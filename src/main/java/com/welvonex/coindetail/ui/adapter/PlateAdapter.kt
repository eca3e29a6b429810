/*
 * Binds concept rows from ConceptData: a name, an HTML description, a colored change percentage
 * and a nested grid of child coins. Each bind builds a new PlateChildAdapter fed with the first
 * sub's taps. Tapping a row opens the concept screen with its id and name.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.rank.model.entity.ConceptData
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

class PlateAdapter(private val context: Context) : BaseQuickAdapter<ConceptData, BaseViewHolder>(R.layout.item_palte), BaseQuickAdapter.OnItemClickListener {
    /**
     * This field is overwritten on every convert, so it holds the child adapter of the most
     * recently bound row, not of any particular row.
     */
    var plateChildAdapter: PlateChildAdapter? = null

    init {
        setOnItemClickListener(this)
    }

    override fun convert(vh: BaseViewHolder, item: ConceptData) {
        val moreView = vh.getView<ExpandableTextView>(R.id.token_design_desc)
        val number = vh.getView<TextView>(R.id.number)
        val recyclerView = vh.getView<RecyclerView>(R.id.recyclerView)
        val layout = vh.getView<LinearLayout>(R.id.layout)
        vh.setText(com.xh.lib.R.id.title, item.name)
        // Null content becomes empty, then newlines, <p> and </p> are removed before HTML parsing.
        // For example, "<p>a</p>\n<p>b</p>" becomes "ab", so paragraphs run together.
        moreView.text = Utils.fromHtml((item.content ?: "").replace("\n","").replace("<p>","").replace("</p>",""))
        // Visibility is set in both branches because holders are recycled. The test uses raw
        // content, so "<p></p>" stays visible with empty text.
        if (item.content.isNullOrEmpty()){
            moreView.visibility=View.GONE
        }else{
            moreView.visibility=View.VISIBLE
        }
        number.setTextColor(SharePresHelper.getInstance().getNumColor(item.change_percent))
        number.text = String.format("%s",  CFUtils.percentage(item.change_percent) )
        // recycled rows keep their decoration, so add it only once
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CustomGridItemDecoration(mContext, 3, 0, 0, 7))
        }
        // A new child adapter per bind keeps an earlier row's coins from appearing in a recycled
        // holder.
        plateChildAdapter = PlateChildAdapter(mContext)
        recyclerView.adapter = plateChildAdapter
        // Only subs[0] is shown and any further subs are ignored. With no subs, the nested layout
        // is hidden and the grid keeps its new empty adapter.
        if (item.subs.isNotEmpty()){
            layout.visibility=View.VISIBLE
            plateChildAdapter!!.setNewData(item.subs[0].taps)
            // Marks the child list as fully loaded so no load-more footer keeps asking for pages.
            plateChildAdapter!!.loadMoreEnd()
        }else{
            layout.visibility=View.GONE
        }
        // Taps on tag_example go to the child-click listener, not to onItemClick.
        vh.addOnClickListener(R.id.tag_example)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = data[position]
        ConceptActivityKt.go(mContext,data!!.id.toString(),data.name)
    }


}
