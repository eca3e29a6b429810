/*
 * Wraps the LinearLayout root of the layout_platform_token layout in a ViewBinding that has no
 * child view fields. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

/**
 * View holder for R.layout.layout_platform_token. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutPlatformTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlatformTokenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_platform_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformTokenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutPlatformTokenBinding((LinearLayout) rootView);
  }
}
