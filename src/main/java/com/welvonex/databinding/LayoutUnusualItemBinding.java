/*
 * Wraps one row of an unusual-move list: a LinearLayout root with six required TextViews. The
 * inflate overloads create the row and pass it to bind. bind resolves each TextView by id, in the
 * order time, change coin name, coin name, current price, change percent, description. It returns
 * a binding only when all six are found; otherwise it throws naming the first one missing.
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
 * Holds the views of the layout_unusual_item layout: one unusual-move row (time, coin, price, change, description).
 */
public final class LayoutUnusualItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvChangeCoinName;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvChangeDesc;

  private LayoutUnusualItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvChangeCoinName, @NonNull TextView tvCoinName, @NonNull TextView tvCurrentPrice, @NonNull TextView tvChangePercent, @NonNull TextView tvChangeDesc) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvChangeCoinName = tvChangeCoinName;
    this.tvCoinName = tvCoinName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvChangePercent = tvChangePercent;
    this.tvChangeDesc = tvChangeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnusualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params. A list adapter would usually call the
    // three-argument form with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnusualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. The addView below
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_unusual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnusualItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives a break and can name
    // the missing view.
    int id;
    // Each lookup sets id before searching. If tv_coin_name is missing, for example, the two
    // earlier lookups have succeeded, id equals R.id.tv_coin_name at the break, and the message
    // names that id.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_change_coin_name;
      TextView tvChangeCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUnusualItemBinding((LinearLayout) rootView, tvTime, tvChangeCoinName, tvCoinName, tvCurrentPrice, tvChangePercent, tvChangeDesc);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so this
    // path relies on ids from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
