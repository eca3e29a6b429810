package com.xh.lib.utils;

import android.os.Build;

/**
 * The device's system version and model.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The Android version name, e.g. "10".
     */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The device model, e.g. "Pixel 4", with surrounding spaces removed.
     */
    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }
}
