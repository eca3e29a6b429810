/*
 * Links RichestBTCFragment's two view fields to views in its inflated layout and later releases
 * them. The constructor finds each required id and casts it to the field's type. unbind clears the
 * target and both fields, and calling unbind a second time throws IllegalStateException.
 */
package com.welvonex.rank.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class RichestBTCFragment_ViewBinding implements Unbinder {
  private RichestBTCFragment target;

  public RichestBTCFragment_ViewBinding(RichestBTCFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RichestBTCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
