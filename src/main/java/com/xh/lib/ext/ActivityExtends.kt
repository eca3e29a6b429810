/*
 * Activity extensions that capture the window as a bitmap, read or force orientation, set
 * full-screen window flags and show or hide the soft keyboard. Each helper acts directly on the
 * receiver's window, configuration or input method service.
 */
package com.xh.lib.ext

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Draws the decor view into its drawing cache and crops it to the display size, and optionally
 * starts below the status bar. For example, a 1080x2340 display with a 63px status bar yields a
 * 1080x2277 bitmap taken from y=63.
 */
fun Activity.screenShot(
    activity: Activity, 
    isDeleteStatusBar: Boolean = true, 
): Bitmap {
    // 获取屏幕
    val decorView = activity.window.decorView
    decorView.isDrawingCacheEnabled = true
    decorView.buildDrawingCache()
    val bmp = decorView.drawingCache
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    var screenshot: Bitmap? = null
    
    if (isDeleteStatusBar) {
        
        // 去掉状态栏
        val resources: Resources = activity.resources
        // Looks up the platform's own status bar height dimen by name.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = resources.getDimensionPixelSize(resourceId)
        screenshot = Bitmap.createBitmap(bmp, 0, statusBarHeight, dm.widthPixels, dm.heightPixels - statusBarHeight)
        
    } else {
        
        screenshot = Bitmap.createBitmap(bmp, 0, 0, dm.widthPixels, dm.heightPixels)
        
    }
    // The cache is released only after the crop has been made from it.
    decorView.destroyDrawingCache()
    return screenshot!!
}

/**
 * Both isPortrait and isLandscape are false when the orientation is undefined.
 */
val Activity.isPortrait
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Activity.isLandscape
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Activity.setPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Activity.setFullScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * If nothing has focus, a new focusable View is created to request focus, and SHOW_FORCED then
 * shows the keyboard.
 */
fun Activity.showKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)?.apply {
        val view = currentFocus ?: View(this@showKeyboard).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)?.apply {
        hideSoftInputFromWindow((currentFocus ?: View(this@hideKeyboard)).windowToken, 0)
    }
}
