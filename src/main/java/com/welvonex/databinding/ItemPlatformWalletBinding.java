/*
 * Exposes an ImageView and four TextViews from a LinearLayout-rooted layout as public final
 * fields. Instances come only from bind, reached directly or through inflate, and bind throws a
 * NullPointerException naming the first of the five ids it fails to find.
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
 * View holder for R.layout.item_platform_wallet. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class ItemPlatformWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind passes in the five views after finding them.
   */
  private ItemPlatformWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCopy, @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvPre, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvPre = tvPre;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the attach step below calls addView on parent,
    // so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_platform_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is image_copy, tv_coin_name, tv_desc, tv_pre, tv_total; if tv_desc and tv_total are
    // both missing, the message names tv_desc, because the block ends at the first failure.
    missingId: {
      id = R.id.image_copy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new ItemPlatformWalletBinding((LinearLayout) rootView, imageCopy, tvCoinName, tvDesc, tvPre, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
