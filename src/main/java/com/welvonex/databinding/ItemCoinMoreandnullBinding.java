/*
 * Wraps an item_coin_moreandnull row: a LinearLayout root with a name TextView, an avatar
 * ImageView, and content and time TextViews, all required. Inflation routes through bind, which
 * resolves the four ids in order and throws on the first absent one. Every constructed binding
 * therefore has all four fields set.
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
 * Binds R.layout.item_coin_moreandnull, one comment row of the long/short page.
 */
public final class ItemCoinMoreandnullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under iv_name must be a TextView or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView moreAvator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it.
   */
  private ItemCoinMoreandnullBinding(@NonNull LinearLayout rootView, @NonNull TextView ivName, @NonNull ImageView moreAvator, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.moreAvator = moreAvator;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinMoreandnullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinMoreandnullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_coin_moreandnull, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinMoreandnullBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.more_avator;
      ImageView moreAvator = ViewBindings.findChildViewById(rootView, id);
      if (moreAvator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemCoinMoreandnullBinding((LinearLayout) rootView, ivName, moreAvator, tvContent, tvTime);
    }
    // Example: if iv_name and more_avator are found but tv_content is missing, id is
    // R.id.tv_content and tv_time is never checked. The message then names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
