package com.xh.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A HackyViewPager that a child (e.g. a chart being dragged) can lock: while locked, swipes stay
 * with the child and the pages do not move.
 */
public class ChildHackyViewPager extends HackyViewPager {

    private boolean locked;

    public ChildHackyViewPager(Context context) {
        super(context);
    }

    public ChildHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
