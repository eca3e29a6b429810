/*
 * Assigns the fragment's annotated view fields from its inflated layout and clears them again, so
 * those fields hold views only between construction of this binder and unbind. The fragment uses
 * the fields in its lifecycle and render methods.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.Discover24HPerformView;
import com.welvonex.Futures.ui.view.DiscoverMotionView;
import com.welvonex.discover.ui.view.BtcChartLayout;
import com.welvonex.discover.ui.view.BtcLongShortLayout;
import com.welvonex.discover.ui.view.DiscoverRankView;
import com.welvonex.discover.ui.view.MoreMarketTrendsView;
import com.welvonex.platform.ui.CoinDynamicLayout;
import com.welvonex.platform.ui.Exchange24HDealView;
import com.xh.lib.R;

public class DiscoverMarketFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DiscoverMarketFragment target;

  /**
   * Every field is required, so construction stops at the first missing or mismatched view and
   * leaves the later fields unset.
   */
  public DiscoverMarketFragment_ViewBinding(DiscoverMarketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing from the layout or has a different class.
    // The quoted field name appears in that error. The container and refresh_layout IDs come from
    // com.xh.lib.R, the rest from com.welvonex.R.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.btcChart = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btc_chart, "field 'btcChart'", BtcChartLayout.class);
    target.moreTrendsView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.more_trends_view, "field 'moreTrendsView'", MoreMarketTrendsView.class);
    target.coinDynamic = Utils.findRequiredViewAsType(source, com.welvonex.R.id.coin_dynamic, "field 'coinDynamic'", CoinDynamicLayout.class);
    target.rankView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rank_view, "field 'rankView'", DiscoverRankView.class);
    target.dealView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.deal_view, "field 'dealView'", Exchange24HDealView.class);
    target.motionView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.motion_view, "field 'motionView'", DiscoverMotionView.class);
    target.perform = Utils.findRequiredViewAsType(source, com.welvonex.R.id.perform, "field 'perform'", Discover24HPerformView.class);
    target.longShortView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.long_short_view, "field 'longShortView'", BtcLongShortLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverMarketFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this all ten bound fields are null, so fragment code must not use them after unbind.
    target.container = null;
    target.refreshLayout = null;
    target.btcChart = null;
    target.moreTrendsView = null;
    target.coinDynamic = null;
    target.rankView = null;
    target.dealView = null;
    target.motionView = null;
    target.perform = null;
    target.longShortView = null;
  }
}
