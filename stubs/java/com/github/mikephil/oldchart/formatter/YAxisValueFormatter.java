// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): turns y-axis values into label text.
package com.github.mikephil.oldchart.formatter;

import com.github.mikephil.oldchart.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
