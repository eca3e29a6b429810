/*
 * Binds item_article_feedback, gathering its ConstraintLayout root and eight children (two
 * ImageViews, a LinearLayout and five TextViews) into final public fields. Both inflate overloads
 * produce a root and pass it to bind, which looks up each child in a fixed sequence and builds the
 * instance only once all eight are found. Because construction happens only after every lookup
 * succeeds, a caller holding a binding can use any field without null checks.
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

public final class ItemArticleFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedbackAvatar;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackUsername;

  @NonNull
  public final TextView tvOriginPost;

  @NonNull
  public final TextView tvOriginUsername;

  private ItemArticleFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedbackAvatar, @NonNull ImageView ivKol, @NonNull LinearLayout llContent,
      @NonNull TextView tvDescription, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvFeedbackUsername, @NonNull TextView tvOriginPost,
      @NonNull TextView tvOriginUsername) {
    this.rootView = rootView;
    this.ivFeedbackAvatar = ivFeedbackAvatar;
    this.ivKol = ivKol;
    this.llContent = llContent;
    this.tvDescription = tvDescription;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackUsername = tvFeedbackUsername;
    this.tvOriginPost = tvOriginPost;
    this.tvOriginUsername = tvOriginUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind works on it the same way as on any existing view.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_article_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the order shown, and the first null breaks out with id naming that view. For
    // example, a layout lacking both tv_feedback_time and tv_origin_post reports tv_feedback_time,
    // and nothing after it is searched.
    missingId: {
      id = R.id.iv_feedback_avatar;
      ImageView ivFeedbackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackAvatar == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable. If the view with this id has another
      // type, the assignment throws ClassCastException rather than reaching the null check.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_username;
      TextView tvFeedbackUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackUsername == null) {
        break missingId;
      }

      id = R.id.tv_origin_post;
      TextView tvOriginPost = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPost == null) {
        break missingId;
      }

      id = R.id.tv_origin_username;
      TextView tvOriginUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginUsername == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the root must still be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemArticleFeedbackBinding((ConstraintLayout) rootView, ivFeedbackAvatar, ivKol,
          llContent, tvDescription, tvFeedbackTime, tvFeedbackUsername, tvOriginPost,
          tvOriginUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
