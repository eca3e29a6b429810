/*
 * Draws a thin vertical divider along the right edge of each even-indexed child currently attached
 * to the list, using a paint whose color and width are set once in the constructor.
 */
package com.welvonex.search.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.xh.lib.databinding.getDp

class SearchHistoryItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.apply {
            isAntiAlias = true
            color = context.resources.getColor(R.color.fifth_text_color)
            // The stroke width is the pixel value getDp returns for 0.5, converted to float.
            strokeWidth = 0.5.getDp().toFloat()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        // Indices count the attached child views, not adapter positions; for example, with four
        // children on screen, lines are drawn for children 0 and 2.
        for (i in 0 until childCount) {
            if (i % 2 == 0) {
                val child = parent.getChildAt(i)
                // The line sits 1dp inside the child's right edge and spans its full height, and
                // onDrawOver draws it on top of the items.
                c.drawLine(
                    (child.right - 1.getDp()).toFloat(),
                    child.top.toFloat(),
                    (child.right - 1.getDp()).toFloat(),
                    (child.top + child.height).toFloat(),
                    paint
                )
            }
        }
    }
}
