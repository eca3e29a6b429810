/*
 * Binds activity_trade_add, looking up a BaseTitle, a FrameLayout and a BuyView under a
 * LinearLayout root. bind checks them in the order base_title, fl_change_new, trade_tab, and
 * returns a holder with all three set or throws a NullPointerException naming the first one
 * absent. Both inflate overloads end in bind.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.BuyView;
import com.xh.lib.view.BaseTitle;

public final class ActivityTradeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final FrameLayout flChangeNew;

  /**
   * The trade_tab lookup casts to BuyView, so a different view class under that id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BuyView tradeTab;

  private ActivityTradeAddBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull FrameLayout flChangeNew, @NonNull BuyView tradeTab) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.flChangeNew = flChangeNew;
    this.tradeTab = tradeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout parameters; the view is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.fl_change_new;
      FrameLayout flChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (flChangeNew == null) {
        break missingId;
      }

      id = R.id.trade_tab;
      BuyView tradeTab = ViewBindings.findChildViewById(rootView, id);
      if (tradeTab == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new ActivityTradeAddBinding((LinearLayout) rootView, baseTitle, flChangeNew, tradeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
