/*
 * Finds the six views that MarketFuturesFragment declares with @BindView in the inflated layout
 * and assigns them to its fields. unbind sets those fields back to null so the fragment no longer
 * holds the views.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MarketFuturesFragment_ViewBinding implements Unbinder {
  private MarketFuturesFragment target;

  public MarketFuturesFragment_ViewBinding(MarketFuturesFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.rvMarketList = Utils.findRequiredViewAsType(source, R.id.rv_market_list, "field 'rvMarketList'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", SortView.class);
    target.updownSort = Utils.findRequiredViewAsType(source, R.id.updown_sort, "field 'updownSort'", SortView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketFuturesFragment target = this.target;
    // Bindings can be cleared only once, and a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketList = null;
    target.refreshLayout = null;
    target.priceSort = null;
    target.updownSort = null;
    target.tvTitle = null;
    target.ivTop = null;
  }
}
