/*
 * Gives typed access to the header row of the layout_market_horizonal_header layout: an
 * ItemScrollView, seven SortView column headers and one TextView under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, the only place the private
 * constructor is called. bind resolves the nine children in a fixed order and either returns the
 * filled binding or throws with the resource name of the first missing id. The binding only
 * locates these views and sets nothing on them.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * Seven of the nine bound children are typed as SortView; only tvCoinMarket is a plain TextView,
 * and scrollView is the app's ItemScrollView.
 */
public final class LayoutMarketHorizonalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final SortView tv24hCount;

  @NonNull
  public final SortView tv24hHigh;

  @NonNull
  public final SortView tv24hLow;

  @NonNull
  public final SortView tv24hRise;

  @NonNull
  public final SortView tv24hTurnover;

  @NonNull
  public final SortView tv24hVolume;

  @NonNull
  public final TextView tvCoinMarket;

  @NonNull
  public final SortView tvMarketCap;

  private LayoutMarketHorizonalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemScrollView scrollView, @NonNull SortView tv24hCount,
      @NonNull SortView tv24hHigh, @NonNull SortView tv24hLow, @NonNull SortView tv24hRise,
      @NonNull SortView tv24hTurnover, @NonNull SortView tv24hVolume, @NonNull TextView tvCoinMarket,
      @NonNull SortView tvMarketCap) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tv24hCount = tv24hCount;
    this.tv24hHigh = tv24hHigh;
    this.tv24hLow = tv24hLow;
    this.tv24hRise = tv24hRise;
    this.tv24hTurnover = tv24hTurnover;
    this.tv24hVolume = tv24hVolume;
    this.tvCoinMarket = tvCoinMarket;
    this.tvMarketCap = tvMarketCap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketHorizonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketHorizonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the header root; the parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_market_horizonal_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, since there is
      // no container to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketHorizonalHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.scrollView;
      // The id constant is R.id.scrollView, spelled in camel case unlike the other ids; this
      // lookup runs first, so its absence is reported before any SortView.
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_24h_count;
      SortView tv24hCount = ViewBindings.findChildViewById(rootView, id);
      if (tv24hCount == null) {
        break missingId;
      }

      id = R.id.tv_24h_high;
      SortView tv24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tv24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_24h_low;
      SortView tv24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tv24hLow == null) {
        break missingId;
      }

      id = R.id.tv_24h_rise;
      SortView tv24hRise = ViewBindings.findChildViewById(rootView, id);
      if (tv24hRise == null) {
        break missingId;
      }

      id = R.id.tv_24h_turnover;
      SortView tv24hTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tv24hTurnover == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      SortView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_coin_market;
      TextView tvCoinMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMarket == null) {
        break missingId;
      }

      id = R.id.tv_market_cap;
      SortView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all nine children were found; a different
      // root type throws ClassCastException here.
      return new LayoutMarketHorizonalHeaderBinding((LinearLayout) rootView, scrollView, tv24hCount,
          tv24hHigh, tv24hLow, tv24hRise, tv24hTurnover, tv24hVolume, tvCoinMarket, tvMarketCap);
    }
    // Converts the numeric id kept from the failed step into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
