/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its eleven child views as
 * public final fields. Both inflate overloads end in bind, which looks up each id under the root
 * once and then either builds the binding or throws. Callers then read the fields directly, with
 * no further view lookups.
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

/**
 * Holds the views of the item_depth_focus_7 layout (an article row with cover, label, title and source/time).
 */
public final class ItemDepthFocus7Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  /**
   * Declared as a plain View, so the face id may be on any widget type without the lookup in bind
   * failing a cast.
   */
  @NonNull
  public final View face;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvArticleLabel;

  /**
   * Private, so instances come only from bind, which calls this after all eleven lookups have
   * returned non-null views.
   */
  private ItemDepthFocus7Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivArticle, @NonNull ImageView ivInfo, @NonNull ImageView ivIsVideo, @NonNull TextView tvSource, @NonNull TextView tvSourceTime, @NonNull TextView tvTitle, @NonNull ImageView ivImage, @NonNull TextView tvInfo, @NonNull View face, @NonNull ImageView ivCover, @NonNull TextView tvArticleLabel) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.ivInfo = ivInfo;
    this.ivIsVideo = ivIsVideo;
    this.tvSource = tvSource;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
    this.face = face;
    this.ivCover = ivCover;
    this.tvArticleLabel = tvArticleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthFocus7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and its XML layout params have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthFocus7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs; when
    // parent is given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_depth_focus_7, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthFocus7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor with id still set to the view that was tried. For
    // example, if tv_title is absent, the earlier ids are already resolved, the five lookups after
    // it are skipped and the message names tv_title.
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.face;
      View face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_article_label;
      TextView tvArticleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemDepthFocus7Binding((LinearLayout) rootView, ivArticle, ivInfo, ivIsVideo, tvSource, tvSourceTime, tvTitle, ivImage, tvInfo, face, ivCover, tvArticleLabel);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/ and the
    // entry name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
