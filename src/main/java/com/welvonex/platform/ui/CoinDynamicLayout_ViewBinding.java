/*
 * Fills CoinDynamicLayout's two RecyclerView fields from their ids in a source view, and throws if
 * either view is missing or has the wrong type. The one-argument constructor uses the layout
 * itself as the source. unbind nulls both fields and throws if called a second time.
 */
package com.welvonex.platform.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class CoinDynamicLayout_ViewBinding implements Unbinder {
  private CoinDynamicLayout target;

  public CoinDynamicLayout_ViewBinding(CoinDynamicLayout target) {
    this(target, target);
  }

  public CoinDynamicLayout_ViewBinding(CoinDynamicLayout target, View source) {
    this.target = target;

    target.rvCoinDynamic = Utils.findRequiredViewAsType(source, R.id.rv_coin_dynamic, "field 'rvCoinDynamic'", RecyclerView.class);
    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinDynamicLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so even a partly finished unbind counts as done.
    this.target = null;

    target.rvCoinDynamic = null;
    target.rvPlatform = null;
  }
}
