/*
 * Checks whether the app may post notifications and, if not, asks for the permission or shows a
 * dialog that leads to the system settings. The callback form of check runs its action only when
 * notifications are enabled. The Boolean form returns the current state, and when it returns false
 * it has already started a permission request or shown the dialog. Both forms build the same
 * custom dialog, inline in the first and through openNotificationDialog in the second.
 */
package com.welvonex.notification

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.welvonex.R
import com.xh.lib.databinding.getDp
import com.xh.lib.utils.Utils

class NotificationCheckUtils {
    /**
     * 通知未开启时弹窗引导去设置，已开启则执行method
     */
    fun check(context: Activity,method: () -> Unit){
        // When notifications are off, method is never called, even if the user enables them in
        // settings; only a later call to check can run it.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_notification_dialog, null)
            val builder = AlertDialog.Builder(context)
                .setView(view)
            val dialog = builder.create()
            dialog.show()
            view.findViewById<View>(R.id.tv_go_setting).setOnClickListener{
                Utils.goToSetting()
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.cancel).setOnClickListener{
                dialog.dismiss()
            }
            // The width is set after show(): 310 converted by getDp, with the height wrapping the
            // content.
            dialog.window?.setLayout(310.getDp(), WindowManager.LayoutParams.WRAP_CONTENT)
        }else{
            method()
        }
    }
    fun check(context: Activity):Boolean{
        // On API 33 and above, only the POST_NOTIFICATIONS permission decides the result;
        // areNotificationsEnabled is checked only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial. Either way the system prompt is requested with code
                // 100, and its answer arrives later in the activity's permission result callback.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    )) {
                    // 无需说明理由时，直接请求通知权限
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        100
                    )
                } else {
                    // 用户拒绝权限请求，但未勾选“不再询问”，提示用户需要赋予权限
                    openNotificationDialog(context)
                }
                // Returns false right away, before the user has answered the prompt or the dialog,
                // so a caller must check again to see a grant.
                return false
            } else {
                // 已经赋予该权限
                return true
            }
        } else {
            // Android 13以下无需动态申请该权限
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                openNotificationDialog(context)
                        // Returns false after showing the dialog, whatever the user then picks.
                        return false
            } else {
                // 应用已获取通知权限
                return true
            }
        }
    }

    /**
     * The go-to-settings button calls Utils.goToSetting and dismisses the dialog, and the cancel
     * button only dismisses it. The window size is set after show().
     */
    private fun openNotificationDialog(context: Activity) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_notification_dialog, null)
        val builder = AlertDialog.Builder(context).setView(view)
        val dialog = builder.create()
        dialog.show()
        view.findViewById<View>(R.id.tv_go_setting).setOnClickListener{
            Utils.goToSetting()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener{
            dialog.dismiss()
        }
        dialog.window?.setLayout(310.getDp(), WindowManager.LayoutParams.WRAP_CONTENT)
    }



}
