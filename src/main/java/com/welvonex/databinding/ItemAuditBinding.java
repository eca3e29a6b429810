/*
 * Binds item_audit, whose root is itself the TextView exposed as tvAuditName.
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

public final class ItemAuditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAuditName;

  private ItemAuditBinding(@NonNull TextView rootView, @NonNull TextView tvAuditName) {
    this.rootView = rootView;
    this.tvAuditName = tvAuditName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the argument when a caller ignores @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: tvAuditName and rootView are the same object, and a root that is not a
    // TextView throws ClassCastException.
    TextView tvAuditName = (TextView) rootView;

    return new ItemAuditBinding((TextView) rootView, tvAuditName);
  }
}
