/*
 * Connects MarketAddCoinFragment's recyclerView and refreshLayout to ids rcv and refreshLayout
 * under the fragment's root view; unbind clears both.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MarketAddCoinFragment_ViewBinding implements Unbinder {
  private MarketAddCoinFragment target;

  public MarketAddCoinFragment_ViewBinding(MarketAddCoinFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketAddCoinFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
