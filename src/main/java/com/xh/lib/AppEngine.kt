package com.xh.lib

import android.app.Application
import android.content.res.Resources
import java.util.Locale

/**
 * Holds the application and the device's own locale. The Application sets it first (init) in its
 * onCreate, before anything reads it; Constant reads it at class load.
 */
object AppEngine {

    private var app: Application? = null

    private var deviceLocale: Locale? = null

    /**
     * Keeps the application and the locale the device runs in (the system's, not the one the app
     * may later apply to its own resources).
     */
    @JvmStatic
    fun init(application: Application) {
        app = application
        deviceLocale = readSystemLocale()
    }

    /**
     * Throws IllegalStateException when called before init.
     */
    @JvmStatic
    fun getApplication(): Application =
        app ?: throw IllegalStateException("AppEngine.init(Application) has not been called")

    @JvmStatic
    @JvmName("getTypedApplication")
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = getApplication() as T

    val application: Application
        @JvmName("application") get() = getApplication()

    /**
     * The device's locale as it was when init ran; read from the system if init has not run.
     */
    @JvmStatic
    fun getDeviceLocal(): Locale = deviceLocale ?: readSystemLocale()

    private fun readSystemLocale(): Locale {
        val config = Resources.getSystem().configuration
        return if (android.os.Build.VERSION.SDK_INT >= 24 && !config.locales.isEmpty) {
            config.locales[0]
        } else {
            @Suppress("DEPRECATION")
            config.locale ?: Locale.getDefault()
        }
    }
}
