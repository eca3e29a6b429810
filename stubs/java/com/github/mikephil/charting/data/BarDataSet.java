// Stand-in for MPAndroidChart 3.1 (not served): entries drawn as bars (optionally stacked), with highlight
// colour/alpha and border.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mHighLightColor = Color.rgb(0, 0, 0);
    private int mHighLightAlpha = 120;
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;
    private String[] mStackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        calcStackSize();
    }

    private void calcStackSize() {
        mStackSize = 1;
        for (BarEntry e : mEntries) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e == null || Float.isNaN(e.getY())) return;
        if (e.getYVals() == null) {
            super.calcMinMax(e);
        } else {
            if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
            if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
            if (e.getX() < mXMin) mXMin = e.getX();
            if (e.getX() > mXMax) mXMax = e.getX();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcStackSize();
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    /**
     * This stub's copy leaves the bar border width and the stack labels at their defaults, while
     * the library's copy carries both over to the new set.
     */
    public BarDataSet copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (BarEntry e : mEntries) entries.add(e.copy());
        BarDataSet copied = new BarDataSet(entries, getLabel());
        copied.mColors = mColors;
        copied.mHighLightAlpha = mHighLightAlpha;
        copied.mHighLightColor = mHighLightColor;
        copied.mAxisDependency = mAxisDependency;
        return copied;
    }
}
