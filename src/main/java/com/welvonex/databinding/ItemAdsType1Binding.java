/*
 * Binds the item_ads_type1 layout, a ConstraintLayout with a single ImageView. The tree is built
 * through inflate or an existing one is wrapped through bind, which throws a NullPointerException
 * naming iv_ads when that view is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemAdsType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  private ItemAdsType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds) {
    this.rootView = rootView;
    this.ivAds = ivAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root afterwards and needs a
   * non-null parent.
   */
  @NonNull
  public static ItemAdsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemAdsType1Binding((ConstraintLayout) rootView, ivAds);
    }
    // With only one lookup, the only id this path can ever report is R.id.iv_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
