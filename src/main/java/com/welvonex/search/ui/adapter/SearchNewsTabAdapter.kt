/*
 * Shows a horizontally scrolling row of tabs, one per Nav, and keeps track of the selected one. A
 * click centers the tapped tab, marks it selected, redraws every tab and posts its Nav to the
 * LiveData returned by observeItemEvent. Until a tab is chosen, the tab at position 0 is drawn as
 * selected.
 */
package com.welvonex.search.ui.adapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.search.model.entity.Nav

class SearchNewsTabAdapter :
    BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.layout_selected_coin_item), BaseQuickAdapter.OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }

    private val itemEventObservable = MutableLiveData<Nav>()

    fun observeItemEvent() = itemEventObservable

    var selectedItem: Nav? = null

    override fun convert(helper: BaseViewHolder, item: Nav?) {
        item?.let {
            if (selectedItem == null) {
                helper.getView<View>(R.id.tv_coin).isSelected = helper.layoutPosition == 0
            } else {
                // Tabs are matched by code, so a new Nav object with the same code stays selected.
                helper.getView<View>(R.id.tv_coin).isSelected = selectedItem?.code == item.code
            }
            helper.setText(R.id.tv_coin, item.name)
        }
    }

    fun setSelectedNav(item: Nav?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    // Scrolls the list so the clicked tab ends up centered on screen.
    private fun moveToMiddle(clkView: View) {
        val cellWidth = clkView.width
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        // With a 1080 px screen, a 200 px tab and a left edge at 700, the list scrolls by 700 -
        // (540 - 100) = 260 px, which brings the tab's center to 540.
        val smoothNeedLen = clkView.left - (screenWidth / 2 - cellWidth / 2)
        recyclerView?.smoothScrollBy(smoothNeedLen, 0)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        moveToMiddle(view!!)
        setSelectedNav(getItem(position))
        itemEventObservable.postValue(getItem(position))
    }
}
