/*
 * Binds the item_ads_type3 layout, a ConstraintLayout with an image view and a text label. inflate
 * builds the tree and hands it to bind. bind finds iv_ads and then tv_ads_label, returning the
 * binding when both exist and otherwise throwing a NullPointerException naming the missing id.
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

public final class ItemAdsType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  /**
   * A plain TextView; the view under tv_ads_label must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvAdsLabel;

  private ItemAdsType3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull TextView tvAdsLabel) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.tvAdsLabel = tvAdsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ads_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tv_ads_label;
      TextView tvAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsLabel == null) {
        break missingId;
      }

      return new ItemAdsType3Binding((ConstraintLayout) rootView, ivAds, tvAdsLabel);
    }
    // Example: if iv_ads is found but tv_ads_label is not, id holds R.id.tv_ads_label and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
