// Stand-in for MPAndroidChart 3.1 (not served): a pie data set as the pie chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();

    float getSelectionShift();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    int getValueLineColor();

    float getValueLineWidth();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLinePart1OffsetPercentage();

    boolean isUsingSliceColorAsValueLineColor();
}
