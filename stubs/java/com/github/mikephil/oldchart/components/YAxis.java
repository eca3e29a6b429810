// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): a y axis; its range comes from the
// data (from zero unless told otherwise, or from a set minimum) and its labels are labelCount values,
// evenly spaced when forced, only min and max when asked, formatted by its YAxisValueFormatter.
package com.github.mikephil.oldchart.components;

import com.github.mikephil.oldchart.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    protected YAxisValueFormatter mYAxisValueFormatter;
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mShowOnlyMinMax = false;
    protected boolean mStartAtZero = true;
    protected float mCustomAxisMin = Float.NaN;
    protected float mCustomAxisMax = Float.NaN;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;

    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public YAxis() {
        mAxisDependency = AxisDependency.LEFT;
        mYOffset = 0f;
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    /** count labels; with force they are exactly count, evenly spaced from min to max (0 draws none). */
    public void setLabelCount(int count, boolean force) {
        // The count is clamped to 0..25 in this stub, so 0 or 1 label can be asked for;
        // MPAndroidChart clamps it to 2..25, so asking for 0 or 1 there still gives 2.
        mLabelCount = Math.max(0, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    public void resetAxisMinValue() {
        mCustomAxisMin = Float.NaN;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setValueFormatter(YAxisValueFormatter f) {
        mYAxisValueFormatter = f;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (mYAxisValueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("###,###,###,##0.##");
            return new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    return format.format(value);
                }
            };
        }
        return mYAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /** Range from the data extremes plus the top/bottom space, then the label values. */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        if (mStartAtZero) {
            if (min > 0f) min = 0f;
            if (max < 0f) max = 0f;
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            if (!mStartAtZero) min = min - 1f;
            range = Math.abs(max - min);
        }
        float bottomSpace = range / 100f * mSpacePercentBottom;
        float topSpace = range / 100f * mSpacePercentTop;
        mAxisMinimum = !Float.isNaN(mCustomAxisMin) ? mCustomAxisMin : (mStartAtZero && min == 0f ? 0f : min - bottomSpace);
        mAxisMaximum = !Float.isNaN(mCustomAxisMax) ? mCustomAxisMax : max + topSpace;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        computeLabels();
    }

    private void computeLabels() {
        int count = mLabelCount;
        if (count <= 0 || mAxisRange <= 0f) {
            mEntries = new float[]{};
        } else if (mShowOnlyMinMax) {
            mEntries = new float[]{mAxisMinimum, mAxisMaximum};
        } else if (mForceLabels || count == 1) {
            mEntries = new float[count];
            float step = count == 1 ? 0f : mAxisRange / (count - 1);
            for (int i = 0; i < count; i++) mEntries[i] = mAxisMinimum + step * i;
        } else {
            // For unforced labels, MPAndroidChart's y-axis renderer rounds the raw step to one
            // significant digit and turns a leading digit above 5 into the next power of ten,
            // while this stub always rounds the step up. A raw step of 2.3 gives 3 here but 2
            // there, and a raw step of 7 gives 7 here but 10 there.
            double raw = mAxisRange / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double interval = Math.ceil(raw / magnitude) * magnitude;
            double first = Math.ceil(mAxisMinimum / interval) * interval;
            int n = 0;
            for (double f = first; f <= mAxisMaximum + interval * 1e-6; f += interval) n++;
            mEntries = new float[n];
            for (int i = 0; i < n; i++) mEntries[i] = (float) (first + interval * i);
        }
        mEntryCount = mEntries.length;
    }
}
