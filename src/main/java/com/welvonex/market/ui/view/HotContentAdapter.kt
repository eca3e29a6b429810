/*
 * Binds FocusRecommendInfo.TypesBean rows: each row shows native_name and shows the hot tag only
 * when is_hot is 1. The title and tick are marked selected when the item's index equals
 * selectedId, which starts at 1. setSelectedId stores a new id and rebinds every row.
 */
package com.welvonex.market.ui.view

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.market.model.entity.FocusRecommendInfo

class HotContentAdapter : BaseQuickAdapter<FocusRecommendInfo.TypesBean, BaseViewHolder>(R.layout.item_hot_pop) {
    private var selectedId: Int = 1

    fun setSelectedId(id: Int) {
        this.selectedId = id
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: FocusRecommendInfo.TypesBean) {
        helper.setText(R.id.tv_hot_pop_title, item.native_name)
        // Passing resource 0 clears the image, so rows that are not hot show no tag.
        helper.setImageResource(R.id.recommend_hot_label, if (item.is_hot == 1) R.mipmap.tag_list_hot else 0)
        helper.getView<TextView>(R.id.tv_hot_pop_title).isSelected = item.index == selectedId
        helper.getView<ImageView>(R.id.tv_selected_tick).isSelected = item.index == selectedId
    }
}
