/*
 * Binds the layout_option_horizontal_title view tree, exposing its root LinearLayout, an
 * ItemScrollView, seventeen SortView headers and one TextView as final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up all nineteen children by
 * id in a fixed order. The binding is constructed only when every lookup succeeds. The first
 * missing id ends the sequence and is reported by resource name in a NullPointerException. Fields
 * are assigned once in the private constructor and never change afterwards.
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

public final class LayoutOptionHorizontalTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom scroll container found by id like the other children. It is typed as ItemScrollView, so
   * a view of another class with this id fails the cast in bind.
   */
  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final SortView tv1y;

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
  public final SortView tv30d;

  @NonNull
  public final SortView tv3m;

  @NonNull
  public final SortView tv6m;

  @NonNull
  public final SortView tv7d;

  @NonNull
  public final SortView tvAll;

  /**
   * The only header field typed as a plain TextView rather than SortView, so any TextView subclass
   * with this id is accepted.
   */
  @NonNull
  public final TextView tvCoinMarket;

  @NonNull
  public final SortView tvHistoryHigh;

  @NonNull
  public final SortView tvHistoryLow;

  @NonNull
  public final SortView tvMarketCap;

  @NonNull
  public final SortView tvNewstPrice;

  @NonNull
  public final SortView tvThisY;

  /**
   * Private so that instances come only from bind, after all nineteen views have been found and
   * cast to their field types.
   */
  private LayoutOptionHorizontalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ItemScrollView scrollView, @NonNull SortView tv1y, @NonNull SortView tv24hCount,
      @NonNull SortView tv24hHigh, @NonNull SortView tv24hLow, @NonNull SortView tv24hRise,
      @NonNull SortView tv24hTurnover, @NonNull SortView tv24hVolume, @NonNull SortView tv30d,
      @NonNull SortView tv3m, @NonNull SortView tv6m, @NonNull SortView tv7d,
      @NonNull SortView tvAll, @NonNull TextView tvCoinMarket, @NonNull SortView tvHistoryHigh,
      @NonNull SortView tvHistoryLow, @NonNull SortView tvMarketCap, @NonNull SortView tvNewstPrice,
      @NonNull SortView tvThisY) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tv1y = tv1y;
    this.tv24hCount = tv24hCount;
    this.tv24hHigh = tv24hHigh;
    this.tv24hLow = tv24hLow;
    this.tv24hRise = tv24hRise;
    this.tv24hTurnover = tv24hTurnover;
    this.tv24hVolume = tv24hVolume;
    this.tv30d = tv30d;
    this.tv3m = tv3m;
    this.tv6m = tv6m;
    this.tv7d = tv7d;
    this.tvAll = tvAll;
    this.tvCoinMarket = tvCoinMarket;
    this.tvHistoryHigh = tvHistoryHigh;
    this.tvHistoryLow = tvHistoryLow;
    this.tvMarketCap = tvMarketCap;
    this.tvNewstPrice = tvNewstPrice;
    this.tvThisY = tvThisY;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionHorizontalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionHorizontalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params. The addView below
    // performs attachment and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_option_horizontal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionHorizontalTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written and stop at the first null, so order only decides which id
    // is reported. If tv_3m and tv_all are both missing, tv_3m is checked first and named in the
    // message.
    missingId: {
      id = R.id.scrollView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so scrollView
      // must be a child somewhere below the root.
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1y;
      SortView tv1y = ViewBindings.findChildViewById(rootView, id);
      if (tv1y == null) {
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

      id = R.id.tv_30d;
      SortView tv30d = ViewBindings.findChildViewById(rootView, id);
      if (tv30d == null) {
        break missingId;
      }

      id = R.id.tv_3m;
      SortView tv3m = ViewBindings.findChildViewById(rootView, id);
      if (tv3m == null) {
        break missingId;
      }

      id = R.id.tv_6m;
      SortView tv6m = ViewBindings.findChildViewById(rootView, id);
      if (tv6m == null) {
        break missingId;
      }

      id = R.id.tv_7d;
      SortView tv7d = ViewBindings.findChildViewById(rootView, id);
      if (tv7d == null) {
        break missingId;
      }

      id = R.id.tv_all;
      SortView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coin_market;
      TextView tvCoinMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMarket == null) {
        break missingId;
      }

      id = R.id.tv_history_high;
      SortView tvHistoryHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHigh == null) {
        break missingId;
      }

      id = R.id.tv_history_low;
      SortView tvHistoryLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLow == null) {
        break missingId;
      }

      id = R.id.tv_market_cap;
      SortView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tv_newst_price;
      SortView tvNewstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewstPrice == null) {
        break missingId;
      }

      id = R.id.tv_this_y;
      SortView tvThisY = ViewBindings.findChildViewById(rootView, id);
      if (tvThisY == null) {
        break missingId;
      }

      // Seventeen arguments share the SortView type, so the order must match the constructor's
      // parameter list exactly. Swapping two would still compile but bind each field to the wrong
      // header.
      return new LayoutOptionHorizontalTitleBinding((LinearLayout) rootView, scrollView, tv1y,
          tv24hCount, tv24hHigh, tv24hLow, tv24hRise, tv24hTurnover, tv24hVolume, tv30d, tv3m, tv6m,
          tv7d, tvAll, tvCoinMarket, tvHistoryHigh, tvHistoryLow, tvMarketCap, tvNewstPrice,
          tvThisY);
    }
    // Reached only via a break from the block above; id then holds the failed id, and
    // getResourceName converts it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
