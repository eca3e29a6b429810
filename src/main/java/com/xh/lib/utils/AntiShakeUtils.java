package com.xh.lib.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops repeated taps: check returns true (the tap is to be ignored) when the same view id was
 * checked less than 500 ms ago.
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 500;

    private static int lastId = View.NO_ID;

    private static long lastTime = -INTERVAL;

    private AntiShakeUtils() {
    }

    public static synchronized boolean check(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = viewId == lastId && now - lastTime < INTERVAL;
        lastId = viewId;
        lastTime = now;
        return repeated;
    }

    public static boolean check(View view) {
        return check(view == null ? View.NO_ID : view.getId());
    }
}
