package com.xh.lib.utils.click;

import android.view.View;

/**
 * A click listener that ignores a click coming less than 500 ms after the last one it passed on.
 */
public abstract class SingleClickEvent implements View.OnClickListener {

    private static final long INTERVAL = 500;

    /** So that the first tap always counts, however soon after boot it comes. */
    private long lastClick = -INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        singleClick(v);
    }

    public abstract void singleClick(View v);
}
