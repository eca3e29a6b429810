/*
 * Binds fragment_temp, whose ConstraintLayout root exposes no child views, so the binding carries
 * only that root. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class FragmentTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTempBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check makes bind fail at once with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTempBinding((ConstraintLayout) rootView);
  }
}
