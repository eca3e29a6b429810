/*
 * Binds FuturesPlatformFragment's list and refresh layout from the inflated view and fails during
 * binding if either id is missing or has another type. unbind drops its target and nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.welvonex.Futures.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class FuturesPlatformFragment_ViewBinding implements Unbinder {
  private FuturesPlatformFragment target;

  public FuturesPlatformFragment_ViewBinding(FuturesPlatformFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FuturesPlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
