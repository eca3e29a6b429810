// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a touch listener added to a
// RecyclerView (addOnItemTouchListener) that reports a tap on a row's child view registered with
// BaseViewHolder.addOnClickListener, through onSimpleItemChildClick.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void dispatchTap(MotionEvent e) {
        RecyclerView rv = recyclerView;
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return;
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null) return;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        if (!(holder instanceof BaseViewHolder)) return;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        position -= adapter.getHeaderLayoutCount();
        if (position < 0) return;
        Rect rect = new Rect();
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View view = holder.itemView.findViewById(id);
            if (view == null || !view.isShown()) continue;
            view.getGlobalVisibleRect(rect);
            // A matching child is reported at once and never set pressed, unlike the library's
            // SimpleClickListener, which shows the child pressed around the callback.
            if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
