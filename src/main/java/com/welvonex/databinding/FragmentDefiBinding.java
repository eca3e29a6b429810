/*
 * Binds the fragment_defi layout, whose SwipeRefreshLayout root wraps five custom section layouts.
 * inflate inflates the layout and passes the root to bind. bind finds four sections by id, takes
 * the refresh layout from the root itself, then finds the summary section. The binding is built
 * only when every lookup succeeds. The first missing id ends the block and is reported in a
 * NullPointerException, and getRoot and refreshLayout return the same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.market.ui.DefiSummaryLayout;
import com.welvonex.market.ui.view.DefiCoinStorageLayout;
import com.welvonex.market.ui.view.DefiHistoryRateLayout;
import com.welvonex.market.ui.view.DefiMainCoinLayout;
import com.welvonex.market.ui.view.DefiRateLayout;

public final class FragmentDefiBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DefiCoinStorageLayout coinStorageLayout;

  @NonNull
  public final DefiMainCoinLayout defiMainLayout;

  @NonNull
  public final DefiHistoryRateLayout historyRateLayout;

  @NonNull
  public final DefiRateLayout rateLayout;

  /**
   * Same instance as rootView, assigned by casting the root rather than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DefiSummaryLayout summaryLayout;

  /**
   * Only bind calls this, after each section has been checked non-null.
   */
  private FragmentDefiBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DefiCoinStorageLayout coinStorageLayout,
      @NonNull DefiMainCoinLayout defiMainLayout,
      @NonNull DefiHistoryRateLayout historyRateLayout, @NonNull DefiRateLayout rateLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull DefiSummaryLayout summaryLayout) {
    this.rootView = rootView;
    this.coinStorageLayout = coinStorageLayout;
    this.defiMainLayout = defiMainLayout;
    this.historyRateLayout = historyRateLayout;
    this.rateLayout = rateLayout;
    this.refreshLayout = refreshLayout;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_defi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is coin_storage_layout, defi_main_layout, history_rate_layout, rate_layout,
    // then summary_layout, with the root cast between the last two.
    missingId: {
      id = R.id.coin_storage_layout;
      DefiCoinStorageLayout coinStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinStorageLayout == null) {
        break missingId;
      }

      id = R.id.defi_main_layout;
      DefiMainCoinLayout defiMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (defiMainLayout == null) {
        break missingId;
      }

      id = R.id.history_rate_layout;
      DefiHistoryRateLayout historyRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyRateLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      DefiRateLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      // The root is reused by cast instead of searched, and id is not updated, so this step cannot
      // break out. id still holds R.id.rate_layout until the summary lookup reassigns it.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.summary_layout;
      DefiSummaryLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // SwipeRefreshLayout.
      return new FragmentDefiBinding((SwipeRefreshLayout) rootView, coinStorageLayout,
          defiMainLayout, historyRateLayout, rateLayout, refreshLayout, summaryLayout);
    }
    // For example, with every section present except summary_layout, id is R.id.summary_layout
    // here, not the rate or refresh id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
