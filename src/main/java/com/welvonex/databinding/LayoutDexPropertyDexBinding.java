/*
 * Wraps a layout whose LinearLayout root has no bound children, so bind only checks its argument
 * and casts it.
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

public final class LayoutDexPropertyDexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDexPropertyDexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexPropertyDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexPropertyDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dex_property_dex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexPropertyDexBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored, and getRoot would later return
    // null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutDexPropertyDexBinding((LinearLayout) rootView);
  }
}
