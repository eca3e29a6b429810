// Stand-in for MPAndroidChart 3.1 (not served): turns values into the texts drawn on axes, points, bars and
// slices. Callers override getFormattedValue(float); the other hooks fall back to it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private static ValueFormatter sDefault;

    /** Plain number with one decimal, used where no formatter was set. */
    public static ValueFormatter defaultFormatter() {
        if (sDefault == null) {
            sDefault = new ValueFormatter() {
                private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");

                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            };
        }
        return sDefault;
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
