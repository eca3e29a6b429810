/*
 * Binds the float-add layout, whose only bound view is its LinearLayout root. No child lookup
 * happens: bind checks for null and exposes the root both through getRoot() and as addContainer.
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

public final class LayoutFloatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child.
   */
  @NonNull
  public final LinearLayout addContainer;

  private LayoutFloatAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContainer) {
    this.rootView = rootView;
    this.addContainer = addContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAddBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path, since there is no child ID
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException.
    LinearLayout addContainer = (LinearLayout) rootView;

    return new LayoutFloatAddBinding((LinearLayout) rootView, addContainer);
  }
}
