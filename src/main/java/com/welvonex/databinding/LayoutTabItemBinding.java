/*
 * Binds a layout whose root is a single TextView, so the binding's root and its tabContent field
 * are the same view. inflate builds it from layout_tab_item and passes it to bind, which does no
 * child lookups at all.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabContent;

  private LayoutTabItemBinding(@NonNull TextView rootView, @NonNull TextView tabContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null rootView would yield a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tabContent = (TextView) rootView;

    return new LayoutTabItemBinding((TextView) rootView, tabContent);
  }
}
