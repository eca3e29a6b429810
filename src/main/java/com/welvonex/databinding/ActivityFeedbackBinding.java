/*
 * Binds the feedback layout: a LinearLayout root holding a title bar, a content layout, a scroll
 * view with a content container, a flexbox title container and an add-feedback text view. inflate
 * creates the tree and hands it to bind. bind resolves the six children in field order and either
 * returns a binding with every reference set or throws, naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FlexboxLayout titleContainer;

  @NonNull
  public final RoudTextView tvAddFeedback;

  /**
   * Stores references only; callers reach it through bind, and only after each lookup has returned
   * a non-null view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull ContentLayout contentLayout, @NonNull LinearLayout llContentContainer,
      @NonNull ScrollView scrollView, @NonNull FlexboxLayout titleContainer,
      @NonNull RoudTextView tvAddFeedback) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.llContentContainer = llContentContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
    this.tvAddFeedback = tvAddFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attaching is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and falls through to the error path below,
    // with id still set to the failed lookup.
    missingId: {
      // Unlike the other five ids, this one is read from the klinechart library's R class, so the
      // title view must carry that library's base_title id.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_container;
      FlexboxLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_feedback;
      RoudTextView tvAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, baseTitle, contentLayout,
          llContentContainer, scrollView, titleContainer, tvAddFeedback);
    }
    // For example, a layout lacking the add-feedback view yields a message ending in
    // :id/tv_add_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
