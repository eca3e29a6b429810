/*
 * Binds item_history_price: a LinearLayout holding a SynScrollerLayout and seven price and time
 * text views, each kept in a final field. inflate builds the tree and passes its root to bind.
 * bind looks up the eight children in field order and builds the binding through the private
 * constructor only after every one is found. The first absent id aborts binding with a
 * NullPointerException that carries its resource name.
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
import com.welvonex.coindetail.ui.view.SynScrollerLayout;

public final class ItemHistoryPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a SynScrollerLayout, so the view carrying scroll_layout must be of that class.
   */
  @NonNull
  public final SynScrollerLayout scrollLayout;

  @NonNull
  public final TextView tv24hPrice;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopPrice;

  private ItemHistoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull SynScrollerLayout scrollLayout, @NonNull TextView tv24hPrice,
      @NonNull TextView tvClosePrice, @NonNull TextView tvLowPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvStartPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTopPrice) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.tv24hPrice = tv24hPrice;
    this.tvClosePrice = tvClosePrice;
    this.tvLowPrice = tvLowPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvStartPrice = tvStartPrice;
    this.tvTime = tvTime;
    this.tvTopPrice = tvTopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; the parent, when given,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.item_history_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; a view with this id of another class than SynScrollerLayout fails with
      // ClassCastException on assignment rather than a NullPointerException.
      id = R.id.scroll_layout;
      SynScrollerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_24h_price;
      TextView tv24hPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv24hPrice == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      // All eight lookups have passed here; the root must still be a LinearLayout for the cast.
      return new ItemHistoryPriceBinding((LinearLayout) rootView, scrollLayout, tv24hPrice,
          tvClosePrice, tvLowPrice, tvMarketPrice, tvStartPrice, tvTime, tvTopPrice);
    }
    // Only breaks reach this line, so id names the failed child; with tv_time absent but the six
    // before it found, the message ends in tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
