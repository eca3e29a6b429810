/*
 * Gets the window manager from the application held by AppEngine, so callers need no context of
 * their own.
 */
package com.xh.lib.utils;

import android.content.Context;
import android.view.WindowManager;

import com.xh.lib.AppEngine;

/**
 * System services of the application.
 */
public class AppSysMgr {

    private AppSysMgr() {
    }

    public static WindowManager getWindowManager() {
        return (WindowManager) AppEngine.getApplication().getSystemService(Context.WINDOW_SERVICE);
    }
}
