/*
 * Binds the activity_compose_nodata layout, whose root is a ConstraintLayout, to five typed view
 * fields. Either inflate method leads to bind, which resolves iv_bottom, left_btn, left_img,
 * rl_add_data and tv_desc in that order. It then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * getRoot returns the ConstraintLayout type, so callers need no cast to use constraint-specific
 * methods on the root.
 */
public final class ActivityComposeNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout rlAddData;

  /**
   * Typed as LinearLayout, so the view under tv_desc must be a LinearLayout, or the generic
   * lookup's result fails its cast at the assignment in bind.
   */
  @NonNull
  public final LinearLayout tvDesc;

  private ActivityComposeNodataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull RelativeLayout rlAddData, @NonNull LinearLayout tvDesc) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.rlAddData = rlAddData;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens separately, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_compose_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeNodataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Any break exits to the error path with id set to the view that was not found; reaching the
    // return means all five were found.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.left_btn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rl_add_data;
      RelativeLayout rlAddData = ViewBindings.findChildViewById(rootView, id);
      if (rlAddData == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      LinearLayout tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new ActivityComposeNodataBinding((ConstraintLayout) rootView, ivBottom, leftBtn,
          leftImg, rlAddData, tvDesc);
    }
    // For example, if rl_add_data is absent, id still holds R.id.rl_add_data and the message ends
    // with id/rl_add_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
