package com.welvonex.coindetail.mychart;

import com.github.mikephil.oldchart.components.YAxis;

/**
 * Y axis of the coin detail's minute charts (MyLineChart, MyBarChart).
 */
public class MyYAxis extends YAxis {

    public MyYAxis(AxisDependency position) {
        super(position);
    }
}
