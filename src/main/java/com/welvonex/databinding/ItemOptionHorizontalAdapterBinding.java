/*
 * Binds the views of the item_option_horizontal_adapter layout: a logo, an inner LinearLayout, an
 * ItemScrollView and twenty text views, all under a LinearLayout root. inflate creates the tree
 * from the resource and hands it to bind. bind finds each child by id in a fixed order, then
 * builds the binding or throws a NullPointerException naming the first missing id. The root itself
 * also fills the llContainer field, so that field and getRoot return the same object.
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

/**
 * Exposes twenty-four view fields. llContainer is not a child of the root but the root itself, so
 * it is the same LinearLayout as rootView.
 */
public final class ItemOptionHorizontalAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView, so changing its layout or children changes the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInner;

  /**
   * Declared as ItemScrollView, so bind throws ClassCastException if the view with id scrollView
   * is of another class.
   */
  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView tv1y;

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
  public final TextView tv30d;

  @NonNull
  public final TextView tv3m;

  @NonNull
  public final TextView tv6m;

  @NonNull
  public final TextView tv7d;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHistoryHigh;

  @NonNull
  public final TextView tvHistoryLow;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvNativeName;

  @NonNull
  public final TextView tvNewestPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvThisY;

  /**
   * Private; bind passes the root twice, once as rootView and once as llContainer.
   */
  private ItemOptionHorizontalAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer, @NonNull LinearLayout llInner,
      @NonNull ItemScrollView scrollView, @NonNull TextView tv1y, @NonNull TextView tv24hCount,
      @NonNull TextView tv24hHigh, @NonNull TextView tv24hLow, @NonNull TextView tv24hRise,
      @NonNull TextView tv24hTurnover, @NonNull TextView tv24hVolume, @NonNull TextView tv30d,
      @NonNull TextView tv3m, @NonNull TextView tv6m, @NonNull TextView tv7d, @NonNull TextView tvAll,
      @NonNull TextView tvHistoryHigh, @NonNull TextView tvHistoryLow,
      @NonNull TextView tvMarketCap, @NonNull TextView tvMarketValue,
      @NonNull TextView tvNativeName, @NonNull TextView tvNewestPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvThisY) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llInner = llInner;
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
    this.tvHistoryHigh = tvHistoryHigh;
    this.tvHistoryLow = tvHistoryLow;
    this.tvMarketCap = tvMarketCap;
    this.tvMarketValue = tvMarketValue;
    this.tvNativeName = tvNativeName;
    this.tvNewestPrice = tvNewestPrice;
    this.tvSymbol = tvSymbol;
    this.tvThisY = tvThisY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root element of the layout file are not applied; use
    // the three-argument form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, even when attaching, so the inflater returns this layout's root
    // rather than parent. bind needs that root, and attachment follows through addView.
    View root = inflater.inflate(R.layout.item_option_horizontal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionHorizontalAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it names the view not found. The first
    // failure skips all later lookups and the constructor.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is made here, because the root is the llContainer view itself. id is left
      // unchanged and this step cannot report a missing view, though the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_inner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The twenty text view lookups follow the field order, so a missing tv_1y is reported even
      // if later ones are missing too.
      id = R.id.tv_1y;
      TextView tv1y = ViewBindings.findChildViewById(rootView, id);
      if (tv1y == null) {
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

      id = R.id.tv_30d;
      TextView tv30d = ViewBindings.findChildViewById(rootView, id);
      if (tv30d == null) {
        break missingId;
      }

      id = R.id.tv_3m;
      TextView tv3m = ViewBindings.findChildViewById(rootView, id);
      if (tv3m == null) {
        break missingId;
      }

      id = R.id.tv_6m;
      TextView tv6m = ViewBindings.findChildViewById(rootView, id);
      if (tv6m == null) {
        break missingId;
      }

      id = R.id.tv_7d;
      TextView tv7d = ViewBindings.findChildViewById(rootView, id);
      if (tv7d == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_history_high;
      TextView tvHistoryHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHigh == null) {
        break missingId;
      }

      id = R.id.tv_history_low;
      TextView tvHistoryLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLow == null) {
        break missingId;
      }

      id = R.id.tv_market_cap;
      TextView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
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

      id = R.id.tv_newest_price;
      TextView tvNewestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_this_y;
      TextView tvThisY = ViewBindings.findChildViewById(rootView, id);
      if (tvThisY == null) {
        break missingId;
      }

      // The first two arguments are both the root. The rest must follow the constructor's
      // parameter order exactly: twenty of them share the TextView type, so a swap would still
      // compile and bind the wrong view to a field.
      return new ItemOptionHorizontalAdapterBinding(llContainer, ivLogo, llContainer, llInner,
          scrollView, tv1y, tv24hCount, tv24hHigh, tv24hLow, tv24hRise, tv24hTurnover, tv24hVolume,
          tv30d, tv3m, tv6m, tv7d, tvAll, tvHistoryHigh, tvHistoryLow, tvMarketCap, tvMarketValue,
          tvNativeName, tvNewestPrice, tvSymbol, tvThisY);
    }
    // Turns the failed id into its resource name. For example, a layout lacking tv_symbol gives a
    // message ending in id/tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
