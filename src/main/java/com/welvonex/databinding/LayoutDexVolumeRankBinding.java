/*
 * Wraps a layout that exposes only its LinearLayout root; bind does no child lookups, just a null
 * check and a cast.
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

public final class LayoutDexVolumeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDexVolumeRankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexVolumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexVolumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dex_volume_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexVolumeRankBinding bind(@NonNull View rootView) {
    // This check stops a null argument from reaching the constructor, so getRoot never hands back
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class fails this cast with ClassCastException before a binding
    // exists.
    return new LayoutDexVolumeRankBinding((LinearLayout) rootView);
  }
}
