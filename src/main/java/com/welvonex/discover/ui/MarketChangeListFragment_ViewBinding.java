/*
 * Butter Knife binder that fills the two view fields of MarketChangeListFragment from its inflated
 * layout and clears them again on unbind.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MarketChangeListFragment_ViewBinding implements Unbinder {
  private MarketChangeListFragment target;

  public MarketChangeListFragment_ViewBinding(MarketChangeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, so a wrong layout
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketChangeListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
