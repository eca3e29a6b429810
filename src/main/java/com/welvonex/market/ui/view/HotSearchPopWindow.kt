/*
 * A full-width popup that lists recommendation types in a RecyclerView and reports the tapped one
 * to a registered listener. The constructor inflates the layout, binds the adapter and wires the
 * click handlers. setData then fills the list and marks the current selection. The showAsDropDown
 * overrides fix the height on API 24 before showing. Tapping an item or the background view
 * dismisses the popup, and only an item tap reaches the listener.
 */
package com.welvonex.market.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvonex.R
import com.welvonex.market.model.entity.FocusRecommendInfo
import com.xh.lib.utils.Utils

class HotSearchPopWindow(private val context: Context) : PopupWindow(context) {

    private val mAdapter: HotContentAdapter = HotContentAdapter()
    private lateinit var rcv: RecyclerView
    private var mListener: OnTypeSelectedListener? = null

    init {
        val contentView = View.inflate(context, R.layout.layout_hot_search_pop, null)
        contentView.also {
            setContentView(it)
            rcv = it.findViewById(R.id.rcv_hot_pop)
        }
        width = Utils.getWidth()
        isFocusable = true
        isTouchable = true
        // A non-null background together with isOutsideTouchable lets a touch outside the window
        // dismiss the popup.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        mAdapter.bindToRecyclerView(rcv)
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter.getItem(position)
                // getItem can return null for a position outside the data, and then the tap does
                // nothing and the popup stays open.
                bean?.let {
                    // The selection is updated before the listener runs and before dismiss, so the
                    // adapter already marks the new type when the popup is shown again.
                    mAdapter.setSelectedId(it.index)
                    mListener?.onTypeSelected(bean)
                    dismiss()
                }
            }
        // This closes the popup without calling the listener, so the selection stays unchanged.
        contentView.findViewById<View>(R.id.recommend_v_bg).setOnClickListener {
            dismiss()
        }
    }


    fun setTypeListener(listener: OnTypeSelectedListener) {
        mListener = listener
    }

    fun setData(selectedId: Int, types: List<FocusRecommendInfo.TypesBean>) {
        // The new data goes in before the selected id is applied, so the selection is marked
        // against the new list.
        mAdapter.setNewData(types)
        mAdapter.setSelectedId(selectedId)
    }

    /**
     * API 24 上将高度设为锚点底部到屏幕底部的距离
     */
    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT == 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // For example, heightPixels 1920 plus a status bar of 60 minus an anchor bottom of 300
            // gives a height of 1680.
            val h = anchor.resources.displayMetrics.heightPixels + Utils.getStatusBarHeight() - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // This is the same height rule as the one-argument overload; xoff and yoff only move the
        // window and are not part of the height.
        if (Build.VERSION.SDK_INT == 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val h = anchor.resources.displayMetrics.heightPixels + Utils.getStatusBarHeight() - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: FocusRecommendInfo.TypesBean)
    }
}
