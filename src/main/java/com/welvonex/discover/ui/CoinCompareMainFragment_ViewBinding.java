/*
 * Binds rvFocus from the inflated view by R.id.rv_foucs, failing if it is absent or not a
 * LoadListView; unbind clears the reference and throws if called twice.
 */
package com.welvonex.discover.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class CoinCompareMainFragment_ViewBinding implements Unbinder {
  private CoinCompareMainFragment target;

  public CoinCompareMainFragment_ViewBinding(CoinCompareMainFragment target, View source) {
    this.target = target;

    target.rvFocus = Utils.findRequiredViewAsType(source, R.id.rv_foucs, "field 'rvFocus'", LoadListView.class);
  }

  @Override
  public void unbind() {
    CoinCompareMainFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvFocus = null;
  }
}
