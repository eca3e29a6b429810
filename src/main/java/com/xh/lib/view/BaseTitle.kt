package com.xh.lib.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.xh.lib.R

/**
 * The title bar: a back button on the left (it closes the screen unless a click is set), an
 * optional left text, the title in the middle, a right icon button or a right text button, a slot
 * for custom views, and a bottom line.
 */
class BaseTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val backBtn: ImageView
    private val leftText: TextView
    private val titleView: TextView
    private val rightBtn: ImageView
    private val rightText: TextView
    private val customLayout: LinearLayout
    private val bottomLine: View

    init {
        LayoutInflater.from(context).inflate(R.layout.lib_base_title, this, true)
        backBtn = findViewById(R.id.lib_title_back)
        leftText = findViewById(R.id.lib_title_left_text)
        titleView = findViewById(R.id.tv_title)
        rightBtn = findViewById(R.id.lib_title_right_btn)
        rightText = findViewById(R.id.lib_title_right_text)
        customLayout = findViewById(R.id.lib_title_custom)
        bottomLine = findViewById(R.id.lib_title_line)
        backBtn.setOnClickListener { findActivity(getContext())?.onBackPressed() }
    }

    /**
     * The bar keeps its title height unless the layout gives it an exact one (its children centre
     * vertically, which would otherwise stretch a wrap_content bar over the whole screen).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.lib_title_height), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun findActivity(start: Context?): Activity? {
        var context = start
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitle(resId: Int) {
        titleView.setText(resId)
    }

    fun getTitleContent(): String = titleView.text?.toString() ?: ""

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * Replaces what the back button does.
     */
    fun setBackBtnClick(clickListener: View.OnClickListener?) {
        backBtn.setOnClickListener(clickListener)
    }

    fun getLeftBtn(): View = backBtn

    /**
     * Shows a text on the left in place of the back icon.
     */
    fun setLeftText(text: String?, clickListener: View.OnClickListener?) {
        backBtn.visibility = GONE
        leftText.visibility = VISIBLE
        leftText.text = text
        leftText.setOnClickListener(clickListener)
    }

    /**
     * Shows the right icon button; 0 hides it.
     */
    fun setRightBtn(resId: Int, clickListener: View.OnClickListener?) {
        if (resId == 0) {
            rightBtn.visibility = GONE
            rightBtn.setOnClickListener(null)
            return
        }
        rightBtn.setImageResource(resId)
        rightBtn.visibility = VISIBLE
        rightBtn.setOnClickListener(clickListener)
    }

    /**
     * Shows the right icon button with this drawable; null hides it.
     */
    fun setRightBtn(drawable: Drawable?, clickListener: View.OnClickListener?) {
        if (drawable == null) {
            rightBtn.visibility = GONE
            rightBtn.setOnClickListener(null)
            return
        }
        rightBtn.setImageDrawable(drawable)
        rightBtn.visibility = VISIBLE
        rightBtn.setOnClickListener(clickListener)
    }

    fun getRightBtn(): View = rightBtn

    /**
     * Shows a text button on the right, in the given colour resource (0 keeps the colour).
     */
    fun setRightText(text: String?, colorRes: Int, clickListener: View.OnClickListener?) {
        rightText.text = text
        if (colorRes != 0) {
            rightText.setTextColor(resources.getColor(colorRes))
        }
        rightText.visibility = VISIBLE
        rightText.setOnClickListener(clickListener)
    }

    fun getRightText(): TextView = rightText

    /**
     * A horizontal slot beside the right buttons for the screen's own views.
     */
    fun getCustomLayout(): LinearLayout = customLayout

    fun setBottonLineVisible(visible: Boolean) {
        bottomLine.visibility = if (visible) VISIBLE else GONE
    }
}
