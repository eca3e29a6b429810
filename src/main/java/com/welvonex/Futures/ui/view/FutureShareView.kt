/*
 * Lays out a shareable page with a banner, a screenshot image and an update time. Type 0 picks the
 * futures banner, and any other value picks the option banner.
 */
package com.welvonex.Futures.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.welvonex.R
import com.welvonex.databinding.LayoutFutureShareViewBinding
import com.xh.lib.utils.TimeUtils
import java.io.ByteArrayOutputStream

class FutureShareView(context: Context, type: Int) : NestedScrollView(context) {
    private val binding = LayoutFutureShareViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_future_share_view, this)
    ).also {
        it.ivBanner.setImageResource(
            if (type == 0) R.mipmap.banner_market_futures_share
            else R.mipmap.banner_market_option_share
        )
    }

    fun setImageBitmap(bm: Bitmap) {
        // The bitmap is encoded to PNG up front, and Glide loads those bytes once the image view
        // has a width.
        val byteArrayOutputStream = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        binding.shareImage.post {
            if (binding.shareImage.width > 0) {
                // Keeps the bitmap's aspect ratio: a 1080-wide view and a 540×1200 bitmap give a
                // height of 2400. If the width is still 0 when the post runs, no image is loaded.
                val height = binding.shareImage.width * bm.height / bm.width
                (binding.shareImage.layoutParams as ConstraintLayout.LayoutParams).height = height
                val byte = byteArrayOutputStream.toByteArray()
                Glide.with(context).load(byte).into(binding.shareImage)
            }
        }
        // Shows the current time in seconds, in the same format as the line-chart marker time.
        binding.updateTime.text = TimeUtils.second2String(System.currentTimeMillis()/1000, TimeUtils.getDefaultFormat14())
    }
}
