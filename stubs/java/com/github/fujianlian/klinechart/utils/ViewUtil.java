// Stand-in for the app's local k-line chart module (not served): dp conversion and colour-with-alpha helpers.
package com.github.fujianlian.klinechart.utils;

import android.content.Context;
import android.graphics.Color;

public class ViewUtil {

    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int Px2Dp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }
}
