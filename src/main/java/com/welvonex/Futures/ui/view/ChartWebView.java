/*
 * A web view that keeps touch gestures for itself inside scrolling parents. On a press it asks its
 * direct parent not to intercept the gesture. When its horizontal scroll hits an edge, it lifts
 * that request so the parent can take over the drag.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.welvonex.common.view.LocalWebView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 按下时阻止父布局拦截触摸事件，横向滑到边界时再交还给父布局
 */

public class ChartWebView extends LocalWebView
{
    public ChartWebView(Context context)
    {
        super(context);
    }

    public ChartWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChartWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Done on ACTION_DOWN so the request holds for the whole gesture; the disallow
                // flag only lasts for the current gesture.
                ViewParent parent = findViewParentIfNeeds(this);
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
    {
        // clampedX means the horizontal scroll was pinned at a bound, so further horizontal drag
        // has no effect here and is handed back to the parent.
        if (clampedX) {
            ViewParent parent = findViewParentIfNeeds(this);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }


    /**
     * Returns this view's immediate parent, or null when the view is detached; a ViewGroup parent
     * passes the disallow request on up its own chain.
     */
    private ViewParent findViewParentIfNeeds(View view) {
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }

        final boolean isViewParentCandidate;
        if (parent instanceof ViewParent
                || parent instanceof AbsListView
                || parent instanceof ScrollView
                || parent instanceof HorizontalScrollView
                || parent instanceof AppBarLayout){
            isViewParentCandidate = true;
        } else {
            isViewParentCandidate = false;
        }

        if (!isViewParentCandidate && parent instanceof View) {
            findViewParentIfNeeds((View) parent);
        }
        return parent;
    }
}
