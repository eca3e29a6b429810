/*
 * Binds the layout_long_article resource to a ConstraintLayout root and fourteen typed child
 * views: nine TextViews, four ImageViews and one LinearLayout. The inflate overloads create the
 * view tree and hand it to bind, and bind can also be called directly on a view inflated
 * elsewhere. Every child is required, so bind returns only when all fourteen lookups succeed;
 * otherwise it throws, naming the first id it could not find.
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

public final class LayoutLongArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayout clAction;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFavor;

  /**
   * Declared as ImageView, as is tvProfile below, and bind looks both up with that type; a view of
   * another class under tv_kol would make bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView tvKol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvProfile;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null, in the
   * same order as the fields.
   */
  private LayoutLongArticleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFollow,
      @NonNull ImageView articleImage, @NonNull LinearLayout clAction, @NonNull ImageView ivMore,
      @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvFavor, @NonNull ImageView tvKol, @NonNull TextView tvName,
      @NonNull ImageView tvProfile, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.articleImage = articleImage;
    this.clAction = clAction;
    this.ivMore = ivMore;
    this.tvArticleDesc = tvArticleDesc;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCollect = tvCollect;
    this.tvFavor = tvFavor;
    this.tvKol = tvKol;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_long_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the
    // earliest; for instance a layout lacking both iv_more and tv_share reports iv_more.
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

      id = R.id.cl_action;
      // The generic result of findChildViewById is cast to the local's declared type on
      // assignment. If the view under cl_action were not a LinearLayout, this line would throw a
      // ClassCastException instead of breaking out.
      LinearLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      ImageView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; it runs only after
      // all fourteen children were found.
      return new LayoutLongArticleBinding((ConstraintLayout) rootView, addFollow, articleImage,
          clAction, ivMore, tvArticleDesc, tvArticleTitle, tvCollect, tvFavor, tvKol, tvName,
          tvProfile, tvShare, tvTime, tvTop);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
