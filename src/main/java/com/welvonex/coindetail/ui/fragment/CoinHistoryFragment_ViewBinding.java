package com.welvonex.coindetail.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds CoinHistoryFragment's @BindView fields by id; every id is required, so a missing view or a
 * view of another type throws.
 */
public class CoinHistoryFragment_ViewBinding implements Unbinder {
  private CoinHistoryFragment target;

  public CoinHistoryFragment_ViewBinding(CoinHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    CoinHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
