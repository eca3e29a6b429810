package com.xh.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * An id of this installation that stays the same across starts: the system's ANDROID_ID when it
 * has a usable one, otherwise a random id made once and kept.
 */
public class UniqueIDUtils {

    private static final String PREFS = "xh_unique_id";

    private static final String KEY = "device_id";

    /** The value some devices give every installation. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static String cached;

    private UniqueIDUtils() {
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (cached != null) {
            return cached;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String id = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException ignored) {
                // No settings provider: fall back to a random id.
            }
            if (TextUtils.isEmpty(androidId) || BROKEN_ANDROID_ID.equals(androidId)) {
                id = UUID.randomUUID().toString().replace("-", "");
            } else {
                id = androidId;
            }
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, id).apply();
        }
        cached = id;
        return id;
    }
}
