/*
 * Binds the layout_analysis_item resource, a RelativeLayout root with a TradeProgressBar and five
 * text views, to final typed references. The inflate overloads build the tree without attaching it
 * during inflation and then call bind. bind checks all six children in a fixed order and throws on
 * the first one missing. Only after that does the private constructor store them.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coincompose.tradesum.ui.view.TradeProgressBar;

/**
 * Each instance covers exactly one inflated tree; binding another root needs another bind call.
 */
public final class LayoutAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TradeProgressBar percentageB;

  @NonNull
  public final TextView profitTxt;

  @NonNull
  public final TextView totalNetCost;

  @NonNull
  public final TextView totalNetCostTxt;

  @NonNull
  public final TextView totalNetOut;

  @NonNull
  public final TextView totalNetOutPca;

  private LayoutAnalysisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TradeProgressBar percentageB, @NonNull TextView profitTxt,
      @NonNull TextView totalNetCost, @NonNull TextView totalNetCostTxt,
      @NonNull TextView totalNetOut, @NonNull TextView totalNetOutPca) {
    this.rootView = rootView;
    this.percentageB = percentageB;
    this.profitTxt = profitTxt;
    this.totalNetCost = totalNetCost;
    this.totalNetCostTxt = totalNetCostTxt;
    this.totalNetOut = totalNetOut;
    this.totalNetOutPca = totalNetOutPca;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every path. When attachToParent is true the view is added
    // afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalysisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Example: with percentage_b and profit_txt present but total_net_cost absent, the third check
    // breaks out with id set to R.id.total_net_cost, and the three remaining lookups are skipped.
    missingId: {
      id = R.id.percentage_b;
      TradeProgressBar percentageB = ViewBindings.findChildViewById(rootView, id);
      if (percentageB == null) {
        break missingId;
      }

      id = R.id.profit_txt;
      TextView profitTxt = ViewBindings.findChildViewById(rootView, id);
      if (profitTxt == null) {
        break missingId;
      }

      id = R.id.total_net_cost;
      TextView totalNetCost = ViewBindings.findChildViewById(rootView, id);
      if (totalNetCost == null) {
        break missingId;
      }

      id = R.id.total_net_cost_txt;
      TextView totalNetCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalNetCostTxt == null) {
        break missingId;
      }

      id = R.id.total_net_out;
      TextView totalNetOut = ViewBindings.findChildViewById(rootView, id);
      if (totalNetOut == null) {
        break missingId;
      }

      id = R.id.total_net_out_pca;
      TextView totalNetOutPca = ViewBindings.findChildViewById(rootView, id);
      if (totalNetOutPca == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new LayoutAnalysisItemBinding((RelativeLayout) rootView, percentageB, profitTxt,
          totalNetCost, totalNetCostTxt, totalNetOut, totalNetOutPca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
