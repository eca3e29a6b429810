/*
 * Binding adapters and view helpers for visibility, rounded backgrounds, image loading, price and
 * unit labels, and dp/sp pixel conversion. Each visibility setter only writes View.visibility, and
 * each getter reports true only for VISIBLE. The dp and sp conversions read the system display
 * metrics, not those of a view's own context.
 */
package com.xh.lib.databinding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.xh.lib.R
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

import kotlin.math.roundToInt

/**
 * False maps to GONE, so the view also gives up its layout space, unlike visible below, which
 * keeps it.
 */
@set:BindingAdapter("visibleOrGone")
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(vis) {
        visibility = if (vis) View.VISIBLE else View.GONE
    }

/**
 * The JvmName values give Java callers distinct names for the receiver form and the two-argument
 * form.
 */
@JvmName("showOrGone") fun View.setVisibleOrGone(visible: Boolean) { visibleOrGone = visible }
@JvmName("showOrGoneView") fun setVisibleOrGone(view: View, visible: Boolean) { view.visibleOrGone = visible }

@set:BindingAdapter("visible")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(vis) {
        // INVISIBLE hides the view but keeps the space it takes in layout.
        visibility = if (vis) View.VISIBLE else View.INVISIBLE
    }
@JvmName("showOrHide") fun View.setVisible(visible: Boolean) { this.visible = visible }
/**
 * Each call builds a new GradientDrawable that replaces the whole background, and cornerRadius is
 * already in pixels, so at density 2 the default 15.dp gives 30px.
 */
fun View.setRoundRectBg(color: Int = Color.WHITE, cornerRadius: Int = 15.dp) {
    val shape = GradientDrawable()
    shape.setColor(color)
    shape.cornerRadius = cornerRadius.toFloat()
    background = shape
}


/**
 * The url, null included, goes straight to the loader, with ic_default_placeholder as the
 * placeholder.
 */
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    ImageLoaderV4.getInstance()
        .displayImage(context, url, this, R.mipmap.ic_default_placeholder)
}
@JvmName("setImageUrlOf") fun setImageUrl(view: ImageView, url: String?) { view.setImageUrl(url) }

/**
 * A null price clears the text to empty; any other value is formatted through the CFUtils builder
 * rules.
 */
@BindingAdapter("showPrice")
fun TextView.setShowPrice(price: Double?) {
    var text: CharSequence = ""
    if (price != null) {
        text = CFUtils.Builder()
            .setnumber(price)
            .build()
            .cfRules()
    }
    this.text = text
}


/**
 * strRes must be a format resource taking one argument, which is filled with the current unit.
 */
fun TextView.setUnitText(strRes: Int) {
    val unit = CFUtils.getCurrentUnit()
    setText(context.getString(strRes, unit))
}

fun TextView.setUnitText(strRes: String) {
    val unit = CFUtils.getCurrentUnit()
    // For example, "Price" with unit "kg" becomes "Price(kg)".
    text = strRes+"("+unit+")"
}
/**
 * Rounds to the nearest pixel, so 15 at density 2.75 gives 41.25, which becomes 41.
 */
val Number.dp get() = (toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dpOf") fun Number.getDp() = dp
@JvmName("dpOfNumber") fun getDp(n: Int) = n.dp

/**
 * A fractional dp (e.g. a 0.5dp line width) in pixels, unrounded.
 */
@JvmName("dpOfFraction") fun getDp(n: Double) = n.toFloat() * Resources.getSystem().displayMetrics.density
val Number.getDp get() = dp

/**
 * Uses scaledDensity, so the user's font scale is included, and the result stays a Float.
 */
val Number.sp get() = (toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)
