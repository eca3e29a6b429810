/*
 * Gives typed access to the six views of a wallet comment item: a point container, a rating view,
 * two TextViews, an ExpandableTextView and an ImageView under a ConstraintLayout root. inflate
 * loads the layout and calls bind, which fetches the views in a fixed order and stops at the first
 * one absent with a NullPointerException naming it. On success bind passes all six views, with the
 * root, to the private constructor, so any instance holds a complete set. The views come from
 * three sources: the platform widgets, the ExpandableTextView library and a RatingBar class in
 * com.welvonex.common.view.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;

public final class LayoutWalletCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final RatingBar rankView;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final ExpandableTextView tvNewsContent;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView userName;

  private LayoutWalletCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pointContainer, @NonNull RatingBar rankView,
      @NonNull TextView tvCommentTime, @NonNull ExpandableTextView tvNewsContent,
      @NonNull ImageView userLogo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.pointContainer = pointContainer;
    this.rankView = rankView;
    this.tvCommentTime = tvCommentTime;
    this.tvNewsContent = tvNewsContent;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; a list adapter or other caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind receives the layout root itself and not
    // parent.
    View root = inflater.inflate(R.layout.layout_wallet_comment_item, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.point_container;
      LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.rank_view;
      // RatingBar is the class from com.welvonex.common.view, not android.widget.RatingBar. The
      // layout must declare that class, or this assignment throws ClassCastException.
      RatingBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      // The lookup result is cast to the library's ExpandableTextView, so the layout must declare
      // that class under tv_news_content.
      ExpandableTextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root has another
      // type.
      return new LayoutWalletCommentItemBinding((ConstraintLayout) rootView, pointContainer,
          rankView, tvCommentTime, tvNewsContent, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With point_container present but rank_view absent, the id variable still holds
    // R.id.rank_view here, so the message names rank_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
