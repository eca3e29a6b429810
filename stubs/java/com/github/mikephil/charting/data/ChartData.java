// Stand-in for MPAndroidChart 3.1 (not served): the data sets of one chart, their combined x/y extremes
// (overall and per y-axis side) and value-text settings applied to every set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mLeftAxisMax = -Float.MAX_VALUE;
    protected float mLeftAxisMin = Float.MAX_VALUE;
    protected float mRightAxisMax = -Float.MAX_VALUE;
    protected float mRightAxisMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        if (mDataSets == null) return;
        for (T set : mDataSets) {
            // This stub recomputes each set's extents from its entries here, while the library's
            // version reads the extents the sets already hold.
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            } else {
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            }
        }
        // a side without sets follows the other side
        if (mLeftAxisMax == -Float.MAX_VALUE) {
            mLeftAxisMax = mRightAxisMax;
            mLeftAxisMin = mRightAxisMin;
        }
        if (mRightAxisMax == -Float.MAX_VALUE) {
            mRightAxisMax = mLeftAxisMax;
            mRightAxisMin = mLeftAxisMin;
        }
    }

    // The stub ignores fromX and toX and recomputes the extents over all entries, unlike the
    // library, which limits each set's y range to the entries inside that x span.
    public void calcMinMaxY(float fromX, float toX) {
        calcMinMax();
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisMin : mLeftAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisMax : mLeftAxisMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : mDataSets) {
            String l = set.getLabel();
            if (ignorecase ? (l != null && l.equalsIgnoreCase(label)) : (l == null ? label == null : l.equals(label))) {
                return set;
            }
        }
        return null;
    }

    public int getIndexOfDataSet(T dataSet) {
        return mDataSets.indexOf(dataSet);
    }

    public T getDataSetForEntry(Entry e) {
        if (e == null) return null;
        for (T set : mDataSets) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                if (e.equalTo(set.getEntryForIndex(j))) return set;
            }
        }
        return null;
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public boolean removeDataSet(T d) {
        if (d == null) return false;
        boolean removed = mDataSets.remove(d);
        if (removed) calcMinMax();
        return removed;
    }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= mDataSets.size()) return false;
        return removeDataSet(mDataSets.get(index));
    }

    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) return;
        IDataSet set = mDataSets.get(dataSetIndex);
        if (set.addEntry(e)) calcMinMax();
    }

    public boolean removeEntry(Entry e, int dataSetIndex) {
        if (e == null || dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) return false;
        IDataSet set = mDataSets.get(dataSetIndex);
        boolean removed = set.removeEntry(e);
        if (removed) calcMinMax();
        return removed;
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) return null;
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        List<? extends Entry> entries = set.getEntriesForXValue(highlight.getX());
        for (Entry e : entries) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) return e;
        }
        return set.getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : mDataSets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) max = set;
        }
        return max;
    }

    public int[] getColors() {
        List<Integer> all = new ArrayList<>();
        for (T set : mDataSets) all.addAll(set.getColors());
        int[] colors = new int[all.size()];
        for (int i = 0; i < colors.length; i++) colors[i] = all.get(i);
        return colors;
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f == null) return;
        for (T set : mDataSets) set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        for (T set : mDataSets) set.setValueTextColors(colors);
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : mDataSets) set.setValueTypeface(tf);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            if (!set.isHighlightEnabled()) return false;
        }
        return true;
    }

    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }

    public boolean contains(T dataSet) {
        return mDataSets.contains(dataSet);
    }
}
