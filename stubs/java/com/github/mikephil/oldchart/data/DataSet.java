// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): a labelled list of entries with
// its colour, axis side and value extremes.
package com.github.mikephil.oldchart.data;

import android.graphics.Color;

import com.github.mikephil.oldchart.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> mYVals;
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mHighlightEnabled = true;

    public DataSet(List<T> yVals, String label) {
        mLabel = label;
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        if (mYVals.isEmpty()) {
            mYMin = 0f;
            mYMax = 0f;
            return;
        }
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mYVals) {
            mYMin = Math.min(mYMin, e.getVal());
            mYMax = Math.max(mYMax, e.getVal());
        }
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    /**
     * Only an exact x index matches in this stub, and any missing index gives null; MPAndroidChart
     * 2.x binary-searches the entries and returns the closest one instead.
     */
    public T getEntryForXIndex(int xIndex) {
        for (T e : mYVals) {
            if (e.getXIndex() == xIndex) return e;
        }
        return null;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
