/*
 * Extension helpers that set a TextView's text color from a color resource, or put one drawable
 * resource on a single side of its text.
 */
package com.xh.lib.ext

import android.widget.TextView

fun TextView.setColor(resId: Int) {
    this.setTextColor(this.resources.getColor(resId))
}

fun TextView.setDrawableLeft(resId: Int) {
    val drawable = this.context.resources.getDrawable(resId)
    // setCompoundDrawables needs bounds that are already set, so this uses the drawable's minimum
    // size. The other three sides get null, which replaces any drawables set before.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setDrawableRight(resId: Int) {
    val drawable = this.context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setDrawableTop(resId: Int) {
    val drawable = this.context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, drawable, null, null)
}

fun TextView.setDrawableBottom(resId: Int) {
    val drawable = this.context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, null, null, drawable)
}
