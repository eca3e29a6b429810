/*
 * Wraps an inflated layout_my_collect_article view tree so callers reach its seven required
 * children through typed fields instead of repeated id lookups. Both inflate overloads create the
 * tree and hand it to bind, and bind can also be called on a tree that was inflated elsewhere.
 * bind finds each child by id in a fixed order and builds an instance only when all seven are
 * present. The fields are assigned once, in the private constructor, and never change.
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
 * Binds the layout_my_collect_article row, a LinearLayout. Every view is required.
 */
public final class LayoutMyCollectArticleBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a LinearLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvFavorCount;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field ever holds null.
   */
  private LayoutMyCollectArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleImage, @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleTitle, @NonNull TextView tvCollect, @NonNull TextView tvCollectCount, @NonNull TextView tvFavor, @NonNull TextView tvFavorCount) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.tvArticleDesc = tvArticleDesc;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCollect = tvCollect;
    this.tvCollectCount = tvCollectCount;
    this.tvFavor = tvFavor;
    this.tvFavorCount = tvFavorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until the separate addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_my_collect_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCollectArticleBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Example: if tv_collect is absent, id still holds R.id.tv_collect at the break, so the
    // exception message names that resource and the three later lookups never run.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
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

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_favor_count;
      TextView tvFavorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutMyCollectArticleBinding((LinearLayout) rootView, articleImage, tvArticleDesc, tvArticleTitle, tvCollect, tvCollectCount, tvFavor, tvFavorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
