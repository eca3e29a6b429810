/*
 * Binds rv_list and refreshLayout of PlNoticeFragment into its fields by id, throwing on a missing
 * or mistyped view, and clears them in unbind. unbind nulls its target reference first, so a
 * second call throws IllegalStateException.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PlNoticeFragment_ViewBinding implements Unbinder {
  private PlNoticeFragment target;

  public PlNoticeFragment_ViewBinding(PlNoticeFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
