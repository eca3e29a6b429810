/*
 * Replaces the axes the base chart builds with MyXAxis and MyYAxis, and narrows the axis getters
 * to those types so callers get them without a cast.
 */
package com.welvonex.coindetail.mychart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.oldchart.charts.BarChart;
import com.github.mikephil.oldchart.components.YAxis;

/**
 * The bar chart of the coin detail's minute charts, with MyXAxis and MyYAxis as its axes.
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Assigned after super.init() has built the default axes, which this overwrites; that is
        // what keeps the casts in the getters valid.
        mXAxis = new MyXAxis();
        mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);
    }

    /**
     * Safe to cast only because init stored a MyXAxis; the same holds for both Y axes.
     */
    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }

    @Override
    public MyYAxis getAxisRight() {
        return (MyYAxis) mAxisRight;
    }
}
