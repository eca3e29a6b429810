// Stand-in for MPAndroidChart 3.1 (not served): a bar data set as the bar chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    boolean isStacked();

    int getStackSize();

    int getHighLightColor();

    int getHighLightAlpha();

    int getBarBorderColor();

    float getBarBorderWidth();

    String[] getStackLabels();
}
