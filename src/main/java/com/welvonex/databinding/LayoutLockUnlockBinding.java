/*
 * Binds the layout_lock_unlock resource to typed fields: a root LinearLayout and four TextViews.
 * Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind looks up
 * each child by id and either builds a fully populated instance or throws, so a constructed
 * binding never holds a null view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutLockUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvUplockCount;

  private LayoutLockUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangePrice,
      @NonNull TextView tvDesc, @NonNull TextView tvLockTime, @NonNull TextView tvUplockCount) {
    this.rootView = rootView;
    this.tvChangePrice = tvChangePrice;
    this.tvDesc = tvDesc;
    this.tvLockTime = tvLockTime;
    this.tvUplockCount = tvUplockCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it. Attaching happens on the next line, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_lock_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_uplock_count;
      TextView tvUplockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUplockCount == null) {
        break missingId;
      }

      return new LayoutLockUnlockBinding((LinearLayout) rootView, tvChangePrice, tvDesc,
          tvLockTime, tvUplockCount);
    }
    // Reached only by a break, with id holding the first lookup that failed; if tv_desc and
    // tv_lock_time are both absent, tv_desc is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
