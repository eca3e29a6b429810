/*
 * Binds item_author: a ConstraintLayout root with a LinearLayout named followBtn, two ImageViews
 * and two TextViews, all held as final fields. Inflation returns through bind, which resolves the
 * five children in turn and returns a binding only if every one exists, otherwise throwing with
 * the first missing resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so the view with the follow_btn id must be a LinearLayout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUsername;

  private ItemAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout followBtn,
      @NonNull ImageView ivAuthorAvatar, @NonNull ImageView ivKol, @NonNull TextView tvFollow,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivKol = ivKol;
    this.tvFollow = tvFollow;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The search order is follow_btn, iv_author_avatar, iv_kol, tv_follow, tv_username. With
    // tv_follow missing, the first three lookups succeed, the fourth breaks with id set to
    // tv_follow, and tv_username is not checked.
    missingId: {
      id = R.id.follow_btn;
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAuthorBinding((ConstraintLayout) rootView, followBtn, ivAuthorAvatar, ivKol,
          tvFollow, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
