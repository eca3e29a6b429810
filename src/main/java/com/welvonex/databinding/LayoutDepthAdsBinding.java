/*
 * Gives typed access to layout_depth_ads, a ConstraintLayout root with one ImageView and three
 * TextViews. inflate creates the root, attaches it to a parent only on request, and passes it to
 * bind. bind finds the four children in a fixed order and builds the binding only when every
 * lookup succeeds, otherwise throwing with the name of the first missing id.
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

public final class LayoutDepthAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvAdsDesc;

  @NonNull
  public final TextView tvAdsLabel;

  @NonNull
  public final TextView tvAdsTitle;

  private LayoutDepthAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull TextView tvAdsDesc, @NonNull TextView tvAdsLabel, @NonNull TextView tvAdsTitle) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.tvAdsDesc = tvAdsDesc;
    this.tvAdsLabel = tvAdsLabel;
    this.tvAdsTitle = tvAdsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add getRoot() to
    // a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's root. Attaching
    // is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_depth_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id on the failing id for the message
    // after it.
    missingId: {
      id = R.id.iv_ads;
      // Typed as ImageView, so a view with this id of an unrelated class makes this assignment
      // throw ClassCastException.
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tv_ads_desc;
      TextView tvAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsDesc == null) {
        break missingId;
      }

      id = R.id.tv_ads_label;
      TextView tvAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsLabel == null) {
        break missingId;
      }

      id = R.id.tv_ads_title;
      TextView tvAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTitle == null) {
        break missingId;
      }

      // Reached only when iv_ads and all three text views were found. The root must be a
      // ConstraintLayout.
      return new LayoutDepthAdsBinding((ConstraintLayout) rootView, ivAds, tvAdsDesc, tvAdsLabel,
          tvAdsTitle);
    }
    // Example: with iv_ads and tv_ads_desc present but tv_ads_label missing, the message names
    // tv_ads_label and tv_ads_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
