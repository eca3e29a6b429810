/*
 * Binds ContractHoldChart's headline TextView and chart fields to ids tv_hold_count and
 * tv_contract_chart, and clears them on unbind.
 */
package com.welvonex.contract.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ContractHoldChart_ViewBinding implements Unbinder {

  private ContractHoldChart target;

  public ContractHoldChart_ViewBinding(ContractHoldChart target) {
    this(target, target);
  }

  public ContractHoldChart_ViewBinding(ContractHoldChart target, View source) {
    this.target = target;

    target.tvHoldCount = Utils.findRequiredViewAsType(source, R.id.tv_hold_count, "field 'tvHoldCount'", TextView.class);
    // The view with id tv_contract_chart must be a CustomMarkerLineChart, or this typed lookup
    // throws.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.tv_contract_chart, "field 'mChart'", CustomMarkerLineChart.class);
  }

  @Override
  public void unbind() {
    ContractHoldChart target = this.target;
    // The target reference is dropped before the fields are nulled, so a repeated unbind hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHoldCount = null;
    target.mChart = null;
  }
}
