/*
 * Gives each of the eight callbacks of MPAndroidChart's OnChartGestureListener an empty body that
 * returns at once, leaving the events and chart untouched. A subclass or anonymous listener
 * overrides only the gestures it handles, and every other gesture is silently dropped.
 */
package com.welvonex.common.utils;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * An OnChartGestureListener that ignores every gesture, so a chart overrides only the gestures it
 * handles.
 */
public class SimpleChartGestureListener implements OnChartGestureListener {

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    /**
     * A chart that should react to flings must override this, since the velocities are otherwise
     * discarded.
     */
    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
