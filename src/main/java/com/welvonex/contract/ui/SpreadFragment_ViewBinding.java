/*
 * Wires SpreadFragment's two header TextViews, its list and its refresh layout from an inflated
 * layout by id, each as a required view of its type. unbind nulls the same four fields.
 */
package com.welvonex.contract.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class SpreadFragment_ViewBinding implements Unbinder {
  private SpreadFragment target;

  public SpreadFragment_ViewBinding(SpreadFragment target, View source) {
    this.target = target;

    target.tvPairNewestPrice = Utils.findRequiredViewAsType(source, R.id.tv_pair_newest_price, "field 'tvPairNewestPrice'", TextView.class);
    target.tvShortPrice = Utils.findRequiredViewAsType(source, R.id.tv_short_price, "field 'tvShortPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpreadFragment target = this.target;
    // target is nulled before the fields are, so calling unbind a second time throws
    // IllegalStateException instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPairNewestPrice = null;
    target.tvShortPrice = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
