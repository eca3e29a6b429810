/*
 * Connects the four @BindView fields of BigDealMonitorFragment to views in an inflated layout and
 * clears them again. The constructor looks up each view by id. unbind nulls all four and may run
 * only once per binding, throwing IllegalStateException on a second call.
 */
package com.welvonex.contract.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class BigDealMonitorFragment_ViewBinding implements Unbinder {
  private BigDealMonitorFragment target;

  public BigDealMonitorFragment_ViewBinding(BigDealMonitorFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class,
    // and the error message names the field.
    target.tvPairVolume = Utils.findRequiredViewAsType(source, R.id.tv_pair_volume, "field 'tvPairVolume'", TextView.class);
    target.tvTypeVolume = Utils.findRequiredViewAsType(source, R.id.tv_type_volume, "field 'tvTypeVolume'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigDealMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPairVolume = null;
    target.tvTypeVolume = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
