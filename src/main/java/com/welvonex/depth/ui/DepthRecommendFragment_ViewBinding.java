/*
 * Looks up the LoadListView and SwipeRefreshLayout of a DepthRecommendFragment's layout by id and
 * stores them in its fields. The lookup fails if a view is missing or has the wrong type. unbind
 * nulls both fields and can succeed only once.
 */
package com.welvonex.depth.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class DepthRecommendFragment_ViewBinding implements Unbinder {

    private DepthRecommendFragment target;

    public DepthRecommendFragment_ViewBinding(DepthRecommendFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        DepthRecommendFragment target = this.target;
        // The target is cleared on the first unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
