/*
 * Binds layout_exchange_info and exposes only its LinearLayout root. No child views are looked up,
 * so bind just checks for null and casts.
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

public final class LayoutExchangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutExchangeInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; parent is used only for layout params, and bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.layout_exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeInfoBinding bind(@NonNull View rootView) {
    // Casting null would pass, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutExchangeInfoBinding((LinearLayout) rootView);
  }
}
