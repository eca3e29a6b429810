/*
 * Installs itself as the process-wide uncaught exception handler when constructed, keeping the
 * handler that was set before. On a crash it logs the throwable and finishes every activity that
 * ActivityHelper returns. It then forwards to the earlier handler and kills the process.
 */
package com.welvonex.common.utils

import android.content.Context
import android.os.Process
import com.orhanobut.logger.Logger
import kotlin.system.exitProcess

class CrashHandler(var mContext: Context) :
    Thread.UncaughtExceptionHandler {
    //获取系统默认的 UncaughtException 处理器
    var threadCrashHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        //设置该 CrashHandler 为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        handleException(e)
        Logger.i("devlog:uncaughtException=")
        for (activity in ActivityHelper.getActivities()) {
            activity.finish()
        }
        // If the earlier handler ends the process itself, the kill and exit calls below are never
        // reached.
        threadCrashHandler?.uncaughtException(t, e)
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }

    /**
     * 记录异常信息.
     *
     * @param ex
     * @return 始终返回true.
     */
    private fun handleException(ex: Throwable?): Boolean {
        Logger.e(ex, "devlog:ex=" + ex?.message)
        return true
    }

    companion object {
        const val TAG = "CrashHandler"

        @JvmStatic
        fun newInstance(context: Context): CrashHandler {
            return CrashHandler(context)
        }
    }
}
