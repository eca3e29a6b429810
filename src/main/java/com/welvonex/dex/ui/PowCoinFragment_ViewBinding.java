/*
 * Connects PowCoinFragment's recyclerView and refreshLayout fields to views found by id under the
 * given root. A required lookup fails if an id is absent or the view has the wrong type. unbind
 * nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.welvonex.dex.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PowCoinFragment_ViewBinding implements Unbinder {
  private PowCoinFragment target;

  public PowCoinFragment_ViewBinding(PowCoinFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PowCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
