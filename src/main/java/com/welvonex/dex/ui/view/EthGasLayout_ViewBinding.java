/*
 * Connects the four view fields of EthGasLayout to the views with matching ids under a source
 * view, and clears them again on unbind.
 */
package com.welvonex.dex.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class EthGasLayout_ViewBinding implements Unbinder {
  private EthGasLayout target;

  public EthGasLayout_ViewBinding(EthGasLayout target) {
    // Searches for the views under the layout itself.
    this(target, target);
  }

  public EthGasLayout_ViewBinding(EthGasLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so a layout missing any of these ids cannot be bound.
    target.tvGasTitle = Utils.findRequiredViewAsType(source, R.id.tv_gas_title, "field 'tvGasTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFeeCny = Utils.findRequiredViewAsType(source, R.id.tv_fee_cny, "field 'tvFeeCny'", TextView.class);
    target.gasChart = Utils.findRequiredViewAsType(source, R.id.gas_chart, "field 'gasChart'", HistoryDealChart.class);
  }

  @Override
  public void unbind() {
    EthGasLayout target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGasTitle = null;
    target.tvFee = null;
    target.tvFeeCny = null;
    target.gasChart = null;
  }
}
