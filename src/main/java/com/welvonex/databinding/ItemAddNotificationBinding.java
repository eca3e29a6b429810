/*
 * Binds the item_add_notification layout: a ConstraintLayout root with nine child views made up of
 * text views, image views and one CheckBox. inflate creates the tree and passes it to bind. bind
 * resolves the children one by one in declaration order and builds the binding only after all nine
 * are found; the first missing one stops the search with a NullPointerException naming its id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemAddNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivDeleteNotification;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as CheckBox, so callers can read and set its checked state directly; the view under
   * iv_selected must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox ivSelected;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSubPrice;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is null.
   */
  private ItemAddNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivDeleteNotification, @NonNull ImageView ivLogo,
      @NonNull CheckBox ivSelected, @NonNull ImageView ivStatus, @NonNull TextView title,
      @NonNull TextView tvPrice, @NonNull TextView tvRepeat, @NonNull TextView tvSubPrice) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivDeleteNotification = ivDeleteNotification;
    this.ivLogo = ivLogo;
    this.ivSelected = ivSelected;
    this.ivStatus = ivStatus;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvRepeat = tvRepeat;
    this.tvSubPrice = tvSubPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root afterwards and so needs a
   * non-null parent.
   */
  @NonNull
  public static ItemAddNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so only full success reaches
    // the constructor.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_delete_notification;
      ImageView ivDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNotification == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      CheckBox ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // This id is read from the com.xh.lib R class rather than com.welvonex.R; the lookup matches
      // whichever view in this tree carries that integer id.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      return new ItemAddNotificationBinding((ConstraintLayout) rootView, desc, ivDeleteNotification,
          ivLogo, ivSelected, ivStatus, title, tvPrice, tvRepeat, tvSubPrice);
    }
    // Example: if iv_status is missing, the four earlier lookups succeed, id is left at
    // R.id.iv_status, the views after it are never searched, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
