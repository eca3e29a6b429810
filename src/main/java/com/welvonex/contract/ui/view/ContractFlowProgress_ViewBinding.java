/*
 * Connects ContractFlowProgress's four annotated view fields to the views with matching ids, and
 * releases them again on unbind. ButterKnife.bind(this) in that view reaches this class through
 * its (target, source) constructor.
 */
package com.welvonex.contract.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public class ContractFlowProgress_ViewBinding implements Unbinder {

  private ContractFlowProgress target;

  public ContractFlowProgress_ViewBinding(ContractFlowProgress target) {
    // The view itself is the search root, since its layout was inflated into it.
    this(target, target);
  }

  public ContractFlowProgress_ViewBinding(ContractFlowProgress target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another type; the quoted field name
    // appears in that error.
    target.tvContractFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_contract_flow_in, "field 'tvContractFlowIn'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RiseNFallProgressView.class);
    target.tvFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_flow_in, "field 'tvFlowIn'", TextView.class);
    target.tvFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_flow_out, "field 'tvFlowOut'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractFlowProgress target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractFlowIn = null;
    target.progressView = null;
    target.tvFlowIn = null;
    target.tvFlowOut = null;
  }
}
