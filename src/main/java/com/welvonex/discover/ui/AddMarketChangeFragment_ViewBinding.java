/*
 * Binds the fragment's three views from the given root view and clears them again on unbind. A
 * second unbind throws, because the target reference has already been cleared.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class AddMarketChangeFragment_ViewBinding implements Unbinder {
  private AddMarketChangeFragment target;

  public AddMarketChangeFragment_ViewBinding(AddMarketChangeFragment target, View source) {
    this.target = target;

    target.swNotification = Utils.findRequiredViewAsType(source, R.id.sw_notification, "field 'swNotification'", SwitchCompat.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.add_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddMarketChangeFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swNotification = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
