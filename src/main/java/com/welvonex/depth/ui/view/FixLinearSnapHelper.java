package com.welvonex.depth.ui.view;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearSnapHelper that lets the last item settle too: when the list can scroll no further it
 * snaps to nothing instead of pulling the last item back to the centre.
 */
public class FixLinearSnapHelper extends LinearSnapHelper {
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null && !recyclerView.canScrollHorizontally(1) && layoutManager.canScrollHorizontally()) {
            return null;
        }
        return super.findSnapView(layoutManager);
    }
}
