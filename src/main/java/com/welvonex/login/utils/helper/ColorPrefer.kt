/*
 * Picks a text color for a number by its sign: positive numbers get mUpColor, negative ones
 * mDownColor, and zero or NaN mNormalColor. resetColorPrefer loads these colors from the
 * "settings" preferences and runs once when the object is initialized. Call it again after the
 * preference changes.
 */
package com.welvonex.login.utils.helper

import android.content.Context
import com.welvonex.R
import com.xh.lib.AppEngine

/**
 *  涨跌颜色参考处理
 *  change_color_preference 为0时使用默认涨跌颜色，否则涨跌颜色互换
 */
object ColorPrefer {

    var mUpColor: Int = 0
    var mDownColor: Int = 0
    var mNormalColor: Int = 0


    fun getNumColor(num: Double): Int {
        return when {
            num > 0 -> mUpColor
            num < 0 -> mDownColor
            else -> mNormalColor

        }
    }

    fun resetColorPrefer() {
        val application = AppEngine.getApplication()
        val preference =
            application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Any value other than 0 swaps the up and down colors; for example, 1 makes mUpColor the
        // color_down resource.
        val type = preference.getInt("change_color_preference", 0)
        mDownColor =
            if (type == 0) application.resources.getColor(R.color.color_down)
            else application.resources.getColor(R.color.color_up)
        mUpColor =
            if (type == 0) {
                application.resources.getColor(R.color.color_up)
            } else {
                application.resources.getColor(R.color.color_down)
            }
        mNormalColor = application.resources.getColor(R.color.forth_text_color)
    }

    init {
        resetColorPrefer()
    }

}
