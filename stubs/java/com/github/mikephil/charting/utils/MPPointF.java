// Stand-in for MPAndroidChart 3.1 (not served): a mutable 2D point in pixels, used for marker offsets and chart centres.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    public static MPPointF getInstance(MPPointF copy) {
        return new MPPointF(copy.x, copy.y);
    }

    public static void recycleInstance(MPPointF instance) {
        // instances are not pooled here
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
