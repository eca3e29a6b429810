/*
 * Assigns the toolbar field from the view with that id and clears it on unbind. The one-argument
 * constructor searches the window's decor view. A second unbind throws because target is already
 * null.
 */
package com.welvonex.coincompose.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class CoinAssetActivity_ViewBinding implements Unbinder {
  private CoinAssetActivity target;

  public CoinAssetActivity_ViewBinding(CoinAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinAssetActivity_ViewBinding(CoinAssetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    CoinAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
