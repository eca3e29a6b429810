package com.welvonex.discover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welvonex.common.view.recyclerview.LoadListView

/**
 * A paged list whose rows each hold an [ItemScrollView]. It is the rows' [ScrollBridge]: a row
 * (or the header set with [setHeaderScrollView]) scrolled sideways moves every other row and the
 * header to the same x offset, and rows bound later start at that offset.
 */
class CompareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LoadListView(context, attrs, defStyle), ScrollBridge {

    private var headerScrollView: ItemScrollView? = null
    private var offsetX = 0

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                findItemScrollView(view)?.let { row ->
                    // a row whose outer strip scrolls (its bridged ItemScrollView sits inside it) reports here too
                    if (row.scrollBridge == null) row.scrollBridge = this@CompareRecyclerView
                    row.post { row.syncScrollTo(offsetX) }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    fun setHeaderScrollView(scrollView: ItemScrollView?) {
        headerScrollView = scrollView
        scrollView?.scrollBridge = this
        scrollView?.syncScrollTo(offsetX)
    }

    override fun scrollTo(pos: Int) {
        offsetX = pos
        headerScrollView?.syncScrollTo(pos)
        for (i in 0 until childCount) {
            findItemScrollView(getChildAt(i))?.syncScrollTo(pos)
        }
    }

    private fun findItemScrollView(view: View): ItemScrollView? {
        if (view is ItemScrollView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findItemScrollView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
