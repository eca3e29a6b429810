package com.welvonex.coincompose.tradesum.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds SearchComposeFragment's @BindView fields by id; every id is required, so a missing view or
 * a view of another type throws.
 */
public class SearchComposeFragment_ViewBinding implements Unbinder {
  private SearchComposeFragment target;

  public SearchComposeFragment_ViewBinding(SearchComposeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    SearchComposeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
