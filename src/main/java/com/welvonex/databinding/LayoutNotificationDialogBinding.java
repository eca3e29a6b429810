/*
 * Binds the layout_notification_dialog view tree, exposing its root LinearLayout and the cancel
 * and tvGoSetting TextViews as fields. Inflation always goes through bind, which resolves both
 * children by id. It throws a NullPointerException carrying the resource name of the first child
 * it cannot find.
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

public final class LayoutNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvGoSetting;

  private LayoutNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches only below rootView, so these ids must belong to descendants; a
      // match on the root itself is not returned.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      return new LayoutNotificationDialogBinding((LinearLayout) rootView, cancel, tvGoSetting);
    }
    // Reached only through a break; getResourceName turns the failed int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
