package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welvonex.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The DEX pages' two-axis line chart: the first series (volume, or coin count) on the left axis
 * in the primary colour, the second (trade count, or value) on the right axis in the secondary
 * text colour. Axis labels and marker are set by the hosting layout.
 */
public class DexLineChart extends LineChart {

    public DexLineChart(Context context) {
        super(context);
        initChart();
    }

    public DexLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public DexLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    private void initChart() {
        setDrawBorders(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setScaleEnabled(false);
        setNoDataText("");
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setDrawGridLines(false);
        getAxisLeft().setEnabled(true);
        getAxisRight().setEnabled(true);
        getAxisRight().setDrawGridLines(false);
    }

    /**
     * Draws both series. leftMin and rightMin are the lower bounds of the left and right axes
     * (0 for volumes and counts); null or empty series clear the chart.
     */
    public void renderChart(float leftMin, float rightMin, List<Entry> leftEntries, List<Entry> rightEntries) {
        clear();
        if (Utils.isEmpty(leftEntries) && Utils.isEmpty(rightEntries)) {
            invalidate();
            return;
        }
        getAxisLeft().setAxisMinimum(leftMin);
        getAxisRight().setAxisMinimum(rightMin);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (!Utils.isEmpty(leftEntries)) {
            dataSets.add(createSet(leftEntries, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.colorPrimary)));
        }
        if (!Utils.isEmpty(rightEntries)) {
            dataSets.add(createSet(rightEntries, YAxis.AxisDependency.RIGHT, getResources().getColor(R.color.second_text_color)));
        }
        LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        setData(data);
        invalidate();
    }

    private LineDataSet createSet(List<Entry> entries, YAxis.AxisDependency dependency, int color) {
        LineDataSet set = new LineDataSet(entries, null);
        set.setAxisDependency(dependency);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawFilled(false);
        set.setColor(color);
        set.setHighlightEnabled(true);
        set.setHighLightColor(getResources().getColor(R.color.second_text_color));
        set.setHighlightLineWidth(0.5f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        return set;
    }
}
