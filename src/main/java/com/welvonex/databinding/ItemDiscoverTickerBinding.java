/*
 * Exposes four TextViews of a LinearLayout-rooted layout as public final fields. Every path to an
 * instance goes through bind, which resolves the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * Holds the views of the item_discover_ticker layout: a hot pair's (or the OTC price's) title, price, sub-price and change.
 */
public final class ItemDiscoverTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvChangePercent;

  /**
   * Private; bind invokes it once all four lookups have returned views.
   */
  private ItemDiscoverTickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvSubPrice, @NonNull TextView tvChangePercent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvSubPrice = tvSubPrice;
    this.tvChangePercent = tvChangePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; with
    // attachToParent true the code then adds the root itself, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_discover_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTickerBinding bind(@NonNull View rootView) {
    int id;
    // If tv_price is the only absent view, tv_title is found first, the block breaks with id equal
    // to R.id.tv_price, and tv_sub_price and tv_change_percent are not looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      // The cast requires the argument given to bind to be a LinearLayout.
      return new ItemDiscoverTickerBinding((LinearLayout) rootView, tvTitle, tvPrice, tvSubPrice, tvChangePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
