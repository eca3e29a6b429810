// Stand-in for MPAndroidChart 3.1 (not served): a labelled list of entries with its colours, value-text
// style and y-axis side; keeps its x/y extremes up to date.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected transient ValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected float mValueTextSize = 17f;
    protected boolean mDrawValues = true;
    protected boolean mVisible = true;

    public DataSet(List<T> entries, String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mValueTextSize = Utils.convertDpToPixel(9f);
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mEntries == null) return;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    public List<T> getValues() {
        return mEntries;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void setEntries(List<T> entries) {
        setValues(entries);
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries == null || mEntries.isEmpty()) return -1;
        int best = -1;
        float bestDx = Float.MAX_VALUE;
        // The stub scans every entry, so the list need not be sorted by x, whereas the library
        // searches by halving and expects entries in ascending x order.
        for (int i = 0; i < mEntries.size(); i++) {
            T e = mEntries.get(i);
            float d = e.getX() - xValue;
            if (rounding == Rounding.UP && d < 0f) continue;
            if (rounding == Rounding.DOWN && d > 0f) continue;
            float dx = Math.abs(d);
            if (dx < bestDx) {
                bestDx = dx;
                best = i;
            } else if (dx == bestDx && best >= 0 && !Float.isNaN(closestToY)) {
                // same x: prefer the entry nearer to the wanted y
                if (Math.abs(e.getY() - closestToY) < Math.abs(mEntries.get(best).getY() - closestToY)) {
                    best = i;
                }
            }
        }
        if (best == -1 && rounding != Rounding.CLOSEST) {
            return getEntryIndex(xValue, closestToY, Rounding.CLOSEST);
        }
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mEntries) {
            if (e.getX() == xValue) entries.add(e);
        }
        return entries;
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax(e);
        return true;
    }

    public void addEntryOrdered(T e) {
        if (e == null) return;
        int i = 0;
        while (i < mEntries.size() && mEntries.get(i).getX() <= e.getX()) i++;
        mEntries.add(i, e);
        calcMinMax(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null) return false;
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public boolean removeEntry(int index) {
        // An index out of range gives false in this stub, while the library fetches the entry
        // first and so throws.
        if (index < 0 || index >= mEntries.size()) return false;
        mEntries.remove(index);
        calcMinMax();
        return true;
    }

    @Override
    public boolean removeFirst() {
        return removeEntry(0);
    }

    @Override
    public boolean removeLast() {
        return removeEntry(mEntries.size() - 1);
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(T entry) {
        return mEntries.contains(entry);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(Math.abs(index) % mColors.size());
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void setColors(List<Integer> colors) {
        // The stub turns null or an empty list into the one default colour, while the library
        // keeps the given list as it is.
        mColors = colors == null ? new ArrayList<Integer>() : colors;
        if (mColors.isEmpty()) mColors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }

    /** Colours from an array, optionally all with the given alpha (first value of alpha). */
    public void setColors(int[] colors, int... alpha) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) {
            list.add(alpha.length > 0 ? Color.argb(alpha[0], Color.red(c), Color.green(c), Color.blue(c)) : c);
        }
        setColors(list);
    }

    public void addColor(int color) {
        mColors.add(color);
    }

    public void resetColors() {
        mColors = new ArrayList<>();
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (needsFormatter()) return ValueFormatter.defaultFormatter();
        return mValueFormatter;
    }

    @Override
    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors == null ? new ArrayList<Integer>() : colors;
        if (mValueColors.isEmpty()) mValueColors.add(Color.BLACK);
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(Math.abs(index) % mValueColors.size());
    }

    @Override
    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public String toString() {
        // Unlike the library, which also lists every entry after this summary, the stub returns
        // only the label and the entry count.
        return "DataSet, label: " + mLabel + ", entries: " + mEntries.size();
    }
}
