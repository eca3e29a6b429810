/*
 * Holds typed references to the views of the foot_self_layout resource: a ConstraintLayout root
 * with two RelativeLayouts, two TextViews and a plain View. Both inflate overloads end in bind,
 * and a caller with an already inflated root can call bind directly. bind looks up each required
 * child by id and builds the binding only when all five are found. The private constructor just
 * stores them, so every public field is non-null once an instance exists.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class FootSelfLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAddBtn;

  @NonNull
  public final RelativeLayout rlEditBtn;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvEditFollow;

  @NonNull
  public final View view2;

  private FootSelfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAddBtn, @NonNull RelativeLayout rlEditBtn,
      @NonNull TextView tvAddFollow, @NonNull TextView tvEditFollow, @NonNull View view2) {
    this.rootView = rootView;
    this.rlAddBtn = rlAddBtn;
    this.rlEditBtn = rlEditBtn;
    this.tvAddFollow = tvAddFollow;
    this.tvEditFollow = tvEditFollow;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it uses parent only for the root's layout
    // params and the caller's flag alone decides attachment. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.foot_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootSelfLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed. Lookups run in this fixed order, so the first missing view is the one
    // reported, for example rl_edit_btn once rl_add_btn was found.
    missingId: {
      id = R.id.rl_add_btn;
      RelativeLayout rlAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBtn == null) {
        break missingId;
      }

      id = R.id.rl_edit_btn;
      RelativeLayout rlEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_edit_follow;
      TextView tvEditFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFollow == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all five lookups passed.
      return new FootSelfLayoutBinding((ConstraintLayout) rootView, rlAddBtn, rlEditBtn,
          tvAddFollow, tvEditFollow, view2);
    }
    // Turns the numeric id into a readable name for the message, such as com.welvonex:id/rl_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
