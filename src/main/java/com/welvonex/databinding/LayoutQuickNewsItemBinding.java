/*
 * Binds the two TextViews of layout_quick_news_item, tv_label and tv_quick_content, which sit
 * under a LinearLayout root. Both inflate calls funnel into bind. bind looks up both children,
 * tv_label first, and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Holds the views of the layout_quick_news_item layout: a label and one flash-news line.
 */
public final class LayoutQuickNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvQuickContent;

  private LayoutQuickNewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvQuickContent) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvQuickContent = tvQuickContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below attaches only on request, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.layout_quick_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_quick_content;
      TextView tvQuickContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutQuickNewsItemBinding((LinearLayout) rootView, tvLabel, tvQuickContent);
    }
    // id still holds whichever lookup failed. With tv_label present and tv_quick_content absent,
    // the message ends in id/tv_quick_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
