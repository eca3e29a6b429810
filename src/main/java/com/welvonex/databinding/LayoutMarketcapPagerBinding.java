/*
 * Gives typed access to the layout_marketcap_pager layout, whose LinearLayout root holds an
 * AdsIndicatorView and a RecyclerView. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks that both children exist and builds the binding through the private
 * constructor, or throws, naming the missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.AdsIndicatorView;

public final class LayoutMarketcapPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsIndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind constructs this, after confirming both children are present.
   */
  private LayoutMarketcapPagerBinding(@NonNull LinearLayout rootView,
      @NonNull AdsIndicatorView indicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketcapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketcapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; when parent is given it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_marketcap_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketcapPagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.indicator;
      // indicator is looked up before recyclerView, so a layout missing both reports indicator.
      AdsIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even with both
      // children present.
      return new LayoutMarketcapPagerBinding((LinearLayout) rootView, indicator, recyclerView);
    }
    // Resolves the failing id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
