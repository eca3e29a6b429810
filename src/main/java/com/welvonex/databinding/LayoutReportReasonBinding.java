/*
 * Binds the layout_report_reason tree, a LinearLayout root with six TextViews: cancel plus tvAd,
 * tvBetter, tvOther, tvPolicy and tvSex. The inflate overloads inflate the layout and delegate to
 * bind, which looks each view up by id in that order. The binding is built only when all six are
 * present; the first absent one ends the search with a NullPointerException carrying its resource
 * name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this one has no tv prefix, matching its id R.id.cancel.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBetter;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSex;

  /**
   * All six parameters are TextViews, so only their order links each to its field; it must line up
   * with the argument list in bind.
   */
  private LayoutReportReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvAd, @NonNull TextView tvBetter, @NonNull TextView tvOther,
      @NonNull TextView tvPolicy, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvAd = tvAd;
    this.tvBetter = tvBetter;
    this.tvOther = tvOther;
    this.tvPolicy = tvPolicy;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, so bind
    // receives it. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportReasonBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_better;
      TextView tvBetter = ViewBindings.findChildViewById(rootView, id);
      if (tvBetter == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new LayoutReportReasonBinding((LinearLayout) rootView, cancel, tvAd, tvBetter, tvOther,
          tvPolicy, tvSex);
    }
    // For example, if tv_policy is absent while the four views before it are found, id equals
    // R.id.tv_policy here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
