/*
 * Assigns the five views ContractFundsFragment uses from the given root, failing if any id is
 * missing or of the wrong type, and clears them again on unbind. It sets no click listeners; the
 * fragment attaches its own in initView.
 */
package com.welvonex.contract.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ContractFundsFragment_ViewBinding implements Unbinder {
  private ContractFundsFragment target;

  public ContractFundsFragment_ViewBinding(ContractFundsFragment target, View source) {
    this.target = target;

    target.tvNetflow = Utils.findRequiredViewAsType(source, R.id.tv_netflow, "field 'tvNetflow'", SortView.class);
    target.tvFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_flow_in, "field 'tvFlowIn'", SortView.class);
    target.tvFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_flow_out, "field 'tvFlowOut'", SortView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    ContractFundsFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetflow = null;
    target.tvFlowIn = null;
    target.tvFlowOut = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
