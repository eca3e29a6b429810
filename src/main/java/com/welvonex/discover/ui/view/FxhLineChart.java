package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.xh.lib.view.ChildHackyViewPager;

/**
 * The statistics page's market-cap line chart. While it is being dragged the outer pager (set with
 * {@link #setViewPager}) is locked, so a sideways drag moves the highlight instead of the page.
 * The header beside it gives the figure, so the chart draws the bare trend line.
 */
public class FxhLineChart extends CustomMarkerLineChart {

    private ChildHackyViewPager viewPager;

    public FxhLineChart(Context context) {
        super(context);
        initGesture();
    }

    public FxhLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture();
    }

    public FxhLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGesture();
    }

    public void setViewPager(ChildHackyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private void initGesture() {
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);
        setOnChartGestureListener(new SimpleChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (viewPager != null) {
                    viewPager.setLocked(true);
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                int action = me.getAction();
                if (viewPager != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    viewPager.setLocked(false);
                }
            }
        });
    }
}
