package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal scroller whose offset is shared: every listener hears each scroll, so rows of a
 * list can follow a header's columns, and a touch on any row can be passed here to scroll them
 * all together.
 */
public class SynScrollerLayout extends HorizontalScrollView {

    /**
     * Told of every scroll: the new offset (x, y) and the previous one.
     */
    public interface OnItemScrollView {
        void OnScroll(int x, int y, int oldX, int oldY);
    }

    private final List<OnItemScrollView> mListeners = new ArrayList<>();

    public SynScrollerLayout(Context context) {
        super(context);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a listener; a new one also starts at the current offset.
     */
    public void setOnScrollListener(OnItemScrollView listener) {
        if (listener == null || mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
        listener.OnScroll(getScrollX(), getScrollY(), getScrollX(), getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnItemScrollView listener : new ArrayList<>(mListeners)) {
            listener.OnScroll(l, t, oldl, oldt);
        }
    }

    /**
     * A touch on a row (view, at its adapter position) drives this scroller: only the
     * horizontal movement counts, so the row's own coordinates serve as they are.
     */
    public boolean onTouchEvent(View view, int position, MotionEvent event) {
        if (event == null) {
            return false;
        }
        return onTouchEvent(event);
    }
}
