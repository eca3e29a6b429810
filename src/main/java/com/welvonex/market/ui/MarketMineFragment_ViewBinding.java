/*
 * Binds MarketMineFragment's sort headers, list, refresh layout, top icon and coin-type list to
 * views under a given root. It wires two clickable views to the fragment's onViewClicked, and
 * unbind reverses everything. Any missing id or wrong view type fails at construction time. unbind
 * must be called only once.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MarketMineFragment_ViewBinding implements Unbinder {
  private MarketMineFragment target;

  private View view7f090248;

  private View view7f09020b;

  public MarketMineFragment_ViewBinding(final MarketMineFragment target, View source) {
    this.target = target;

    View view;
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", SortView.class);
    target.updownSort = Utils.findRequiredViewAsType(source, R.id.updown_sort, "field 'updownSort'", SortView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_note, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.rvCoinType = Utils.findRequiredViewAsType(source, R.id.rv_coin_type, "field 'rvCoinType'", RecyclerView.class);
    // Both click views call the same onViewClicked, so the fragment must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_landscape, "method 'onViewClicked'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup reuses the local view variable, while each view keeps its own field so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_group_manager, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketMineFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceSort = null;
    target.updownSort = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivTop = null;
    target.rvCoinType = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
