/*
 * Exposes six child views of a LinearLayout-rooted layout as public final fields, two of them the
 * app views ExRankBar and RankRectBgView. inflate builds the root and passes it to bind, which
 * casts each view it finds to its field type and throws when an id cannot be found.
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
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.platform.ui.ExRankBar;

/**
 * View holder for R.layout.item_platform_exchange_asset. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class ItemPlatformExchangeAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ExRankBar; bind casts whatever is found at rank_view to it.
   */
  @NonNull
  public final ExRankBar rankView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLocalPrice;

  /**
   * Typed as RankRectBgView, not TextView; bind casts the view found at tv_number to that class.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  /**
   * Only bind constructs instances, after all six lookups have returned views.
   */
  private ItemPlatformExchangeAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull ExRankBar rankView, @NonNull TextView tvCoinName, @NonNull TextView tvLocalPrice, @NonNull RankRectBgView tvNumber, @NonNull TextView tvOtherPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rankView = rankView;
    this.tvCoinName = tvCoinName;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformExchangeAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformExchangeAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, and bind
    // requires that root; parent must be non-null if attachToParent is true, since addView
    // follows.
    View root = inflater.inflate(R.layout.item_platform_exchange_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformExchangeAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is iv_logo, rank_view, tv_coin_name, tv_local_price, tv_number, tv_other_price.
    // For example, with tv_number missing, the first four succeed and tv_other_price is never
    // tried.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rank_view;
      ExRankBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemPlatformExchangeAssetBinding((LinearLayout) rootView, ivLogo, rankView, tvCoinName, tvLocalPrice, tvNumber, tvOtherPrice);
    }
    // The exception text carries the resource name of the missing id, for example one ending in
    // id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
