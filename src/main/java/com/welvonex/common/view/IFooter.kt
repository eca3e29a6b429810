/*
 * Contract for list footers: show picks a layer by one of the codes below, and getRoot returns the
 * view.
 */
package com.welvonex.common.view

import android.view.View

interface IFooter {
    fun show(layer: Int)
    fun getRoot(): View

    companion object {
        const val DEFAULT = -1
        const val LOADING = 0
        const val FAIL = 1
        const val LOAD_END = 2
    }
}
