// Stand-in for MPAndroidChart 3.1 (not served): touch handling of the pie chart: a tap highlights (or clears)
// the touched slice, a drag turns the pie when rotation is enabled; gestures go to OnChartGestureListener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChartTouchListener extends ChartTouchListener<PieChart> {
    private float mStartAngle = 0f;
    private float mTouchStartX, mTouchStartY;

    public PieChartTouchListener(PieChart chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector.onTouchEvent(event)) return true;
        if (mChart.isRotationEnabled()) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startAction(event);
                    mTouchStartX = x;
                    mTouchStartY = y;
                    mStartAngle = mChart.getAngleForPoint(x, y) - mChart.getRawRotationAngle();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The threshold is 8 raw pixels in this stub; MPAndroidChart converts 8 dp to
                    // pixels.
                    if (mTouchMode == NONE && distance(x, mTouchStartX, y, mTouchStartY) > 8f) {
                        mLastGesture = ChartGesture.ROTATE;
                        mTouchMode = ROTATE;
                        if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (mTouchMode == ROTATE) {
                        mChart.setRotationAngle(mChart.getAngleForPoint(x, y) - mStartAngle);
                    }
                    break;
                // No spin continues after release in this stub, unlike MPAndroidChart with drag
                // deceleration enabled.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(false);
                    mTouchMode = NONE;
                    endAction(event);
                    break;
                default:
                    break;
            }
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startAction(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                endAction(event);
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        Highlight high = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        performHighlight(high, e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent me) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(me);
    }
}
