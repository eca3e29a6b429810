/*
 * Wires the four view fields of ContractHoldFragment from an inflated layout and clears them
 * again. The constructor looks up each id as a required view of the stated type, and unbind nulls
 * the same four fields.
 */
package com.welvonex.contract.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ContractHoldFragment_ViewBinding implements Unbinder {
  private ContractHoldFragment target;

  public ContractHoldFragment_ViewBinding(ContractHoldFragment target, View source) {
    this.target = target;

    target.svHoldCount = Utils.findRequiredViewAsType(source, R.id.sv_hold_count, "field 'svHoldCount'", SortView.class);
    target.svHoldVolume = Utils.findRequiredViewAsType(source, R.id.sv_hold_volume, "field 'svHoldVolume'", SortView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractHoldFragment target = this.target;
    // The target is cleared before its fields are, so a second unbind finds null and throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svHoldCount = null;
    target.svHoldVolume = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
