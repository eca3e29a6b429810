/*
 * Turns the given container into a bitmap and opens a share sheet that previews it inside a
 * FutureShareView. The sheet offers a default action plus MorePhoto and SavePhoto. One ShareBean
 * is shared between the default action and the redirect listener, which fills it with a bitmap of
 * the preview when asked. The action listener writes the raw screenshot to a file and either
 * shares it with desc or saves it through Utils.saveImage. JvmName keeps the Java-facing class
 * name, and JvmOverloads gives Java callers an overload without type.
 */
@file:JvmName("FxhFutureActivityKt")

package com.welvonex.Futures.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welvonex.Futures.ui.view.FutureShareView
import com.welvonex.common.share.ShareActionType
import com.welvonex.common.share.ShareBuilder
import com.welvonex.common.share.bean.ShareBean
import com.welvonex.common.utils.BitmapUtils
import com.welvonex.common.utils.ShareUtil
import com.xh.lib.R
import com.xh.lib.utils.FileUtils
import com.xh.lib.utils.Utils
import java.io.File

/**
 * 分享功能
 */
@JvmOverloads
 fun futureShare(activity: Activity, container:ViewGroup, desc:String, type:Int = 0) {

    // If the container gives no bitmap, the function returns without opening any sheet.
    val screenShot = BitmapUtils.getBitmapFromView(container)
    if (screenShot != null) {
        // type, 0 by default, is passed straight into FutureShareView to pick its variant.
        val shareView = FutureShareView(activity, type)
        shareView.setImageBitmap(screenShot)
        val shareBean = ShareBean()
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        // Converts a 15 dp top margin to pixels for the current screen density.
        layoutParams.topMargin = Utils.dip2px(15f)
        shareView.layoutParams = layoutParams
        ShareBuilder.build(activity)
            .showToast()
            .setCancel(false)
            .addContentView(shareView)
            .withDefaultAction(shareBean)
            .withAction(ShareActionType.MorePhoto)
            .withAction(ShareActionType.SavePhoto)
            .setOnShareBeanRedirectListener(object : ShareBuilder.OnShareBeanRedirectListener {
                override fun redirectShare(): ShareBean {
                    // Renders the preview's container, found by an id from the imported library R,
                    // so the default share sends the composed preview; if that yields null, the
                    // bean goes back without an image.
                    val bitmapFromView: Bitmap? =
                        BitmapUtils.getBitmapFromView(shareView.findViewById(R.id.container))
                    if (bitmapFromView != null) {
                        shareBean.setObject(bitmapFromView)
                    }
                    return shareBean
                }
            }).setOnActionListener(object : ShareBuilder.OnActionListener {
                override fun onAction(shareBean: ShareBean?, action: ShareActionType?) {
                    // Every action callback writes the original screenshot to a file, not the
                    // composed preview, before checking which action was chosen.
                    val file: File? = ShareUtil.bitMap2File(
                        screenShot
                    )
                    // Both photo actions do nothing when no regular file exists, so a failed write
                    // ends silently.
                    val fileExists = file != null && file.exists() && file.isFile
                    if (action != null) {
                        when (action) {
                            ShareActionType.MorePhoto -> {
                                if (fileExists) {
                                    val uri: Uri? = FileUtils.file2Uri(file)
                                    ShareUtil.shareImage(activity, uri,desc)
                                }
                            }
                            ShareActionType.SavePhoto -> {
                                if (fileExists) {
                                    Utils.saveImage(activity, file)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            })
            .create()

    }
}
