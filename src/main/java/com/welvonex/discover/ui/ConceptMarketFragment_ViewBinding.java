/*
 * Binds ConceptMarketFragment's recyclerView and refreshLayout fields from the given root view. It
 * fails if either view is missing. unbind nulls both fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ConceptMarketFragment_ViewBinding implements Unbinder {
    private ConceptMarketFragment target;

    public ConceptMarketFragment_ViewBinding(ConceptMarketFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConceptMarketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
