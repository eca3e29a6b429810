/*
 * Binds the list view and the swipe layout of MonitorActivity from a root view, which is the
 * window's decor view by default. unbind clears both fields, and a second call throws
 * IllegalStateException because target is then null.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MonitorActivity_ViewBinding implements Unbinder {
    private MonitorActivity target;

    public MonitorActivity_ViewBinding(MonitorActivity monitorActivity) {
        this(monitorActivity, monitorActivity.getWindow().getDecorView());
    }

    public MonitorActivity_ViewBinding(MonitorActivity monitorActivity, View view) {
        this.target = monitorActivity;
        monitorActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
        monitorActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MonitorActivity monitorActivity = this.target;
        if (monitorActivity != null) {
            this.target = null;
            monitorActivity.recyclerView = null;
            monitorActivity.refreshLayout = null;
            return;
        }
        // Reached only when unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
