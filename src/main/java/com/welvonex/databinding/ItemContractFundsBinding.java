/*
 * Binds the item_contract_funds layout to typed final fields: a ConstraintLayout root with a
 * guideline and seven text views. inflate creates the view tree and always hands it to bind. bind
 * finds each child by id and builds the binding only if all eight are present; otherwise it throws
 * with the name of the first absent id. The guideline is a required child like the text views, so
 * a layout without it fails the same way.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemContractFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvFlowIn;

  @NonNull
  public final TextView tvFlowOut;

  @NonNull
  public final TextView tvNetFlow;

  @NonNull
  public final TextView tvPairs;

  @NonNull
  public final TextView tvSubFlowIn;

  @NonNull
  public final TextView tvSubFlowOut;

  /**
   * Private and reached only from bind, after every lookup has returned a non-null view, so none
   * of the final fields can be null.
   */
  private ItemContractFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvContractName, @NonNull TextView tvFlowIn,
      @NonNull TextView tvFlowOut, @NonNull TextView tvNetFlow, @NonNull TextView tvPairs,
      @NonNull TextView tvSubFlowIn, @NonNull TextView tvSubFlowOut) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvContractName = tvContractName;
    this.tvFlowIn = tvFlowIn;
    this.tvFlowOut = tvFlowOut;
    this.tvNetFlow = tvNetFlow;
    this.tvPairs = tvPairs;
    this.tvSubFlowIn = tvSubFlowIn;
    this.tvSubFlowOut = tvSubFlowOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.item_contract_funds, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFundsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      // The guideline is checked first, so a layout missing both it and a text view reports the
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_flow_in;
      TextView tvFlowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowIn == null) {
        break missingId;
      }

      id = R.id.tv_flow_out;
      TextView tvFlowOut = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowOut == null) {
        break missingId;
      }

      id = R.id.tv_net_flow;
      TextView tvNetFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvNetFlow == null) {
        break missingId;
      }

      id = R.id.tv_pairs;
      TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPairs == null) {
        break missingId;
      }

      id = R.id.tv_sub_flow_in;
      TextView tvSubFlowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlowIn == null) {
        break missingId;
      }

      id = R.id.tv_sub_flow_out;
      TextView tvSubFlowOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlowOut == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemContractFundsBinding((ConstraintLayout) rootView, guideline, tvContractName,
          tvFlowIn, tvFlowOut, tvNetFlow, tvPairs, tvSubFlowIn, tvSubFlowOut);
    }
    // For example, if tv_net_flow is absent, the message reads "Missing required view with ID: "
    // followed by the package name and id/tv_net_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
