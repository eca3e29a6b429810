/*
 * Gives typed access to the layout_market_symbol layout: a RecyclerView and a background View
 * under a LinearLayout root. inflate creates the tree and calls bind, which looks up both children
 * and throws, naming the first one it cannot find.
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

public final class LayoutMarketSymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSymbol;

  @NonNull
  public final View recommendVBg;

  /**
   * Stores the checked root and two children; only bind calls this.
   */
  private LayoutMarketSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvSymbol, @NonNull View recommendVBg) {
    this.rootView = rootView;
    this.rcvSymbol = rcvSymbol;
    this.recommendVBg = recommendVBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view the inflated root while still using the parent
    // for layout params.
    View root = inflater.inflate(R.layout.layout_market_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketSymbolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.rcv_symbol;
      // rcv_symbol is checked before recommend_v_bg, so if both are missing the error names
      // rcv_symbol.
      RecyclerView rcvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rcvSymbol == null) {
        break missingId;
      }

      id = R.id.recommend_v_bg;
      View recommendVBg = ViewBindings.findChildViewById(rootView, id);
      if (recommendVBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new LayoutMarketSymbolBinding((LinearLayout) rootView, rcvSymbol, recommendVBg);
    }
    // Turns the id kept from the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
