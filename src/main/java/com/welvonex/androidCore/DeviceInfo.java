package com.welvonex.androidCore;

import android.content.Context;

import com.xh.lib.utils.UniqueIDUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * The device id the app sends (push tags, request headers): UniqueIDUtils' id of this installation
 * (ANDROID_ID, or a random id made once and kept). Nothing else about the device is read.
 */
public class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * Makes the id ready off the main thread, so the first request that sends it does not wait for
     * the settings provider and the preferences file.
     */
    public static void waitOssBack(Context context) {
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Schedulers.io().scheduleDirect(() -> UniqueIDUtils.getDeviceId(app));
    }
}
