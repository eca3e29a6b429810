/*
 * Connects USDTChainTransferLayout's title and chart fields to the views with matching ids inside
 * source, failing when a view is absent or of another type, and clears both fields on unbind.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;

public class USDTChainTransferLayout_ViewBinding implements Unbinder {
  private USDTChainTransferLayout target;

  public USDTChainTransferLayout_ViewBinding(USDTChainTransferLayout target) {
    this(target, target);
  }

  public USDTChainTransferLayout_ViewBinding(USDTChainTransferLayout target, View source) {
    this.target = target;

    target.tvChainTransferTitle = Utils.findRequiredViewAsType(source, R.id.tv_chain_transfer_title, "field 'tvChainTransferTitle'", TextView.class);
    target.chainChart = Utils.findRequiredViewAsType(source, R.id.chain_chart, "field 'chainChart'", CustomMarkerLineChart.class);
  }

  @Override
  public void unbind() {
    USDTChainTransferLayout target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChainTransferTitle = null;
    target.chainChart = null;
  }
}
