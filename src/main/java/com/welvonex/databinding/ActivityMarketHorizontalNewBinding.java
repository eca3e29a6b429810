/*
 * Holds typed references to the views of the activity_market_horizontal_new layout, whose root is
 * a LinearLayout. Callers can use either inflate overload or pass an already inflated root to
 * bind, and every path ends in bind. Bind looks up each required child by id and builds the object
 * through the private constructor. If any child is missing, binding stops with an exception naming
 * that id, so a returned instance has every field non-null. All fields are final and set once, so
 * an instance stays tied to the single view tree it was bound to.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implementing ViewBinding lets generic screen code reach the root through getRoot without knowing
 * this layout's individual fields.
 */
public final class ActivityMarketHorizontalNewBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, which returns it already typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ItemScrollView scrollView;

  /**
   * Every text field from tv1y to tvThisY except tvCoinMarket is typed as SortView, so callers can
   * use SortView members without casting.
   */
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
   * The only plain TextView among the text fields; a SortView placed under this id would still
   * satisfy the lookup because it is assigned through the TextView type only if it extends
   * TextView.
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
  public final SortView tvNewestPrice;

  @NonNull
  public final SortView tvThisY;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling this.
   */
  private ActivityMarketHorizontalNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull ItemScrollView scrollView, @NonNull SortView tv1y,
      @NonNull SortView tv24hCount, @NonNull SortView tv24hHigh, @NonNull SortView tv24hLow,
      @NonNull SortView tv24hRise, @NonNull SortView tv24hTurnover, @NonNull SortView tv24hVolume,
      @NonNull SortView tv30d, @NonNull SortView tv3m, @NonNull SortView tv6m,
      @NonNull SortView tv7d, @NonNull SortView tvAll, @NonNull TextView tvCoinMarket,
      @NonNull SortView tvHistoryHigh, @NonNull SortView tvHistoryLow,
      @NonNull SortView tvMarketCap, @NonNull SortView tvNewestPrice, @NonNull SortView tvThisY) {
    this.rootView = rootView;
    this.flCancel = flCancel;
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
    this.tvNewestPrice = tvNewestPrice;
    this.tvThisY = tvThisY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to resolve against
   * and the view is left detached.
   */
  @NonNull
  public static ActivityMarketHorizontalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is called with attach fixed at false, so parent only supplies layout params;
   * attaching is done separately so that bind always receives the layout's own root rather than
   * the parent, which inflate would return if it attached itself.
   */
  @NonNull
  public static ActivityMarketHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_horizontal_new, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids under rootView, including one inflated elsewhere;
   * rootView itself must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMarketHorizontalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block and is set just before each lookup, so when a lookup
    // returns null and breaks out, id still holds the id of the missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      id = R.id.tv_newest_price;
      SortView tvNewestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestPrice == null) {
        break missingId;
      }

      id = R.id.tv_this_y;
      SortView tvThisY = ViewBindings.findChildViewById(rootView, id);
      if (tvThisY == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new ActivityMarketHorizontalNewBinding((LinearLayout) rootView, flCancel, scrollView,
          tv1y, tv24hCount, tv24hHigh, tv24hLow, tv24hRise, tv24hTurnover, tv24hVolume, tv30d, tv3m,
          tv6m, tv7d, tvAll, tvCoinMarket, tvHistoryHigh, tvHistoryLow, tvMarketCap, tvNewestPrice,
          tvThisY);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing tv_24h_high yields a message ending in id/tv_24h_high.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull return contract;
    // code binding a layout that may lack some of these views has to be ready for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
