package com.welvonex.coincompose.tradesum.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds SearchTradeExchangeFragment's @BindView fields by id; every id is required, so a missing
 * view or a view of another type throws.
 */
public class SearchTradeExchangeFragment_ViewBinding implements Unbinder {
  private SearchTradeExchangeFragment target;

  public SearchTradeExchangeFragment_ViewBinding(SearchTradeExchangeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    SearchTradeExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
