/*
 * Sets up a MPAndroidChart line chart once, from whichever constructor builds it, and draws one
 * hash-rate series. Zoom, legend, right axis and description are turned off. The left axis sits
 * inside the chart with grid lines and unit-scaled labels, while the bottom axis shows four time
 * labels. The x labels are resolved at draw time by looking up the nearest entry in the first data
 * set, so they depend on the entries last passed to setData. setData styles a single data set and
 * redraws, or clears the chart when there is nothing to show.
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welvonex.R;
import com.welvonex.dex.model.entity.Power;
import com.welvonex.dex.utils.DexUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.List;

/**
 * The network hash rate trend of a PoW coin. Entries come from PowerJsonAdapter: x is the row
 * index, y the hash rate and the data the time in seconds. The y labels are scaled with
 * DexUtils.getPower (k, M, G, T ...H/s).
 */
public class ComputerPowerChart extends LineChart {

    public ComputerPowerChart(Context context) {
        super(context);
        // Both constructors call initChart(), so a chart built in code and one inflated from XML
        // get the same styling.
        initChart();
    }

    public ComputerPowerChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    private void initChart() {
        Context context = getContext();
        setDrawBorders(false);
        setDrawGridBackground(false);
        getAxisRight().setEnabled(false);
        getLegend().setEnabled(false);
        setScaleEnabled(false);
        // An empty no-data text leaves a cleared chart blank rather than showing the library's
        // message.
        setNoDataText("");
        Description description = new Description();
        description.setText("");
        setDescription(description);

        YAxis axisLeft = getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(context.getResources().getColor(R.color.second_text_color));
        axisLeft.setGridColor(context.getResources().getColor(R.color.fifth_text_color));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero and negative values skip the unit lookup. The baseline at 0, for example,
                // shows just "0".
                if (value <= 0) {
                    return "0";
                }
                // The formatted number, a space, the unit prefix from getPower and "H/s" are
                // joined into one label.
                Power power = DexUtils.getPower(value);
                return new CFUtils.Builder().setnumber(power.getPower()).setquantity(true).setunit(false).build().cfRules()
                        + " " + power.getUnit() + "H/s";
            }
        });

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Forcing the count to 4 spaces the labels evenly from the minimum to the maximum x.
        // Labels can therefore fall between entries, which is why the lookup below takes the
        // nearest entry.
        xAxis.setLabelCount(4, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(context.getResources().getColor(R.color.third_text_color));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter can run before any data exists, so it returns an empty label
                // instead of reading a missing data set.
                if (getData() == null || getData().getDataSetCount() == 0) {
                    return "";
                }
                // Looks up the entry closest to the label's x. A label at x = 12.7, for example,
                // uses the entry at x = 13.
                Entry entry = getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                // An entry whose data is not a Long gets an empty label, so the cast below is
                // never attempted on it.
                if (entry == null || !(entry.getData() instanceof Long)) {
                    return "";
                }
                return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat4());
            }
        });
    }

    /**
     * Shows the trend; an empty or missing list clears the chart.
     */
    public void setData(List<Entry> entries) {
        if (entries == null || entries.isEmpty()) {
            // clear() drops the old series, and the empty no-data text then leaves the chart
            // blank.
            clear();
            return;
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        int color = getContext().getResources().getColor(R.color.colorPrimary);
        dataSet.setColor(color);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // With the horizontal indicator off, a touch highlights only a vertical line, drawn in the
        // series colour.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(color);
        setData(new LineData(dataSet));
        // The chart is redrawn explicitly after the new LineData is set.
        invalidate();
    }
}
