/*
 * Binds fragment_sub_webview, whose single exposed LinearLayout is both the root and the container
 * field. bind does no id lookups: it checks the root for null and casts it.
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

public final class FragmentSubWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private FragmentSubWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubWebviewBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard. Without it, a null root would
    // pass the cast and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so views added to container go directly under getRoot.
    LinearLayout container = (LinearLayout) rootView;
    return new FragmentSubWebviewBinding((LinearLayout) rootView, container);
  }
}
