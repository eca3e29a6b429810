// Stand-in for MPAndroidChart 3.1 (not served): a bar; either one value or a stack of values (y = their sum).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float[] vals) {
        super(x, calcSum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, calcSum(vals), data);
        setVals(vals);
    }

    private static float calcSum(float[] vals) {
        float sum = 0f;
        if (vals != null) for (float f : vals) sum += f;
        return sum;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        mYVals = vals;
        setY(calcSum(vals));
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        if (vals != null) {
            for (float f : vals) {
                if (f <= 0f) mNegativeSum += Math.abs(f);
                else mPositiveSum += f;
            }
        }
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getNegativeSum() {
        return mNegativeSum;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    @Override
    public BarEntry copy() {
        BarEntry copied = new BarEntry(getX(), getY(), getData());
        // The stub gives the copy its own clone of the stacked values, while the library's copy
        // passes the same array to the new entry.
        if (mYVals != null) copied.setVals(mYVals.clone());
        return copied;
    }
}
