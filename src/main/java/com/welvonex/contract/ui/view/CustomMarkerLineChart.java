package com.welvonex.contract.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;

/**
 * The contract pages' line chart. A marker set with {@link #setMarket} is drawn on the highlighted
 * value. While a finger is on the chart the parents (lists, pagers, scroll views) do not take the
 * touch, so dragging the highlight does not scroll the page. It starts with no description.
 */
public class CustomMarkerLineChart extends LineChart {

    public CustomMarkerLineChart(Context context) {
        super(context);
        initStyle();
    }

    public CustomMarkerLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public CustomMarkerLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }

    private void initStyle() {
        getDescription().setEnabled(false);
    }

    public void setMarket(IMarker marker) {
        setMarker(marker);
        setDrawMarkers(marker != null);
    }

    public IMarker getMarket() {
        return getMarker();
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
