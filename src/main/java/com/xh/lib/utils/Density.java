/*
 * Rewrites the density values of the application's and the activity's display metrics from the
 * screen width. The first call captures the system density and scaled density before overwriting
 * them. It also registers a callback that follows later font scale changes. Each call then derives
 * the target values from those captured ones, so the font scale survives the rewrite.
 */
package com.xh.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Screen adaptation: sets the density of the application and of each screen so that the design
 * width of 360dp spans the screen's width, keeping the user's font scale for sp.
 */
public class Density {

    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Holds the system density from before the first rewrite; 0 means it has not been captured
     * yet.
     */
    private static float appDensity;

    private static float appScaledDensity;

    private Density() {
    }

    public static void setDensity(@NonNull final Application application, @NonNull Activity activity) {
        final DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Captured only once, because later calls would otherwise read the already rewritten
        // target density.
        if (appDensity == 0) {
            appDensity = appMetrics.density;
            appScaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NonNull Configuration newConfig) {
                    // Refreshes the scaled density when the user changes the font scale, so the
                    // next call keeps the new sp to dp ratio.
                    if (newConfig.fontScale > 0) {
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // Worked example: a 1080 px wide screen gives 1080 / 360 = 3.0, and densityDpi becomes 160
        // * 3.0 = 480.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        if (targetDensity <= 0) {
            return;
        }
        // Keeps the font scale: with system density 2.75 and scaled density 3.025 (a ratio of
        // 1.1), a target of 3.0 gives 3.3.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        // The activity's resources have their own metrics, and views inflated by the activity read
        // these.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * A fragment uses the density of its activity (nothing to do before it is attached).
     */
    public static void setDensity(@NonNull Application application, @NonNull Fragment fragment) {
        Activity activity = fragment.getActivity();
        // Before attachment the fragment has no activity, so nothing changes.
        if (activity != null) {
            setDensity(application, activity);
        }
    }
}
