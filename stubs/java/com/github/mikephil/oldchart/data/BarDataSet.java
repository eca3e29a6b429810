// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): entries drawn as bars, with the
// space between bars as a percentage of one slot.
package com.github.mikephil.oldchart.data;

import java.util.List;

public class BarDataSet extends DataSet<Entry> {
    private float mBarSpace = 0.15f;

    public BarDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    public float getBarSpace() {
        return mBarSpace;
    }
}
