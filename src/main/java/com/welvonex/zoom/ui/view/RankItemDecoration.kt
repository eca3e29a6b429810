/*
 * Sets offsets only for the first three adapter positions. Each gets 6dp on both sides. Positions
 * 0 and 2 get 36dp above and 8dp below, while position 1 gets 12dp above and 28dp below, lifting
 * the middle item. Any other position keeps zero offsets.
 */
package com.welvonex.zoom.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xh.lib.databinding.getDp

class RankItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = 6.getDp
                outRect.right = 6.getDp
                outRect.top = 36.getDp
                outRect.bottom = 8.getDp
            }

            1 -> {
                outRect.left = 6.getDp
                outRect.right = 6.getDp
                outRect.top = 12.getDp
                outRect.bottom = 28.getDp
            }

            2 -> {
                outRect.left = 6.getDp
                outRect.right = 6.getDp
                outRect.top = 36.getDp
                outRect.bottom = 8.getDp
            }
        }
    }
}
