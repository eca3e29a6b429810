/*
 * Binds the views of the item_market_horizonal_adapter layout, whose root is a LinearLayout, to
 * typed final fields so callers can reach each child without looking it up again. Either inflate
 * overload builds the hierarchy and passes its root to bind. bind looks up the thirteen child
 * views by ID in a fixed order and creates the instance through the private constructor. If any
 * child is absent, bind throws instead of returning a partial binding, so every public field is
 * set on any instance that exists. The instance keeps only references to views of that one
 * hierarchy and holds no other state.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

public final class ItemMarketHorizonalAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and returned through getRoot, which keeps the
   * LinearLayout type for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView tv24hCount;

  @NonNull
  public final TextView tv24hHigh;

  @NonNull
  public final TextView tv24hLow;

  @NonNull
  public final TextView tv24hRise;

  @NonNull
  public final TextView tv24hTurnover;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tvGlobalMarket;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvNativeName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ItemMarketHorizonalAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContainer, @NonNull ItemScrollView scrollView,
      @NonNull TextView tv24hCount, @NonNull TextView tv24hHigh, @NonNull TextView tv24hLow,
      @NonNull TextView tv24hRise, @NonNull TextView tv24hTurnover, @NonNull TextView tv24hVolume,
      @NonNull TextView tvGlobalMarket, @NonNull TextView tvMarketValue,
      @NonNull TextView tvNativeName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tv24hCount = tv24hCount;
    this.tv24hHigh = tv24hHigh;
    this.tv24hLow = tv24hLow;
    this.tv24hRise = tv24hRise;
    this.tv24hTurnover = tv24hTurnover;
    this.tv24hVolume = tv24hVolume;
    this.tvGlobalMarket = tvGlobalMarket;
    this.tvMarketValue = tvMarketValue;
    this.tvNativeName = tvNativeName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the view will sit inside a parent.
   */
  @NonNull
  public static ItemMarketHorizonalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHorizonalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without attaching it; the attach is done below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_market_horizonal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The LinearLayout cast runs only in the return
   * statement after all lookups succeed, so a missing child is reported before a wrong root type
   * would throw ClassCastException.
   */
  @NonNull
  public static ItemMarketHorizonalAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID is stored in id before each lookup, so after a break id still names the view that
      // failed.
      id = R.id.ivLogo;
      // findChildViewById searches the views under rootView at any depth, but it does not test
      // rootView itself.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_24h_count;
      TextView tv24hCount = ViewBindings.findChildViewById(rootView, id);
      if (tv24hCount == null) {
        break missingId;
      }

      id = R.id.tv_24h_high;
      TextView tv24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tv24hHigh == null) {
        break missingId;
      }

      id = R.id.tv_24h_low;
      TextView tv24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tv24hLow == null) {
        break missingId;
      }

      id = R.id.tv_24h_rise;
      TextView tv24hRise = ViewBindings.findChildViewById(rootView, id);
      if (tv24hRise == null) {
        break missingId;
      }

      id = R.id.tv_24h_turnover;
      TextView tv24hTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tv24hTurnover == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_global_market;
      TextView tvGlobalMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalMarket == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_native_name;
      TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemMarketHorizonalAdapterBinding((LinearLayout) rootView, ivLogo, llContainer,
          scrollView, tv24hCount, tv24hHigh, tv24hLow, tv24hRise, tv24hTurnover, tv24hVolume,
          tvGlobalMarket, tvMarketValue, tvNativeName, tvSymbol);
    }
    // Reached only through a break. For example, if tv_24h_high is missing, id holds
    // R.id.tv_24h_high and the message ends with its full resource name in package:type/entry
    // form. getResourceName throws Resources.NotFoundException for an ID the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
