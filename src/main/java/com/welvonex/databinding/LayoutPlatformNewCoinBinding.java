/*
 * Binds the nine child views of the layout_platform_new_coin layout, which has a LinearLayout
 * root, to typed public fields so callers can reach them without lookups. Callers either use one
 * of the two inflate overloads, which both end in bind, or hand an already inflated root straight
 * to bind. bind looks up each child in a fixed order and builds the holder only after all nine are
 * found. The private constructor just stores the references, and getRoot hands back the root.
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
 * View holder for R.layout.layout_platform_new_coin. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutPlatformNewCoinBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPairs;

  @NonNull
  public final TextView tvProgress;

  /**
   * This field is typed as ImageView despite its tv prefix, because bind assigns the tv_show_label
   * lookup to that type.
   */
  @NonNull
  public final ImageView tvShowLabel;

  private LayoutPlatformNewCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvOnlineTime, @NonNull TextView tvOtherPrice, @NonNull TextView tvPairs, @NonNull TextView tvProgress, @NonNull ImageView tvShowLabel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.tvProgress = tvProgress;
    this.tvShowLabel = tvShowLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformNewCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformNewCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params and the returned
    // view is the layout's own LinearLayout rather than parent. Attaching happens below, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_platform_new_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformNewCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_pairs;
      TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPairs == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_show_label;
      ImageView tvShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout, for example when bind is given the root of another layout.
      return new LayoutPlatformNewCoinBinding((LinearLayout) rootView, ivLogo, tvCoinName, tvDesc, tvLocalPrice, tvOnlineTime, tvOtherPrice, tvPairs, tvProgress, tvShowLabel);
    }
    // Turns the numeric id into its resource name, in package:id/entry form. If iv_logo and
    // tv_coin_name exist but tv_desc is absent, the message ends in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
