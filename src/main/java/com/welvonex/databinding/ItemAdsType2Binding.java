/*
 * Binds the item_ads_type2 layout, a ConstraintLayout holding two image views and a text view.
 * inflate creates the tree and forwards it to bind. bind looks up iv_ads, iv_label and tv_desc in
 * that order, builds the binding once all three exist, and otherwise throws a NullPointerException
 * naming the first id that is missing.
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

public final class ItemAdsType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivLabel;

  /**
   * HeaderConceptdetailBinding expects an ExpandableTextView under the same tv_desc id; here a
   * plain TextView is enough.
   */
  @NonNull
  public final TextView tvDesc;

  private ItemAdsType2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull ImageView ivLabel, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivLabel = ivLabel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root by hand and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemAdsType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemAdsType2Binding((ConstraintLayout) rootView, ivAds, ivLabel, tvDesc);
    }
    // Example: with iv_label absent, iv_ads was found, id holds R.id.iv_label, tv_desc is never
    // searched, and the message ends with iv_label's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
