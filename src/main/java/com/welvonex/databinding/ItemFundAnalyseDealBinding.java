/*
 * Wraps an inflated item_fund_analyse_deal layout, a ConstraintLayout holding four text views, and
 * exposes those views as final fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each child by id and only then calls the private constructor, so a
 * binding never holds a null view. A layout missing one of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemFundAnalyseDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDealText;

  @NonNull
  public final TextView tvFlowInMoney;

  @NonNull
  public final TextView tvFlowOutMoney;

  @NonNull
  public final TextView tvNetFlowMoney;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private ItemFundAnalyseDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDealText, @NonNull TextView tvFlowInMoney,
      @NonNull TextView tvFlowOutMoney, @NonNull TextView tvNetFlowMoney) {
    this.rootView = rootView;
    this.tvDealText = tvDealText;
    this.tvFlowInMoney = tvFlowInMoney;
    this.tvFlowOutMoney = tvFlowOutMoney;
    this.tvNetFlowMoney = tvNetFlowMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundAnalyseDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundAnalyseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent still supplies
    // layout params while the call returns the item root rather than the parent; addView then does
    // the attaching.
    View root = inflater.inflate(R.layout.item_fund_analyse_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundAnalyseDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_deal_text;
      TextView tvDealText = ViewBindings.findChildViewById(rootView, id);
      if (tvDealText == null) {
        break missingId;
      }

      id = R.id.tv_flow_in_money;
      TextView tvFlowInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowInMoney == null) {
        break missingId;
      }

      id = R.id.tv_flow_out_money;
      TextView tvFlowOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_net_flow_money;
      TextView tvNetFlowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNetFlowMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemFundAnalyseDealBinding((ConstraintLayout) rootView, tvDealText, tvFlowInMoney,
          tvFlowOutMoney, tvNetFlowMoney);
    }
    // Reached only by a break, so id still holds the failed lookup, e.g. the tv_flow_out_money
    // resource name when the third search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
