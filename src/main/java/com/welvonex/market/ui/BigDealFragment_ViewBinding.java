/*
 * Finds the fragment's list and tips views in the inflated layout and stores them in its fields;
 * unbind clears those fields again.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class BigDealFragment_ViewBinding implements Unbinder {
  private BigDealFragment target;

  public BigDealFragment_ViewBinding(BigDealFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", LoadListView.class);
    target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTransferDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDealFragment target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTransferDesc = null;
  }
}
