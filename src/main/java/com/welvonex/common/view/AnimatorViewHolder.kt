/*
 * A RecyclerView view holder that can carry one arbitrary object, stored and read back through a
 * plain setter and getter.
 */
package com.welvonex.common.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class AnimatorViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private var extraInfo: Any? = null

    fun setExtraInfo(data: Any) {
        this.extraInfo = data
    }

    fun getExtraInfo(): Any? {
        return extraInfo
    }
}
