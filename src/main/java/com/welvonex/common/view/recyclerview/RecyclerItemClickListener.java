/*
 * Feeds each intercepted event that lands over a row to a GestureDetector and reports the row
 * under the finger. A tap is detected in onInterceptTouchEvent when the detector returns true,
 * which onSingleTapUp causes on the tap's up event. A long press comes from the detector's
 * onLongPress callback. Both paths find the row with findChildViewUnder and pass
 * getChildAdapterPosition, which can be RecyclerView.NO_POSITION.
 */
package com.welvonex.common.view.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a RecyclerView that reports taps and long presses on its rows, with the row view
 * and its adapter position. The touch events are not consumed, so the rows' own click handling still runs.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.mListener = listener;
        this.mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector's onTouchEvent return true for a tap's up
                // event, and that is the click signal.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Touching empty space, such as below the last row, finds no child, and nothing is
                // reported.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, events that are not over a row never reach the detector.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the event to the RecyclerView and its rows, so the onTouchEvent
        // below is not called for it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
