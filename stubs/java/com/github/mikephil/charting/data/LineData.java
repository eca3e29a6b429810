// Stand-in for MPAndroidChart 3.1 (not served): the line data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    @SuppressWarnings("unchecked")
    public LineData(List<? extends ILineDataSet> dataSets) {
        super((List<ILineDataSet>) dataSets);
    }
}
