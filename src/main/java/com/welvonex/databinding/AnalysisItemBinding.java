/*
 * Holds direct references to the views of the analysis_item layout: a RelativeLayout root with a
 * custom TradeProgressBar and five text views. The inflate methods inflate the layout and pass the
 * result to bind. bind resolves each child by id in declaration order and returns a binding only
 * when all six lookups succeed. If a lookup fails, it throws an exception naming the first missing
 * id.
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

public final class AnalysisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's TradeProgressBar, so the view with id percentage_b must be that class or a
   * subclass for the assignment from the lookup to hold.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AnalysisItemBinding(@NonNull RelativeLayout rootView,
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
  public static AnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is left unattached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and attaching is
    // done below. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Every id in this layout comes from this app's R class, and lookups run in the same order
      // as the fields.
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

      // The cast requires the inflated root to be a RelativeLayout, matching the getRoot return
      // type.
      return new AnalysisItemBinding((RelativeLayout) rootView, percentageB, profitTxt,
          totalNetCost, totalNetCostTxt, totalNetOut, totalNetOutPca);
    }
    // For example, if total_net_cost is absent, profit_txt and percentage_b have already been
    // found, and the message names total_net_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
