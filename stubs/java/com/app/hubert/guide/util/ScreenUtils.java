// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. Screen size helpers.
package com.app.hubert.guide.util;

import android.content.Context;

public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
