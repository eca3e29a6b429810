/*
 * A scrolling view that inflates the share layout into itself and shows a supplied bitmap in its
 * image. The fragment fills it with a ranking snapshot for the share sheet.
 */
package com.welvonex.zoom.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.welvonex.R
import com.welvonex.databinding.LayoutZoomStarShareBinding

class ZoomStarShareView(context: Context) : NestedScrollView(context) {

    private val binding =
        LayoutZoomStarShareBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_zoom_star_share, this))

    fun setImage(bm: Bitmap) {
        binding.shareImage.setImageBitmap(bm)
    }
}
