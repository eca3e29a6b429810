package com.xh.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.xh.lib.AppEngine;

/**
 * Short messages for the user, shown on the main thread from any thread. One toast is on screen at
 * a time (a new one replaces it). While the app is in the background (hideToast(true)) nothing is
 * shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast current;

    private static volatile boolean hidden;

    private ToastUtils() {
    }

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(text(resId), Toast.LENGTH_LONG);
    }

    /**
     * true while the app is in the background: toasts are dropped and the one showing is cancelled.
     */
    public static void hideToast(boolean hide) {
        hidden = hide;
        if (hide) {
            runOnMain(() -> {
                if (current != null) {
                    current.cancel();
                    current = null;
                }
            });
        }
    }

    private static String text(int resId) {
        return AppEngine.getApplication().getString(resId);
    }

    private static void show(final String message, final int duration) {
        if (TextUtils.isEmpty(message) || hidden) {
            return;
        }
        runOnMain(() -> {
            if (hidden) {
                return;
            }
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(AppEngine.getApplication(), message, duration);
            current.show();
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
