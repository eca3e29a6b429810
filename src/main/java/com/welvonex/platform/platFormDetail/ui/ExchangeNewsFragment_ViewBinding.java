/*
 * Binds the news fragment's list and swipe layout from the given root view, and clears both on
 * unbind.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ExchangeNewsFragment_ViewBinding implements Unbinder {
  private ExchangeNewsFragment target;

  public ExchangeNewsFragment_ViewBinding(ExchangeNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecycleView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeNewsFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
