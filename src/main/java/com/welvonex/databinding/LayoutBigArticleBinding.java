/*
 * Binds a ConstraintLayout whose children are one ImageView and two TextViews. Both inflate paths
 * end in bind, which resolves the three views by id and throws with the first absent one's
 * resource name instead of returning a binding with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutBigArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutBigArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArticleImage, @NonNull TextView tvSourceTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArticleImage = ivArticleImage;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and only when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_big_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in order ivArticleImage, tvSourceTime, tvTitle; a missing tv_source_time leaves id
    // at R.id.tv_source_time and skips the title lookup.
    missingId: {
      id = R.id.iv_article_image;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      // This id constant comes from the com.github.fujianlian.klinechart R class, not the app's;
      // findChildViewById matches only on the int value, so it must equal the id the layout gives
      // the title view.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBigArticleBinding((ConstraintLayout) rootView, ivArticleImage, tvSourceTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
