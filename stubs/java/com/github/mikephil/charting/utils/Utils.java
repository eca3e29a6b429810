// Stand-in for MPAndroidChart 3.1 (not served): helpers for density conversion and text measuring.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.content.res.Resources;

public final class Utils {
    private static DisplayMetrics sMetrics;

    private Utils() {
    }

    public static void init(Context context) {
        if (context != null) {
            sMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * Falls back to the system display metrics when init was never called; MPAndroidChart's Utils
     * instead logs an error and returns the dp value unconverted.
     */
    private static DisplayMetrics metrics() {
        if (sMetrics == null) {
            sMetrics = Resources.getSystem().getDisplayMetrics();
        }
        return sMetrics;
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / metrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) return 0;
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Rounds to a "nice" step: 1, 2, 5 or 10 times a power of ten. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0) return 0;
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }
}
