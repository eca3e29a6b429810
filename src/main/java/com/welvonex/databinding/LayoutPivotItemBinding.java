/*
 * Binds layout_pivot_item, whose root is itself a RadioButton with no child views to look up. bind
 * only checks the root for null and casts it, so getRoot hands callers the button directly.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class LayoutPivotItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutPivotItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPivotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPivotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RadioButton itself and not parent.
    View root = inflater.inflate(R.layout.layout_pivot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPivotItemBinding bind(@NonNull View rootView) {
    // An explicit null check fails at once with the message rootView. A non-null root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPivotItemBinding((RadioButton) rootView);
  }
}
