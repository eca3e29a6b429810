/*
 * Binds MarketHorizontalActivity's view fields to views in its layout, and wires the close button
 * to onViewClicked; unbind undoes both. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which finds the view by id and casts it to the field's type. The
 * constructor must run after the content view is set, and unbind may run only once, because a
 * second call throws.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;

public class MarketHorizontalActivity_ViewBinding implements Unbinder {
  private MarketHorizontalActivity target;

  private View view7f090248;

  public MarketHorizontalActivity_ViewBinding(MarketHorizontalActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MarketHorizontalActivity_ViewBinding(final MarketHorizontalActivity target,
      View source) {
    this.target = target;

    View view;
    // Every field is required. The description string names the field in the error raised when the
    // id is absent or the type does not match.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
    target.tvFallCount = Utils.findRequiredViewAsType(source, R.id.tv_fall_count, "field 'tvFallCount'", TextView.class);
    target.tvMaxPercent = Utils.findRequiredViewAsType(source, R.id.tv_max_percent, "field 'tvMaxPercent'", TextView.class);
    target.tvLowestPercent = Utils.findRequiredViewAsType(source, R.id.tv_lowest_percent, "field 'tvLowestPercent'", TextView.class);
    target.tvCoinMarket = Utils.findRequiredViewAsType(source, R.id.tv_coin_market, "field 'tvCoinMarket'", TextView.class);
    target.tvGlobalMarket = Utils.findRequiredViewAsType(source, R.id.tv_market_cap, "field 'tvGlobalMarket'", SortView.class);
    target.tv24hRise = Utils.findRequiredViewAsType(source, R.id.tv_24h_rise, "field 'tv24hRise'", SortView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", SortView.class);
    target.tv24hCount = Utils.findRequiredViewAsType(source, R.id.tv_24h_count, "field 'tv24hCount'", SortView.class);
    target.tv224hTurnover = Utils.findRequiredViewAsType(source, R.id.tv_24h_turnover, "field 'tv224hTurnover'", SortView.class);
    target.tv24hHigh = Utils.findRequiredViewAsType(source, R.id.tv_24h_high, "field 'tv24hHigh'", SortView.class);
    target.tv24hLow = Utils.findRequiredViewAsType(source, R.id.tv_24h_low, "field 'tv24hLow'", SortView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ItemScrollView.class);
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", CompareRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The close view is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view7f090248 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketHorizontalActivity target = this.target;
    // Clearing target first makes a second unbind fail rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.tvTypeName = null;
    target.tvCoinCount = null;
    target.tvRiseCount = null;
    target.tvFallCount = null;
    target.tvMaxPercent = null;
    target.tvLowestPercent = null;
    target.tvCoinMarket = null;
    target.tvGlobalMarket = null;
    target.tv24hRise = null;
    target.tv24hVolume = null;
    target.tv24hCount = null;
    target.tv224hTurnover = null;
    target.tv24hHigh = null;
    target.tv24hLow = null;
    target.scrollView = null;
    target.rvMarket = null;
    target.refreshLayout = null;

    // The listener captured target, so detaching it drops that last reference.
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
  }
}
