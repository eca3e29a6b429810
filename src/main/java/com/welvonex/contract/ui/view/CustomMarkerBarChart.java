package com.welvonex.contract.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The contract pages' bar chart. A marker set with {@link #setMarket} is drawn on the highlighted
 * value. While a finger is on the chart the parents (lists, pagers, scroll views) do not take the
 * touch, so dragging the highlight does not scroll the page.
 * It starts with no description, no legend, no right axis and blank x labels under the bars: the
 * pages that want them set their own x label formatter, right axis and key.
 */
public class CustomMarkerBarChart extends BarChart {

    public CustomMarkerBarChart(Context context) {
        super(context);
        initStyle();
    }

    public CustomMarkerBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public CustomMarkerBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }

    private void initStyle() {
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getAxisRight().setEnabled(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
    }

    public void setMarket(IMarker marker) {
        setMarker(marker);
        setDrawMarkers(marker != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
