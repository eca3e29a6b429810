/*
 * Applies one visual style to a paired line chart and bar chart, all inside the constructor. Both
 * charts get scaling turned off, a thin border and an empty description, and then each chart's
 * axes are fetched and styled. On the line chart every axis label is hidden, and only the left
 * axis draws grid lines. The bar chart shows x labels at the bottom and a grid from its left axis.
 * Most of the colors come from the single minute_zhoutv resource.
 */
package com.welvonex.coindetail.mychart;

import android.content.Context;

import com.welvonex.R;
import com.github.mikephil.oldchart.components.XAxis;
import com.github.mikephil.oldchart.components.YAxis;
import com.github.mikephil.oldchart.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class ChartHp {

    MyXAxis xAxisLine;
    MyYAxis axisLeftLine, axisRightLine, axisLeftBar, axisRightBar;
    MyXAxis xAxisBar;

    public ChartHp(Context context , MyLineChart chartLine, MyBarChart chartBar,
                   MyXAxis xAxisBar, MyYAxis axisLeftBar, MyYAxis axisRightBar,
                   MyXAxis xAxisLine, MyYAxis axisLeftLine, MyYAxis axisRightLine) {

        // With scaling off on both charts, pinch and double-tap zoom cannot change the visible
        // range.
        chartLine.setScaleEnabled(false);
        chartLine.setDrawBorders(true);
        // A 0.1f border width gives a hairline frame around the plotting area.
        chartLine.setBorderWidth(0.1f);
        chartLine.setBorderColor(context.getResources().getColor(R.color.minute_zhoutv));
        chartLine.setDescription("");

        chartBar.setScaleEnabled(false);
        chartBar.setDrawBorders(true);
        chartBar.setBorderWidth(0.1f);
        chartBar.setBorderColor(context.getResources().getColor(R.color.minute_zhoutv));
        chartBar.setDescription("");

        //分时图的xy轴
        xAxisLine = chartLine.getXAxis();
        xAxisLine.setDrawLabels(false);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setDrawAxisLine(true);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));


        axisLeftLine = chartLine.getAxisLeft();
        // Forcing exactly three labels places the horizontal grid lines at three evenly spaced
        // values across the axis range; the labels themselves stay hidden.
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawLabels(false);
        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setDrawAxisLine(false);

        axisRightLine = chartLine.getAxisRight();
        axisRightLine.setLabelCount(3, true);
        axisRightLine.setDrawLabels(false);
        axisRightLine.setShowOnlyMinMax(false);
        axisRightLine.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // The pattern keeps at least one integer digit and exactly two decimals, e.g.
                // 3.14159 becomes "3.14" and 0.5 becomes "0.50".
                return new DecimalFormat("#0.00").format(value);
            }
        });
        // The right axis range follows the data instead of being stretched down to zero.
        axisRightLine.setStartAtZero(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setDrawAxisLine(false);

        // These color calls repeat or extend the earlier styling; the x-axis grid color is set
        // again to the same resource.
        xAxisLine.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));
        xAxisLine.setAxisLineColor(context.getResources().getColor(R.color.minute_zhoutv));
        xAxisLine.setTextColor(context.getResources().getColor(R.color.minute_zhoutv));
        axisLeftLine.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));
        axisLeftLine.setTextColor(context.getResources().getColor(R.color.minute_zhoutv));
        axisRightLine.setAxisLineColor(context.getResources().getColor(R.color.minute_zhoutv));
        axisRightLine.setTextColor(context.getResources().getColor(R.color.minute_zhoutv));


        //业绩图的xy轴
        xAxisBar = chartBar.getXAxis();
        xAxisBar.setDrawLabels(true);
        xAxisBar.setDrawGridLines(false);
        // The bar chart's x labels are the only axis labels this constructor leaves visible, and
        // they use the color_close resource.
        xAxisBar.setTextColor(context.getResources().getColor(R.color.color_close));
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));

        axisRightBar = chartBar.getAxisRight();
        // Pinning the right axis floor at zero makes bars grow from a zero baseline.
        axisRightBar.setAxisMinValue(0f);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));

        axisLeftBar = chartBar.getAxisLeft();
        axisLeftBar.setLabelCount(0, true);
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setDrawGridLines(true);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setGridColor(context.getResources().getColor(R.color.minute_zhoutv));

        // Uses the same two-decimal pattern as the right line axis, so both line axes format
        // values alike.
        axisLeftLine.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return new DecimalFormat("#0.00").format(value);
            }
        });
    }

    public MyXAxis getxAxisLine() {
        return xAxisLine;
    }

    public MyYAxis getAxisRightLine() {
        return axisRightLine;
    }

    public MyYAxis getAxisLeftLine() {
        return axisLeftLine;
    }

    public MyXAxis getxAxisBar() {
        return xAxisBar;
    }


    public MyYAxis getAxisLeftBar() {
        return axisLeftBar;
    }

    public MyYAxis getAxisRightBar() {
        return axisRightBar;
    }
}
