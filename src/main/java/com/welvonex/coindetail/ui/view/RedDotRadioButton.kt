/*
 * Radio button that can bold its label while checked and can draw a small dot near its top-right
 * corner. The bold option is read once from the RedDotRadioButton styleable, and the typeface is
 * chosen again on every draw. showRedDot stores its flag and invalidates the view, so the next
 * onDraw adds or removes the dot.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.welvonex.R
import com.xh.lib.databinding.getDp

class RedDotRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
{
    private var showRedDot = false
    private var selectBold = false

    init
    {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RedDotRadioButton)
        // Index 0 refers to the first attribute declared in the RedDotRadioButton styleable.
        selectBold = array.getBoolean(0, false)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas)
    {
        if (selectBold)
        {
            if (isChecked)
            {
                typeface = Typeface.DEFAULT_BOLD
            } else
            {
                typeface = Typeface.DEFAULT
            }
        }

        // The typeface is set before super.onDraw so this pass's text already uses it. The dot is
        // drawn afterwards, so it appears over the text.
        super.onDraw(canvas)

        // The dot is skipped while width is 0, which is the case before layout.
        if (showRedDot && width != 0)
        {
            val radius = getDp(3)
            // The centre sits one radius into the right padding and one radius below the top
            // padding, so the dot touches the content's top edge.
            val centerX = width - paddingRight + getDp(3)
            val centerY = paddingTop + getDp(3)
            paint.color = context.resources.getColor(R.color.color_down)
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            canvas.drawCircle(
                centerX.toFloat(),
                centerY.toFloat(),
                radius.toFloat(),
                paint
            )
        }
    }

    fun showRedDot(isShow: Boolean)
    {
        showRedDot = isShow
        invalidate()
    }

    fun isShowRedDot(): Boolean = showRedDot

}
