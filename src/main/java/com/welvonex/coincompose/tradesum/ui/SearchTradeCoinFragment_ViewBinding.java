/*
 * Binds SearchTradeCoinFragment's title text and list from the given root view, and clears both on
 * unbind. Each lookup throws if the id is missing or the view has another type. A second unbind
 * throws IllegalStateException because the first call nulls target.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class SearchTradeCoinFragment_ViewBinding implements Unbinder {
  private SearchTradeCoinFragment target;

  public SearchTradeCoinFragment_ViewBinding(SearchTradeCoinFragment target, View source) {
    this.target = target;

    target.tvOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'tvOptionTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionTitle = null;
    target.recyclerView = null;
  }
}
