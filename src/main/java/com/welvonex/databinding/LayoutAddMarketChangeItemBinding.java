/*
 * Binds the layout_add_market_change_item layout, a ConstraintLayout root with two ImageViews and
 * three TextViews. The inflate overloads produce the root and pass it to bind, which finds the
 * five children by id in field order. It builds the binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutAddMarketChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private: only bind calls it, after all five lookups have returned non-null views.
   */
  private LayoutAddMarketChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull TextView tvExchangeName,
      @NonNull TextView tvPair, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.tvExchangeName = tvExchangeName;
    this.tvPair = tvPair;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMarketChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMarketChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the call returns the inflated root itself; parent still supplies
    // layout params, and addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.layout_add_market_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMarketChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and leaves id at the failed lookup. If iv_delete is absent,
    // lookups stop there and its name is reported even when others are missing too.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAddMarketChangeItemBinding((ConstraintLayout) rootView, ivDelete, ivLogo,
          tvExchangeName, tvPair, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
