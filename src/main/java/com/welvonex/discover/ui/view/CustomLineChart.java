package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welvonex.contract.ui.view.CustomMarkerLineChart;

/**
 * The Discover pages' line chart. It is a {@link CustomMarkerLineChart} (marker set with
 * setMarket, parents kept from taking the touch while the finger is on the chart), so a layout
 * view found both as this class and as the contract chart (the fund-rate rows) is one view.
 * It starts with no right axis: the pages that want one enable it.
 */
public class CustomLineChart extends CustomMarkerLineChart {

    public CustomLineChart(Context context) {
        super(context);
        initStyle();
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }

    private void initStyle() {
        getAxisRight().setEnabled(false);
    }
}
