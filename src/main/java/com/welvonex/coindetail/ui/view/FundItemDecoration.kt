/*
 * Draws a timeline beside each RecyclerView row. Every item gets a getDp(31) left inset, and in
 * that gap onDraw strokes a vertical line over the row's full height and places a filled dot at
 * its top. Colours are resolved once, when the decoration is built, so the line colour follows
 * whatever default night mode is set at that moment.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.xh.lib.databinding.getDp

class FundItemDecoration(private val context: Context) : RecyclerView.ItemDecoration()
{

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init
    {
        mPaint.color =
            context.resources.getColor(if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) R.color.forth_text_color else R.color.fifth_text_color)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = getDp(1).toFloat()
        dotPaint.color = context.resources.getColor(R.color.colorPrimary)
        dotPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the left side gets an inset; onDraw centres the line inside this gap.
        outRect.set(getDp(31), 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State)
    {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount)
        {
            val child = parent.getChildAt(i)
            // The line sits half an inset to the left of the child. For example, if getDp(31)
            // gives 31 and child.left is 31, the line is drawn at x = 15.5.
            val childDrawX = child.left - getDp(31).toFloat() / 2
            val childTopDrawY = child.top.toFloat()
            val childBottomDrawY = childTopDrawY + child.height
            c.drawLine(childDrawX, childTopDrawY, childDrawX, childBottomDrawY, mPaint)

            //绘制圆点
            c.drawCircle(childDrawX, child.top.toFloat() + getDp(3), getDp(3).toFloat(), dotPaint)
        }
    }
}
