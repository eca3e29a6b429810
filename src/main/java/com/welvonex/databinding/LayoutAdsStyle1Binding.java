/*
 * Gives typed access to the twenty-two child views of one layout_ads_style_1 item, among them the
 * project's own NineGridImageViewFix, OverViewText and ViewTypeLabel views. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also wrap a root inflated elsewhere.
 * bind looks up each id in declaration order, and a single absent view stops it with a
 * NullPointerException naming that id. The private constructor stores every view in a final field.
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
import com.welvonex.common.view.NineGridImageViewFix;
import com.welvonex.zoom.ui.view.OverViewText;
import com.welvonex.zoom.ui.view.ViewTypeLabel;

/**
 * View holder for R.layout.layout_ads_style_1. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutAdsStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final ImageView articleImage;

  /**
   * comment1 to comment3, commentContainer, goCommentDetails, ivMore, tvCollect, tvShare and tvTop
   * are held as plain View, so callers get only View methods from them unless they cast.
   */
  @NonNull
  public final View comment1;

  @NonNull
  public final View comment2;

  @NonNull
  public final View comment3;

  @NonNull
  public final View commentContainer;

  @NonNull
  public final View goCommentDetails;

  /**
   * Typed as NineGridImageViewFix, so the generic lookup in bind casts to it and a view of another
   * class under grid_image fails there with a ClassCastException.
   */
  @NonNull
  public final NineGridImageViewFix gridImage;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final View ivMore;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final View tvCollect;

  /**
   * Typed as OverViewText; like gridImage and viewTypeLabel, its class comes from the project's
   * own view packages rather than the platform.
   */
  @NonNull
  public final OverViewText tvDescription;

  @NonNull
  public final TextView tvFavor;

  /**
   * tvKol and tvProfile are ImageView fields, so the views under tv_kol and tv_profile must be
   * image views for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView tvKol;

  @NonNull
  public final ImageView tvProfile;

  @NonNull
  public final View tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTop;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewTypeLabel viewTypeLabel;

  /**
   * Called only from bind after all twenty-two lookups are non-null; the arguments follow the same
   * order as the lookups.
   */
  private LayoutAdsStyle1Binding(@NonNull LinearLayout rootView, @NonNull TextView addFollow, @NonNull ImageView articleImage, @NonNull View comment1, @NonNull View comment2, @NonNull View comment3, @NonNull View commentContainer, @NonNull View goCommentDetails, @NonNull NineGridImageViewFix gridImage, @NonNull ImageView ivArticleImage, @NonNull View ivMore, @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleTitle, @NonNull View tvCollect, @NonNull OverViewText tvDescription, @NonNull TextView tvFavor, @NonNull ImageView tvKol, @NonNull ImageView tvProfile, @NonNull View tvShare, @NonNull TextView tvTime, @NonNull View tvTop, @NonNull TextView tvUsername, @NonNull ViewTypeLabel viewTypeLabel) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.articleImage = articleImage;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.comment3 = comment3;
    this.commentContainer = commentContainer;
    this.goCommentDetails = goCommentDetails;
    this.gridImage = gridImage;
    this.ivArticleImage = ivArticleImage;
    this.ivMore = ivMore;
    this.tvArticleDesc = tvArticleDesc;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCollect = tvCollect;
    this.tvDescription = tvDescription;
    this.tvFavor = tvFavor;
    this.tvKol = tvKol;
    this.tvProfile = tvProfile;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvUsername = tvUsername;
    this.viewTypeLabel = viewTypeLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutAdsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so parent only informs the root's layout
    // params; attaching is left to the addView below, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ads_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs add_follow, article_image, comment1 to comment3, comment_container,
    // go_comment_details, grid_image and on to view_type_label; if only tv_description is missing,
    // the thirteen lookups before it pass, id is left at R.id.tv_description and none after it is
    // tried.
    missingId: {
      id = R.id.add_follow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.comment1;
      View comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      View comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.comment3;
      View comment3 = ViewBindings.findChildViewById(rootView, id);
      if (comment3 == null) {
        break missingId;
      }

      id = R.id.comment_container;
      View commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.go_comment_details;
      View goCommentDetails = ViewBindings.findChildViewById(rootView, id);
      if (goCommentDetails == null) {
        break missingId;
      }

      id = R.id.grid_image;
      NineGridImageViewFix gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.iv_article_image;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      View ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_article_desc;
      TextView tvArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      View tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OverViewText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_kol;
      ImageView tvKol = ViewBindings.findChildViewById(rootView, id);
      if (tvKol == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      ImageView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      View tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_type_label;
      ViewTypeLabel viewTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeLabel == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after every lookup, so missing views are reported
      // before a wrong root type would raise a ClassCastException.
      return new LayoutAdsStyle1Binding((LinearLayout) rootView, addFollow, articleImage, comment1, comment2, comment3, commentContainer, goCommentDetails, gridImage, ivArticleImage, ivMore, tvArticleDesc, tvArticleTitle, tvCollect, tvDescription, tvFavor, tvKol, tvProfile, tvShare, tvTime, tvTop, tvUsername, viewTypeLabel);
    }
    // getResourceName maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
