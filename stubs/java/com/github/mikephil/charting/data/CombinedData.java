// Stand-in for MPAndroidChart 3.1 (not served): bar data and line data shown together in one combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The sub-data objects in drawing order: bars first, then lines (the highlight's data index). */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> data = new ArrayList<>();
        // Unlike the library, which lists line data ahead of bar data, the stub puts bars first,
        // so highlight data indices differ between the two.
        if (mBarData != null) data.add(mBarData);
        if (mLineData != null) data.add(mLineData);
        return data;
    }

    public ChartData<?> getDataByIndex(int index) {
        List<ChartData<?>> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData<?> data) {
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        if (mLineData != null) mLineData.notifyDataChanged();
        if (mBarData != null) mBarData.notifyDataChanged();
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<?> d : getAllData()) sets.addAll(d.getDataSets());
        mDataSets = sets;
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // bars take half a bar width beyond their x on each side
        if (mBarData != null && mBarData.getDataSetCount() > 0 && mDataSets.size() > 0) {
            mXMin = Math.min(mXMin, mBarData.getXMin() - mBarData.getBarWidth() / 2f);
            mXMax = Math.max(mXMax, mBarData.getXMax() + mBarData.getBarWidth() / 2f);
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) return null;
        ChartData<?> data = getDataByIndex(highlight.getDataIndex());
        if (data == null) return super.getEntryForHighlight(highlight);
        return data.getEntryForHighlight(highlight);
    }
}
