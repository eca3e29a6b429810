// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): x labels and line data sets.
package com.github.mikephil.oldchart.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<LineDataSet> single(LineDataSet set) {
        List<LineDataSet> sets = new ArrayList<>();
        sets.add(set);
        return sets;
    }
}
