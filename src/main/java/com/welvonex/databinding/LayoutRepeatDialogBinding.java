/*
 * Binds the layout_repeat_dialog tree, a LinearLayout root with three TextViews: tvCancel,
 * tvOneTime and tvRepeatTime. inflate builds the tree and delegates to bind, which resolves the
 * three by id in that order and throws with the resource name of the first one missing.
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

public final class LayoutRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvRepeatTime;

  /**
   * Private, so instances are built only by bind after all three lookups succeed.
   */
  private LayoutRepeatDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOneTime, @NonNull TextView tvRepeatTime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOneTime = tvOneTime;
    this.tvRepeatTime = tvRepeatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned View is the dialog root itself. addView
    // below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_repeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepeatDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // tv_cancel is also used as an id by the repeat pop layout, but this lookup is limited to
      // views under this rootView, so it finds only this layout's cancel text.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_repeat_time;
      TextView tvRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTime == null) {
        break missingId;
      }

      return new LayoutRepeatDialogBinding((LinearLayout) rootView, tvCancel, tvOneTime,
          tvRepeatTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
