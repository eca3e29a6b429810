// Stand-in for MPAndroidChart 3.1 (not served): animation phases (0..1) that limit how much of the data is drawn.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public void animateX(int durationMillis) {
        start(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        start(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        start(Math.max(durationMillisX, durationMillisY), true, true);
    }

    private void start(int duration, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                if (x) mPhaseX = v;
                if (y) mPhaseY = v;
                if (mListener != null) mListener.onAnimationUpdate(animation);
            }
        });
        if (x) mPhaseX = 0f;
        if (y) mPhaseY = 0f;
        animator.start();
    }
}
