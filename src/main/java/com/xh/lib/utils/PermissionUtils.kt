package com.xh.lib.utils

import android.Manifest
import android.os.Build

/**
 * The permissions saving and picking images needs on this system version.
 */
object PermissionUtils {

    fun getAdapterPermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf("android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}
