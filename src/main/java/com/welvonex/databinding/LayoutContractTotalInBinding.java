/*
 * Binds layout_contract_total_in, a ConstraintLayout root holding a RiseNFallProgressView and
 * three TextViews, to typed fields. Callers either inflate a fresh tree or bind an existing one.
 * In both cases bind looks up progressView, tv_contract_flow_in, tv_flow_in and tv_flow_out in
 * that order and throws on the first that is absent.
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
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public final class LayoutContractTotalInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id, progressView, is camel case, unlike the snake_case ids of the other views, so the R.id
   * field name used in bind must match that spelling.
   */
  @NonNull
  public final RiseNFallProgressView progressView;

  @NonNull
  public final TextView tvContractFlowIn;

  @NonNull
  public final TextView tvFlowIn;

  @NonNull
  public final TextView tvFlowOut;

  private LayoutContractTotalInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiseNFallProgressView progressView, @NonNull TextView tvContractFlowIn,
      @NonNull TextView tvFlowIn, @NonNull TextView tvFlowOut) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvContractFlowIn = tvContractFlowIn;
    this.tvFlowIn = tvFlowIn;
    this.tvFlowOut = tvFlowOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractTotalInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTotalInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does no attaching, so bind always receives the inflated root, and addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.layout_contract_total_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractTotalInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      RiseNFallProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_contract_flow_in;
      TextView tvContractFlowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvContractFlowIn == null) {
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

      // Built only after all four lookups return views.
      return new LayoutContractTotalInBinding((ConstraintLayout) rootView, progressView,
          tvContractFlowIn, tvFlowIn, tvFlowOut);
    }
    // If getResourceName cannot resolve id, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
