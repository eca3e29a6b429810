/*
 * Holds typed references to the views of the item_modify_follow_adapter layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands the new root to bind.
 * bind resolves ten child views by id and fails fast with a NullPointerException naming the first
 * one that is absent. The root must be a ConstraintLayout, and it is exposed both through getRoot
 * and as the container field. Instances cannot change after construction.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemModifyFollowAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind assigns the cast root here too, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Declared as a CheckBox despite the iv prefix, so its checked state can be read and set.
   */
  @NonNull
  public final CheckBox ivFollowSelect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMemo;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPairs;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemModifyFollowAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDrag,
      @NonNull CheckBox ivFollowSelect, @NonNull ImageView ivLogo, @NonNull ImageView ivMemo,
      @NonNull ImageView ivNotify, @NonNull ImageView ivStick, @NonNull LinearLayout llName,
      @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvPairs) {
    this.rootView = rootView;
    this.container = container;
    this.ivDrag = ivDrag;
    this.ivFollowSelect = ivFollowSelect;
    this.ivLogo = ivLogo;
    this.ivMemo = ivMemo;
    this.ivNotify = ivNotify;
    this.ivStick = ivStick;
    this.llName = llName;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvPairs = tvPairs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyFollowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyFollowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, while addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_modify_follow_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyFollowAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.iv_drag;
      // Lookups run in this fixed order. If both iv_logo and tv_desc were absent, only iv_logo
      // would be reported, because the first break ends the search.
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_follow_select;
      CheckBox ivFollowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSelect == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_memo;
      ImageView ivMemo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemo == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pairs;
      TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPairs == null) {
        break missingId;
      }

      return new ItemModifyFollowAdapterBinding((ConstraintLayout) rootView, container, ivDrag,
          ivFollowSelect, ivLogo, ivMemo, ivNotify, ivStick, llName, tvCoinName, tvDesc, tvPairs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
