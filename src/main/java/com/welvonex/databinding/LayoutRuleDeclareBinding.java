/*
 * Binds the layout_rule_declare tree: a LinearLayout root holding an ImageView ivRule, a nested
 * LinearLayout llRule and a TextView tvDesc. inflate creates the tree and passes it to bind, which
 * resolves the three children by id in that order and throws naming the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutRuleDeclareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRule;

  /**
   * Same LinearLayout type as the root but a separate view found by ll_rule; getRoot returns the
   * outer one, not this.
   */
  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvDesc;

  private LayoutRuleDeclareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRule,
      @NonNull LinearLayout llRule, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.llRule = llRule;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuleDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rule_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuleDeclareBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      // The generic lookup casts to LinearLayout on assignment, so a view with id ll_rule of
      // another type throws ClassCastException here instead of reaching the null check.
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Each argument is non-null at this point because every lookup above breaks out on null.
      return new LayoutRuleDeclareBinding((LinearLayout) rootView, ivRule, llRule, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
