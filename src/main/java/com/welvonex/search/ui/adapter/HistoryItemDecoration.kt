/*
 * Draws a short vertical divider over the right edge of each visible history item except the last,
 * using a 1dp stroke 14dp tall centred on the item.
 */
package com.welvonex.search.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.xh.lib.utils.Utils

class HistoryItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineHeight: Int = Utils.dip2px(context, 14f)
    private val lineWidth: Int = Utils.dip2px(context, 1f)

    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineWidth.toFloat()
        linePaint.color = context.resources.getColor(R.color.fifth_text_color)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // childCount - 1 skips the last visible child; with zero or one child nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val childAt = parent.getChildAt(i)
            // Top plus bottom is twice the centre: top 0, bottom 40, height 14 gives a line from
            // 13 to 27, centred at 20.
            val vertical = childAt.top + childAt.bottom
            c.drawLine(
                childAt.right - lineWidth / 2f,
                (vertical - lineHeight) / 2f,
                childAt.right - lineWidth / 2f,
                (vertical - lineHeight) / 2f + lineHeight.toFloat(),
                linePaint
            )
        }
    }

}
