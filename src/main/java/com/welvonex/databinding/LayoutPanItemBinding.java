/*
 * Wraps the LinearLayout root of layout_pan_item together with its two PanLayout children, buy_bg
 * and sell_bg, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds each child by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.PanLayout;
import com.welvonex.R;

public final class LayoutPanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanLayout buyBg;

  @NonNull
  public final PanLayout sellBg;

  private LayoutPanItemBinding(@NonNull LinearLayout rootView, @NonNull PanLayout buyBg,
      @NonNull PanLayout sellBg) {
    this.rootView = rootView;
    this.buyBg = buyBg;
    this.sellBg = sellBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, which is the view
    // bind expects. parent only supplies layout params, and the attach is done separately below
    // when asked.
    View root = inflater.inflate(R.layout.layout_pan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. With
    // buy_bg found and sell_bg absent, the message names sell_bg.
    missingId: {
      id = R.id.buy_bg;
      PanLayout buyBg = ViewBindings.findChildViewById(rootView, id);
      if (buyBg == null) {
        break missingId;
      }

      id = R.id.sell_bg;
      PanLayout sellBg = ViewBindings.findChildViewById(rootView, id);
      if (sellBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new LayoutPanItemBinding((LinearLayout) rootView, buyBg, sellBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
