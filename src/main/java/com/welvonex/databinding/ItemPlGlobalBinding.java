/*
 * Holds typed references to the views of the item_pl_global layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * can also be called on an already inflated view. It looks up each required child by ID and only
 * then calls the private constructor, so an instance exists only when every view was found. All
 * fields are final and set once in that constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;

public final class ItemPlGlobalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it and getRoot refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RankRectBgView tvRank;

  private ItemPlGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutRoot,
      @NonNull RelativeLayout rlRank, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvPrice, @NonNull RankRectBgView tvRank) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.layoutRoot = layoutRoot;
    this.rlRank = rlRank;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, while attaching is
    // left to addView below so both paths end in bind. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pl_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlGlobalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID currently being checked, so after a break it names the first missing
    // view and the later ones are never checked.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view message below.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      RankRectBgView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemPlGlobalBinding((ConstraintLayout) rootView, guideline1, ivLogo, layoutRoot,
          rlRank, tvName, tvPercent, tvPrice, tvRank);
    }
    // Turns the numeric ID into its resource name, so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
