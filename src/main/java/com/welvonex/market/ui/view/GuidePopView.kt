/*
 * A popup that shows the guide layout on a transparent drawable background. It closes through its
 * iv_dismiss image or a touch outside. Its showAtLocation override only hands the call on to
 * PopupWindow.
 */
package com.welvonex.market.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import com.welvonex.R

class GuidePopView(context: Context) : PopupWindow(context) {

    init {
        contentView = View.inflate(context, R.layout.layout_guide_pop, null)
        setBackgroundDrawable(context.resources.getDrawable(R.drawable.transDrawable))
        contentView.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        isOutsideTouchable = true
        isFocusable = true
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
    }


}
