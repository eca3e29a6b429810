/*
 * Binds the item_platform_coins_total layout. It stores its ConstraintLayout root, a nested
 * ConstraintLayout, a guideline, two ImageViews and five TextViews. inflate creates the view tree
 * and forwards the root to bind, which resolves the children one by one and only then constructs
 * the binding. The container field is not a looked-up child but the root itself, cast once. A
 * missing child ends bind with a NullPointerException naming the first absent ID, and no instance
 * is returned.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemPlatformCoinsTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID search.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMemo;

  /**
   * Despite its name this is a ConstraintLayout, and the lookup in bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPre;

  private ItemPlatformCoinsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMemo, @NonNull ConstraintLayout llName,
      @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.ivMemo = ivMemo;
    this.llName = llName;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformCoinsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so layout params from a container are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformCoinsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_platform_coins_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformCoinsTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Runs before any ID is assigned. A root of another type throws a ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup, so a break leaves it pointing at the view that
      // was missing.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.ll_name;
      // The view with this ID must be a ConstraintLayout, or the assignment throws a
      // ClassCastException, not the missing-view error.
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's first argument, so getRoot and
      // container end up the same view.
      return new ItemPlatformCoinsTotalBinding((ConstraintLayout) rootView, container, guideline1,
          ivLogo, ivMemo, llName, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvPre);
    }
    // Translates the numeric ID held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
