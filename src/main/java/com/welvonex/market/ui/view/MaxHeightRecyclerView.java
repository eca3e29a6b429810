/*
 * Caps the measured height of the list. onMeasure swaps the height spec it is given for an AT_MOST
 * cap whenever the parent allows more than the cap or sets no limit. The cap starts as a share of
 * the screen height and can be changed with setMaxHeight, which measures the view again.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its rows up to a maximum height (by default 60% of the screen
 * height) and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * In pixels; zero or less turns the cap off and onMeasure keeps the parent's spec.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Example: a 2000 px tall screen gives 1200.
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes a new cap take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // With a cap of 1200: parent EXACTLY 1500 becomes AT_MOST 1200, so the list can be shorter
        // than the parent asked; AT_MOST 800 stays as it is; UNSPECIFIED, as inside a scroll view,
        // becomes AT_MOST 1200 instead of growing without bound.
        if (maxHeight > 0 && (mode == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
