package com.welvonex.coindetail.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds WalletListFragment's @BindView fields by id; every id is required, so a missing view or a
 * view of another type throws.
 */
public class WalletListFragment_ViewBinding implements Unbinder {
  private WalletListFragment target;

  public WalletListFragment_ViewBinding(WalletListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    WalletListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
