/*
 * Wraps the item_option_tab_select layout, whose root is a single TextView. The root and
 * tvSelected are therefore the same view, and bind needs no id lookups.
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

public final class ItemOptionTabSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and as the value of getRoot.
   */
  @NonNull
  public final TextView tvSelected;

  private ItemOptionTabSelectBinding(@NonNull TextView rootView, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the TextView itself rather than parent; addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_option_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionTabSelectBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checked here is a null root, reported as a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, which is all this binding requires
    // of the layout.
    TextView tvSelected = (TextView) rootView;

    return new ItemOptionTabSelectBinding((TextView) rootView, tvSelected);
  }
}
