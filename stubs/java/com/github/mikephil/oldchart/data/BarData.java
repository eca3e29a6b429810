// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): x labels and bar data sets.
package com.github.mikephil.oldchart.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<BarDataSet> single(BarDataSet set) {
        List<BarDataSet> sets = new ArrayList<>();
        sets.add(set);
        return sets;
    }
}
