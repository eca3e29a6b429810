/*
 * Wraps a layout_platform_detail_header view tree and exposes its sixteen required children: two
 * plain View references, an ExRankBar and a RankNoView, alongside an ImageView and TextViews.
 * Instances come from inflate, which builds the tree and passes it to bind, or from bind called on
 * an existing tree. bind checks each id in field order and stops at the first one that is absent
 * with a NullPointerException naming it. Otherwise bind hands every view, and the root cast to
 * LinearLayout, to the private constructor.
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
import com.welvonex.coindetail.ui.view.RankNoView;
import com.welvonex.platform.ui.ExRankBar;

/**
 * View holder for R.layout.layout_platform_detail_header. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutPlatformDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so whatever widget the layout places under ex_image is accepted without any
   * chance of a cast failure.
   */
  @NonNull
  public final View exImage;

  @NonNull
  public final ImageView ivPlatformLogo;

  /**
   * Also a plain View, so any subtype-specific call needs the caller's own cast.
   */
  @NonNull
  public final View ivWarning;

  /**
   * Here rankView is an ExRankBar, while the new release coin layout uses the same R.id.rank_view
   * for a RatingBar; each binding casts to its own type.
   */
  @NonNull
  public final ExRankBar rankView;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvBaseCount;

  @NonNull
  public final TextView tvChgPrice;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final RankNoView tvNum;

  @NonNull
  public final TextView tvPropertyCount;

  @NonNull
  public final TextView tvSafeCount;

  @NonNull
  public final TextView tvTrustCount;

  @NonNull
  public final TextView tvUserHeat;

  @NonNull
  public final TextView tvWarning;

  /**
   * The sixteen children follow the root in the same order bind finds them. Because many adjacent
   * parameters are TextViews, a reordering would still compile but wire up the wrong views.
   */
  private LayoutPlatformDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull View exImage, @NonNull ImageView ivPlatformLogo, @NonNull View ivWarning, @NonNull ExRankBar rankView, @NonNull TextView tvActiveCount, @NonNull TextView tvBaseCount, @NonNull TextView tvChgPrice, @NonNull TextView tvExchangeName, @NonNull TextView tvFollowNum, @NonNull TextView tvMarketPrice, @NonNull RankNoView tvNum, @NonNull TextView tvPropertyCount, @NonNull TextView tvSafeCount, @NonNull TextView tvTrustCount, @NonNull TextView tvUserHeat, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.exImage = exImage;
    this.ivPlatformLogo = ivPlatformLogo;
    this.ivWarning = ivWarning;
    this.rankView = rankView;
    this.tvActiveCount = tvActiveCount;
    this.tvBaseCount = tvBaseCount;
    this.tvChgPrice = tvChgPrice;
    this.tvExchangeName = tvExchangeName;
    this.tvFollowNum = tvFollowNum;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvPropertyCount = tvPropertyCount;
    this.tvSafeCount = tvSafeCount;
    this.tvTrustCount = tvTrustCount;
    this.tvUserHeat = tvUserHeat;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts to
    // LinearLayout. Attaching to parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_platform_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only tv_num is missing, ten lookups succeed, id is set to R.id.tv_num, the
    // RankNoView lookup returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.ex_image;
      View exImage = ViewBindings.findChildViewById(rootView, id);
      if (exImage == null) {
        break missingId;
      }

      id = R.id.iv_platform_logo;
      ImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      View ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rank_view;
      ExRankBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_active_count;
      TextView tvActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCount == null) {
        break missingId;
      }

      id = R.id.tv_base_count;
      TextView tvBaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCount == null) {
        break missingId;
      }

      id = R.id.tv_chg_price;
      TextView tvChgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // If the view under tv_num is of a class other than RankNoView, this assignment throws
      // ClassCastException rather than the missing-view error.
      RankNoView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_property_count;
      TextView tvPropertyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCount == null) {
        break missingId;
      }

      id = R.id.tv_safe_count;
      TextView tvSafeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCount == null) {
        break missingId;
      }

      id = R.id.tv_trust_count;
      TextView tvTrustCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustCount == null) {
        break missingId;
      }

      id = R.id.tv_user_heat;
      TextView tvUserHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeat == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point, and the root must also be a LinearLayout
      // or the cast throws.
      return new LayoutPlatformDetailHeaderBinding((LinearLayout) rootView, exImage, ivPlatformLogo, ivWarning, rankView, tvActiveCount, tvBaseCount, tvChgPrice, tvExchangeName, tvFollowNum, tvMarketPrice, tvNum, tvPropertyCount, tvSafeCount, tvTrustCount, tvUserHeat, tvWarning);
    }
    // getResourceName yields the package-qualified entry name for the id, and the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
