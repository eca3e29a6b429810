/*
 * Binds layout_sub_star_item: two ImageViews, four TextViews and one RankRectBgView under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up all seven ids in order and
 * calls the private constructor only when none is missing. A missing view stops it with a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;

/**
 * Binds the layout_sub_star_item row, a LinearLayout. Every view is required.
 */
public final class LayoutSubStarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView showV;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  /**
   * tvNumber is typed as RankRectBgView even though its name suggests a TextView. bind needs the
   * view under tv_number to be that class.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvUserName;

  private LayoutSubStarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView showV, @NonNull TextView tvArticleCount, @NonNull TextView tvDesc, @NonNull TextView tvFansCount, @NonNull RankRectBgView tvNumber, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.showV = showV;
    this.tvArticleCount = tvArticleCount;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvNumber = tvNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root, even when parent is
    // given for LayoutParams.
    View root = inflater.inflate(R.layout.layout_sub_star_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubStarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.show_v;
      ImageView showV = ViewBindings.findChildViewById(rootView, id);
      if (showV == null) {
        break missingId;
      }

      id = R.id.tv_article_count;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // findChildViewById is generic, so the cast to RankRectBgView happens on this assignment. A
      // view of another class here throws ClassCastException instead of taking the missing-view
      // path.
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a LinearLayout.
      return new LayoutSubStarItemBinding((LinearLayout) rootView, ivAvatar, showV, tvArticleCount, tvDesc, tvFansCount, tvNumber, tvUserName);
    }
    // id holds the id whose lookup came back null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
