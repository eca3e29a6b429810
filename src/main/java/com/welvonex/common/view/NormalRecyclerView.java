/*
 * A RecyclerView that installs a vertical LinearLayoutManager from both constructors, so a layout
 * using it needs no manager of its own.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NormalRecyclerView extends RecyclerView {
    public NormalRecyclerView(Context context) {
        super(context);
        init();
    }

    public NormalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs after super so getContext is available; a later setLayoutManager call replaces this
     * manager.
     */
    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }
}
