package com.welvonex.coindetail.mychart;

import com.github.mikephil.oldchart.components.XAxis;

/**
 * X axis of the coin detail's minute charts (MyLineChart, MyBarChart).
 */
public class MyXAxis extends XAxis {
}
