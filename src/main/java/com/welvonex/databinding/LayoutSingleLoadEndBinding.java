/*
 * Binds layout_single_load_end, whose LinearLayout root is the only view kept. No children are
 * looked up. The inflate overloads inflate the layout and pass the root to bind, which only checks
 * it for null and casts it.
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
 * Binds the layout_single_load_end footer, a LinearLayout with no views of its own to look up.
 */
public final class LayoutSingleLoadEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSingleLoadEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleLoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; when attachToParent is
    // set, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_single_load_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleLoadEndBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the one guard in bind. A null rootView is
    // reported here by name instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSingleLoadEndBinding((LinearLayout) rootView);
  }
}
