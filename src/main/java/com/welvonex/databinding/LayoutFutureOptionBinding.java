/*
 * Wraps a layout that exposes no child views, only its LinearLayout root, so bind does no id
 * lookups and cannot fail with a missing-view error.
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

import java.util.Objects;

public final class LayoutFutureOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFutureOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_future_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureOptionBinding bind(@NonNull View rootView) {
    // The null check is the only validation; a root that is not a LinearLayout fails on the cast
    // below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutFutureOptionBinding((LinearLayout) rootView);
  }
}
