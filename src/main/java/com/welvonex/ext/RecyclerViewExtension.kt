/*
 * Sets a RecyclerView's item animator to a DefaultItemNoAnimAnimator with change animations off
 * and add, change and remove durations set to zero.
 */
package com.welvonex.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * 移除recyclerview所有动画
 */
fun RecyclerView.removeAllAnimation() {
    val itemAnimator = DefaultItemNoAnimAnimator().apply {
        supportsChangeAnimations = false
        addDuration = 0
        changeDuration = 0
        removeDuration = 0
    }
    this.itemAnimator = itemAnimator
}
