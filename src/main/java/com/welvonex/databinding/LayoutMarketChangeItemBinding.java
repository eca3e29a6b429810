/*
 * Wraps the layout_market_change_item resource; its root ConstraintLayout is the only view this
 * binding exposes, and bind makes no child lookups.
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

public final class LayoutMarketChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMarketChangeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only applies its layout params. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.layout_market_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketChangeItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on rootView. The cast
    // below then requires a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMarketChangeItemBinding((ConstraintLayout) rootView);
  }
}
