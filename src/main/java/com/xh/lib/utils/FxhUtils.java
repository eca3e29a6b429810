package com.xh.lib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Small helpers of the app.
 */
public class FxhUtils {

    private FxhUtils() {
    }

    /**
     * The android.resource:// address of one of the app's resources, for loaders that take a Uri.
     */
    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }
}
