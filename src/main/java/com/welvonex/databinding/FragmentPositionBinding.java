/*
 * Wraps the fragment_position layout, whose LinearLayout root has no child views bound by ID, so
 * the binding holds only the root.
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

public final class FragmentPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPositionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout parameters from parent; addView
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only check is that a root was passed,
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPositionBinding((LinearLayout) rootView);
  }
}
