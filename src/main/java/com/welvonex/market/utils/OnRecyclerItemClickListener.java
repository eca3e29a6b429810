/*
 * Turns raw touches on one RecyclerView into row taps and long presses. Each event reaching the
 * listener goes to a single GestureDetector; on a tap-up or long press it finds the row view under
 * the touch point, maps it to its view holder and passes that to the abstract onItemClick or
 * onLongClick. A touch on no row, such as padding or a gap between rows, is dropped.
 */
package com.welvonex.market.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener for a RecyclerView that reports a tap or a long press on a row, with the row's
 * view holder.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderUnder(e);
                if (holder != null) {
                    onItemClick(holder);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderUnder(e);
                if (holder != null) {
                    onLongClick(holder);
                }
            }
        });
    }

    /**
     * The event's coordinates are in the RecyclerView's own space, which findChildViewUnder
     * expects; a null child means no row lies under the point.
     */
    private RecyclerView.ViewHolder holderUnder(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture with the RecyclerView, so it still scrolls and its
        // rows still receive their own touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onLongClick(RecyclerView.ViewHolder vh);
}
