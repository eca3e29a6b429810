/*
 * Connects ConceptFragment's four view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor fills the fields; unbind can run once,
 * and a second call throws.
 */
package com.welvonex.rank.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ConceptFragment_ViewBinding implements Unbinder {
    private ConceptFragment target;

    public ConceptFragment_ViewBinding(ConceptFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has another type, so
        // the layout must contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_View, "field 'recyclerView'", LoadListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
        target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    }

    @Override
    public void unbind() {
        ConceptFragment target = this.target;
        // Setting target to null right after this check is what makes a repeated unbind
        // detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvDesc1 = null;
        target.tvDesc2 = null;
    }
}
