/*
 * Binds layout_course_horizon, a FrameLayout root holding a MaskImageView and a TextView. inflate
 * builds the tree and defers to bind, which looks up iv_mask and then tv_desc. bind throws a
 * NullPointerException naming whichever view is missing first.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.MaskImageView;

public final class LayoutCourseHorizonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as MaskImageView, so the iv_mask view in the layout must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskImageView ivMask;

  @NonNull
  public final TextView tvDesc;

  private LayoutCourseHorizonBinding(@NonNull FrameLayout rootView,
      @NonNull MaskImageView ivMask, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.layout_course_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseHorizonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mask;
      MaskImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutCourseHorizonBinding((FrameLayout) rootView, ivMask, tvDesc);
    }
    // When both views are missing, only iv_mask is named, because the first failed lookup ends the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
