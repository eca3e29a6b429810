/*
 * Scales a bitmap with filtering and can recycle the source once the copy exists.
 */
package com.xh.lib.ext

import android.graphics.Bitmap

fun Bitmap.scale(newWidth: Int, newHeight: Int, recycle: Boolean = false): Bitmap {
    val newBitmap = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    if (recycle && !this.isRecycled) {
        this.recycle()
    }
    return newBitmap
}
