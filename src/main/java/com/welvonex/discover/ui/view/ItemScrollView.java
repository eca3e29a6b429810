package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolling row (or list header) whose offset is kept in step with its sibling
 * rows. When the user scrolls it, it reports the new x offset to its {@link ScrollBridge}, which
 * moves the other rows; offsets applied by the bridge through {@link #syncScrollTo} are not
 * reported back.
 */
public class ItemScrollView extends HorizontalScrollView {

    private ScrollBridge scrollBridge;
    /** Adapter position of the row this view sits in, -1 for a header. */
    private int position = -1;
    private boolean syncing;

    public ItemScrollView(Context context) {
        super(context);
        init();
    }

    public ItemScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollBridge(ScrollBridge scrollBridge) {
        this.scrollBridge = scrollBridge;
    }

    public ScrollBridge getScrollBridge() {
        return scrollBridge;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /** Moves to x without reporting it to the bridge. */
    public void syncScrollTo(int x) {
        if (getScrollX() == x) {
            return;
        }
        syncing = true;
        scrollTo(x, 0);
        syncing = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!syncing && scrollBridge != null && l != oldl) {
            scrollBridge.scrollTo(l);
        }
    }
}
