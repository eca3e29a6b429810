/*
 * Binds the coms_coin_als layout, a NestedScrollView root that holds a pie chart, a RecyclerView
 * and two TradeChartView charts, and exposes them as typed fields. inflate builds the view tree
 * and delegates to bind. bind resolves the four children in a fixed order and builds the binding
 * only when all are present; otherwise it throws an exception naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.TradeChartView;
import com.welvonex.common.view.PieChatView;

public final class ComsCoinAlsBinding implements ViewBinding {
  /**
   * The scroll container itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChatView pie;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TradeChartView tradeIncome;

  @NonNull
  public final TradeChartView tradeView;

  private ComsCoinAlsBinding(@NonNull NestedScrollView rootView, @NonNull PieChatView pie,
      @NonNull RecyclerView rvList, @NonNull TradeChartView tradeIncome,
      @NonNull TradeChartView tradeView) {
    this.rootView = rootView;
    this.pie = pie;
    this.rvList = rvList;
    this.tradeIncome = tradeIncome;
    this.tradeView = tradeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComsCoinAlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComsCoinAlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added by hand only when asked; a true attachToParent
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.coms_coin_als, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComsCoinAlsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still set to the id that failed.
    missingId: {
      id = R.id.pie;
      PieChatView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.trade_income;
      TradeChartView tradeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tradeIncome == null) {
        break missingId;
      }

      // tradeIncome and tradeView share the TradeChartView type, so they are told apart only by
      // their ids.
      id = R.id.trade_view;
      TradeChartView tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, even after every
      // child was found.
      return new ComsCoinAlsBinding((NestedScrollView) rootView, pie, rvList, tradeIncome,
          tradeView);
    }
    // getResourceName turns the int id back into its package:type/name string, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
