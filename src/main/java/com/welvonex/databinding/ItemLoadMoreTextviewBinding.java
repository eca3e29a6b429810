/*
 * Binds the item_load_more_textview layout, whose root is itself a TextView with no child views to
 * look up. bind only checks the root for null and casts it, so getRoot already returns the
 * TextView.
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

@SuppressWarnings("UseCheckBox")
public final class ItemLoadMoreTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLoadMoreTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreTextviewBinding bind(@NonNull View rootView) {
    // The explicit check names the parameter in the exception when bind is called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, so bind works only on this
    // layout's own root.
    return new ItemLoadMoreTextviewBinding((TextView) rootView);
  }
}
