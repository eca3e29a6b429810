/*
 * Binds the layout_option_chart view tree: a root LinearLayout holding two LinearLayout containers
 * and six RoudTextView children. Callers inflate through either overload or call bind on an
 * existing view. bind resolves all eight children by id in a fixed order and builds the binding
 * only if each is present. The first id that cannot be found stops the sequence and is named in
 * the thrown NullPointerException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class LayoutOptionChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llSubContainer;

  @NonNull
  public final RoudTextView tvBoll;

  @NonNull
  public final RoudTextView tvKdj;

  @NonNull
  public final RoudTextView tvMa;

  @NonNull
  public final RoudTextView tvMacd;

  @NonNull
  public final RoudTextView tvRsi;

  @NonNull
  public final RoudTextView tvWr;

  private LayoutOptionChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull LinearLayout llSubContainer,
      @NonNull RoudTextView tvBoll, @NonNull RoudTextView tvKdj, @NonNull RoudTextView tvMa,
      @NonNull RoudTextView tvMacd, @NonNull RoudTextView tvRsi, @NonNull RoudTextView tvWr) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.llSubContainer = llSubContainer;
    this.tvBoll = tvBoll;
    this.tvKdj = tvKdj;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvRsi = tvRsi;
    this.tvWr = tvWr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_option_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionChartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on any break, it holds the id that failed. If
    // ll_sub_container is missing, the message names ll_sub_container and the six text views are
    // never looked up.
    missingId: {
      id = R.id.ll_mainContainer;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_sub_container;
      LinearLayout llSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer == null) {
        break missingId;
      }

      id = R.id.tv_boll;
      // findChildViewById is generic, so assigning its result to RoudTextView casts it. A view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      RoudTextView tvBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.tv_kdj;
      RoudTextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_ma;
      RoudTextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_macd;
      RoudTextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_rsi;
      RoudTextView tvRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tv_wr;
      RoudTextView tvWr = ViewBindings.findChildViewById(rootView, id);
      if (tvWr == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children are found.
      return new LayoutOptionChartBinding((LinearLayout) rootView, llMainContainer, llSubContainer,
          tvBoll, tvKdj, tvMa, tvMacd, tvRsi, tvWr);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
