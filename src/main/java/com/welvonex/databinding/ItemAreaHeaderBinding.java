/*
 * Binds item_area_header, whose root is a lone TextView that is exposed both as the root and as
 * indexTv.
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

public final class ItemAreaHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView indexTv;

  private ItemAreaHeaderBinding(@NonNull TextView rootView, @NonNull TextView indexTv) {
    this.rootView = rootView;
    this.indexTv = indexTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_area_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaHeaderBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument when a caller ignores
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The root is itself the TextView, so indexTv and rootView are
    // the same object, and a root of any other type throws ClassCastException.
    TextView indexTv = (TextView) rootView;

    return new ItemAreaHeaderBinding((TextView) rootView, indexTv);
  }
}
