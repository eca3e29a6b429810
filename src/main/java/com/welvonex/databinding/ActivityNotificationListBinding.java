/*
 * Gives typed access to the nine views of the activity_notification_list layout under its
 * LinearLayout root, among them two check boxes, a RecyclerView and two separate ContentLayout
 * wrappers. The inflate overloads create the layout and forward to bind. bind resolves each view
 * by id in field order and fails fast on the first one absent. The holder keeps only final
 * references, so binding another tree means calling bind or inflate again.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final CheckBox cbShake;

  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * A second ContentLayout besides contentLayout; each is found by its own id, so both ids must
   * exist somewhere below the root.
   */
  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final TextView tvCoinInfo;

  @NonNull
  public final TextView tvNotifyMode;

  @NonNull
  public final TextView tvSwitchDesc;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull CheckBox cbShake, @NonNull CheckBox cbSound,
      @NonNull ContentLayout contentLayout, @NonNull ContentLayout innerContent,
      @NonNull RecyclerView rcvNotification, @NonNull TextView tvCoinInfo,
      @NonNull TextView tvNotifyMode, @NonNull TextView tvSwitchDesc) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.cbShake = cbShake;
    this.cbSound = cbSound;
    this.contentLayout = contentLayout;
    this.innerContent = innerContent;
    this.rcvNotification = rcvNotification;
    this.tvCoinInfo = tvCoinInfo;
    this.tvNotifyMode = tvNotifyMode;
    this.tvSwitchDesc = tvSwitchDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and no layout params are derived from a parent.
   */
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, in a separate step; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The title bar's id is read from a library module's R class, while every other lookup here
      // uses this app's R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.cb_shake;
      CheckBox cbShake = ViewBindings.findChildViewById(rootView, id);
      if (cbShake == null) {
        break missingId;
      }

      id = R.id.cb_sound;
      CheckBox cbSound = ViewBindings.findChildViewById(rootView, id);
      if (cbSound == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.tv_coin_info;
      TextView tvCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_notify_mode;
      TextView tvNotifyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMode == null) {
        break missingId;
      }

      id = R.id.tv_switch_desc;
      TextView tvSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDesc == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNotificationListBinding((LinearLayout) rootView, baseTitle, cbShake,
          cbSound, contentLayout, innerContent, rcvNotification, tvCoinInfo, tvNotifyMode,
          tvSwitchDesc);
    }
    // For a layout missing only tv_notify_mode, the first seven lookups pass, id is left at
    // R.id.tv_notify_mode and the exception names it; tv_switch_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
