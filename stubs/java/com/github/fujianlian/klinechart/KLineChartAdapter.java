// Stand-in for the app's local k-line chart module (not served): the candle list of a KLineChartView;
// notifyDataSetChanged makes the chart re-read it.
package com.github.fujianlian.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

public class KLineChartAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final List<KLineEntity> datas = new ArrayList<>();

    public int getCount() {
        return datas.size();
    }

    public Object getItem(int position) {
        return datas.get(position);
    }

    public List<KLineEntity> getDatas() {
        return datas;
    }

    public long getDate(int position) {
        return datas.get(position).Date;
    }

    /** The given candles become the adapter's list (the chart shows one period at a time). */
    public void addFooterData(List<KLineEntity> data) {
        if (data != null && !data.isEmpty()) {
            datas.clear();
            datas.addAll(data);
        }
    }

    public void clearData() {
        datas.clear();
    }

    public void changeItem(int position, KLineEntity data) {
        datas.set(position, data);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
