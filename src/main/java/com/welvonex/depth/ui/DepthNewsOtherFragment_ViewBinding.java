/*
 * Looks up the RecyclerView, SwipeRefreshLayout and FrameLayout of a DepthNewsOtherFragment's
 * layout by id and stores them in its fields. The lookup fails if a view is missing or has the
 * wrong type. The container id comes from com.xh.lib.R and the other two ids from com.welvonex.R.
 * unbind nulls these fields once.
 */
package com.welvonex.depth.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xh.lib.R;

public class DepthNewsOtherFragment_ViewBinding implements Unbinder
{

    private DepthNewsOtherFragment target;

    public DepthNewsOtherFragment_ViewBinding(DepthNewsOtherFragment target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }


    @Override
    public void unbind()
    {
        DepthNewsOtherFragment target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.container = null;

    }
}
