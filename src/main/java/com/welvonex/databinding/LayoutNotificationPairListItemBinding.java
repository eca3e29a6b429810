/*
 * Binds the layout_notification_pair_list_item view tree, giving callers its root LinearLayout,
 * two ImageViews and three TextViews as fields. The inflate overloads delegate to bind, which
 * resolves each child by id in order. It constructs the binding only when all five exist, and
 * otherwise throws a NullPointerException that names the first missing id.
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

public final class LayoutNotificationPairListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationPairListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSelected, @NonNull TextView tvMarket,
      @NonNull TextView tvPlatform, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelected = ivSelected;
    this.tvMarket = tvMarket;
    this.tvPlatform = tvPlatform;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPairListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPairListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the optional addView below decides attachment; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_pair_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPairListItemBinding bind(@NonNull View rootView) {
    int id;
    // If an earlier lookup fails, later ids are never tried. A missing tv_market with both
    // ImageViews present leaves id at R.id.tv_market for the message.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      // This id comes from the klinechart library's R class rather than the app's, so the matching
      // view in the layout must carry that library-declared id.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, after every child has been found.
      return new LayoutNotificationPairListItemBinding((LinearLayout) rootView, ivLogo, ivSelected,
          tvMarket, tvPlatform, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
