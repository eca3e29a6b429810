/*
 * Wraps the fragment_dicover_market layout in an object that exposes its views as final fields.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root must be a SwipeRefreshLayout, and that one object serves as both the
 * root and the refreshLayout field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.Discover24HPerformView;
import com.welvonex.Futures.ui.view.DiscoverMotionView;
import com.welvonex.R;
import com.welvonex.discover.ui.view.BtcChartLayout;
import com.welvonex.discover.ui.view.BtcLongShortLayout;
import com.welvonex.discover.ui.view.DiscoverRankView;
import com.welvonex.discover.ui.view.MoreMarketTrendsView;
import com.welvonex.platform.ui.CoinDynamicLayout;
import com.welvonex.platform.ui.Exchange24HDealView;
import com.xh.lib.view.ContentLayout;

/**
 * Only bind calls the private constructor, so a caller gets either a binding with every field set
 * or an exception, never a partial object.
 */
public final class FragmentDicoverMarketBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BtcChartLayout btcChart;

  @NonNull
  public final CoinDynamicLayout coinDynamic;

  /**
   * Its id comes from the com.xh.lib R class rather than this app's, so the layout must use that
   * library's container id for bind to find the view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final Exchange24HDealView dealView;

  @NonNull
  public final BtcLongShortLayout longShortView;

  @NonNull
  public final MoreMarketTrendsView moreTrendsView;

  @NonNull
  public final DiscoverMotionView motionView;

  @NonNull
  public final Discover24HPerformView perform;

  @NonNull
  public final DiscoverRankView rankView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentDicoverMarketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BtcChartLayout btcChart, @NonNull CoinDynamicLayout coinDynamic,
      @NonNull LinearLayout container, @NonNull ContentLayout contentLayout,
      @NonNull Exchange24HDealView dealView, @NonNull BtcLongShortLayout longShortView,
      @NonNull MoreMarketTrendsView moreTrendsView, @NonNull DiscoverMotionView motionView,
      @NonNull Discover24HPerformView perform, @NonNull DiscoverRankView rankView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btcChart = btcChart;
    this.coinDynamic = coinDynamic;
    this.container = container;
    this.contentLayout = contentLayout;
    this.dealView = dealView;
    this.longShortView = longShortView;
    this.moreTrendsView = moreTrendsView;
    this.motionView = motionView;
    this.perform = perform;
    this.rankView = rankView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentDicoverMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicoverMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on: the inflater always gets false and the root is added by
    // hand below, so parent only supplies layout params here. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dicover_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so a root that is not a ViewGroup finds nothing and
   * fails on the first id.
   */
  @NonNull
  public static FragmentDicoverMarketBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block; the return is reached only after a
    // full pass.
    missingId: {
      id = R.id.btc_chart;
      BtcChartLayout btcChart = ViewBindings.findChildViewById(rootView, id);
      if (btcChart == null) {
        break missingId;
      }

      id = R.id.coin_dynamic;
      CoinDynamicLayout coinDynamic = ViewBindings.findChildViewById(rootView, id);
      if (coinDynamic == null) {
        break missingId;
      }

      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deal_view;
      Exchange24HDealView dealView = ViewBindings.findChildViewById(rootView, id);
      if (dealView == null) {
        break missingId;
      }

      id = R.id.long_short_view;
      BtcLongShortLayout longShortView = ViewBindings.findChildViewById(rootView, id);
      if (longShortView == null) {
        break missingId;
      }

      id = R.id.more_trends_view;
      MoreMarketTrendsView moreTrendsView = ViewBindings.findChildViewById(rootView, id);
      if (moreTrendsView == null) {
        break missingId;
      }

      id = R.id.motion_view;
      DiscoverMotionView motionView = ViewBindings.findChildViewById(rootView, id);
      if (motionView == null) {
        break missingId;
      }

      id = R.id.perform;
      Discover24HPerformView perform = ViewBindings.findChildViewById(rootView, id);
      if (perform == null) {
        break missingId;
      }

      id = R.id.rank_view;
      DiscoverRankView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so a root of another type throws ClassCastException
      // here instead of the missing-id error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentDicoverMarketBinding((SwipeRefreshLayout) rootView, btcChart, coinDynamic,
          container, contentLayout, dealView, longShortView, moreTrendsView, motionView, perform,
          rankView, refreshLayout);
    }
    // getResourceName gives the full name, for example package:id/coin_dynamic when that lookup
    // failed, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
