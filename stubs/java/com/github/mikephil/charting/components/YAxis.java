// Stand-in for MPAndroidChart 3.1 (not served): a vertical axis (left or right side): its range gets extra
// space above and below the data, labels inside or outside the chart, optional zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean mDrawBottomYLabelEntry = true;
    private boolean mDrawTopYLabelEntry = true;
    protected boolean mInverted = false;
    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mMinWidth = 0.f;
    protected float mMaxWidth = Float.POSITIVE_INFINITY;
    private final AxisDependency mAxisDependency;

    public YAxis() {
        super();
        mAxisDependency = AxisDependency.LEFT;
        mYOffset = 0f;
    }

    public YAxis(AxisDependency position) {
        super();
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /**
     * Pairs with setPosition, so Kotlin callers can write {@code position = ...}.
     */
    public YAxisLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return mDrawBottomYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }

    /** true: the axis starts at 0; false: it follows the data again. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) setAxisMinimum(0f);
        else resetAxisMinimum();
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public void setZeroLineWidth(float width) {
        mZeroLineWidth = Utils.convertDpToPixel(width);
    }

    /** Width the labels take beside the chart. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        String label = getLongestLabel();
        float width = Utils.calcTextWidth(p, label) + getXOffset() * 2f;
        float minWidth = getMinWidth();
        float maxWidth = getMaxWidth();
        if (minWidth > 0.f) minWidth = Utils.convertDpToPixel(minWidth);
        if (maxWidth > 0.f && maxWidth != Float.POSITIVE_INFINITY) maxWidth = Utils.convertDpToPixel(maxWidth);
        width = Math.max(minWidth, Math.min(width, maxWidth > 0.0 ? maxWidth : width));
        return width;
    }

    public float getRequiredHeightSpace(Paint p) {
        p.setTextSize(mTextSize);
        String label = getLongestLabel();
        return Utils.calcTextHeight(p, label) + getYOffset() * 2f;
    }

    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (min > max) {
            if (mCustomAxisMax && mCustomAxisMin) {
                float t = min;
                min = max;
                max = t;
            } else if (mCustomAxisMax) {
                min = max < 0f ? max * 1.5f : max * 0.5f;
            } else if (mCustomAxisMin) {
                max = min < 0f ? min * 0.5f : min * 1.5f;
            }
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - (range / 100f) * getSpaceBottom();
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + (range / 100f) * getSpaceTop();
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
