/*
 * Binds the item_modify_group row layout, giving typed access to its root and five child views.
 * The inflate overloads create the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. The root is
 * cast to ConstraintLayout and doubles as the container field.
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

public final class ItemModifyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root view here, so container and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivEditRename;

  /**
   * A CheckBox rather than an image view, so callers can read or set its checked state.
   */
  @NonNull
  public final CheckBox ivFollowSelect;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvGroupName;

  private ItemModifyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDrag,
      @NonNull ImageView ivEditRename, @NonNull CheckBox ivFollowSelect,
      @NonNull ImageView ivStick, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.container = container;
    this.ivDrag = ivDrag;
    this.ivEditRename = ivEditRename;
    this.ivFollowSelect = ivFollowSelect;
    this.ivStick = ivStick;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, and any requested
    // attaching is done by addView, so bind always receives the inflated row rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_modify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_edit_rename;
      ImageView ivEditRename = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRename == null) {
        break missingId;
      }

      id = R.id.iv_follow_select;
      CheckBox ivFollowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSelect == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemModifyGroupBinding((ConstraintLayout) rootView, container, ivDrag,
          ivEditRename, ivFollowSelect, ivStick, tvGroupName);
    }
    // Reached only after a break, where id still holds the last id tried. For example, it holds
    // R.id.iv_stick if ivStick was the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
