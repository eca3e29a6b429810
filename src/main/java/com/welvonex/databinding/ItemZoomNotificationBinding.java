/*
 * Gives typed access to the four child views of one item_zoom_notification row: two images, a
 * SwitchCompat and a name label. The inflate overloads inflate the layout and hand the root to
 * bind, which can also be called directly on a root inflated elsewhere. bind fills the fields only
 * when all four ids resolve; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Holds the views of the item_zoom_notification layout: an author with its push switch.
 */
public final class ItemZoomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivKol;

  /**
   * A SwitchCompat, so callers read and set its checked state through this field without casting.
   */
  @NonNull
  public final SwitchCompat nightSwitch;

  @NonNull
  public final TextView tvAvatarName;

  private ItemZoomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivKol, @NonNull SwitchCompat nightSwitch, @NonNull TextView tvAvatarName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivKol = ivKol;
    this.nightSwitch = nightSwitch;
    this.tvAvatarName = tvAvatarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches the root when asked, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_zoom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_avatar, iv_kol, night_switch, tv_avatar_name; a missing night_switch leaves
    // id at R.id.night_switch after two successful lookups.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.night_switch;
      SwitchCompat nightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightSwitch == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      return new ItemZoomNotificationBinding((LinearLayout) rootView, ivAvatar, ivKol, nightSwitch, tvAvatarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
