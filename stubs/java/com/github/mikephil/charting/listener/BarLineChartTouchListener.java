// Stand-in for MPAndroidChart 3.1 (not served): touch handling of charts with axes: tap highlights (and
// un-highlights) the nearest value, a drag moves the highlight along the data when the chart is not zoomed
// (otherwise it pans), pinch zooms horizontally, double tap zooms in; every gesture is reported to the
// chart's OnChartGestureListener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    private float mStartX;
    private float mStartY;
    private float mLastX;
    private float mSavedDist = 1f;
    private final float mDragTriggerDist;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        // Uses the system touch slop as the drag threshold; MPAndroidChart uses 3 dp converted to
        // pixels.
        mDragTriggerDist = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }
        // This stub still reports gesture start and end when drag and both scale axes are off;
        // MPAndroidChart returns at this point without reporting them.
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startAction(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                endAction(event);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mStartX = event.getX();
                mStartY = event.getY();
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only horizontal zoom exists in this stub; MPAndroidChart also chooses pinch or
                // vertical zoom here from its settings and the spread of the two fingers.
                if (event.getPointerCount() >= 2 && mChart.isScaleXEnabled()) {
                    disallowParentIntercept(true);
                    mSavedDist = Math.abs(event.getX(0) - event.getX(1));
                    if (mSavedDist > 10f) mTouchMode = X_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    disallowParentIntercept(true);
                    doDrag(event);
                } else if (mTouchMode == X_ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        float dist = Math.abs(event.getX(0) - event.getX(1));
                        if (dist > 10f && mSavedDist > 0f) {
                            float scale = dist / mSavedDist;
                            float pivot = (event.getX(0) + event.getX(1)) / 2f;
                            mChart.getViewPortHandler().zoomX(scale, pivot);
                            mSavedDist = dist;
                            mLastGesture = ChartGesture.X_ZOOM;
                            OnChartGestureListener l = mChart.getOnChartGestureListener();
                            if (l != null) l.onChartScale(event, scale, 1f);
                            mChart.invalidate();
                        }
                    }
                } else if (mTouchMode == NONE
                        && Math.abs(distance(event.getX(), mStartX, event.getY(), mStartY)) > mDragTriggerDist) {
                    if (mChart.isDragEnabled()) {
                        float dx = Math.abs(event.getX() - mStartX);
                        float dy = Math.abs(event.getY() - mStartY);
                        // a mostly vertical move on an unzoomed chart is left to the parent (e.g. a list)
                        if (mChart.isFullyZoomedOut() && dy > dx && !mChart.isHighlightPerDragEnabled()) {
                            break;
                        }
                        mLastGesture = ChartGesture.DRAG;
                        mTouchMode = DRAG;
                        mLastX = event.getX();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                disallowParentIntercept(false);
                endAction(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = POST_ZOOM;
                break;
            default:
                break;
        }
        return true;
    }

    private void doDrag(MotionEvent event) {
        if (mChart.isHighlightPerDragEnabled() && mChart.isFullyZoomedOut()) {
            Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && !h.equalTo(mLastHighlighted)) {
                mLastHighlighted = h;
                mChart.highlightValue(h, true);
            }
            return;
        }
        // Drags only pan horizontally in this stub; MPAndroidChart also pans vertically when y
        // dragging is enabled.
        float dX = event.getX() - mLastX;
        mLastX = event.getX();
        if (!mChart.isDragXEnabled()) dX = 0f;
        mChart.getViewPortHandler().translateX(dX);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartTranslate(event, dX, 0f);
        mChart.invalidate();
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        performHighlight(h, e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.isScaleXEnabled()) {
            // This stub needs x scaling and then scales both axes by 1.4; MPAndroidChart scales
            // only the axes whose scaling is enabled, without needing x scaling, and then calls
            // onChartScale.
            mChart.zoom(1.4f, 1.4f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
