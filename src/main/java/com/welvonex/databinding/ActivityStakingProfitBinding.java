/*
 * Connects the activity_staking_profit layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * every required child by id and constructs the holder only when all are present. bind can also be
 * called on a tree inflated elsewhere. Every field is final and set once, and container refers to
 * the same LinearLayout as the root rather than to a separate child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityStakingProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Holds the root LinearLayout itself, so it and getRoot() return the same object; bind never
   * looks it up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final ConstraintLayout llCoinContainer;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfitPercent;

  @NonNull
  public final TextView tvSubPrice;

  private ActivityStakingProfitBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container,
      @NonNull ContentLayout contentLayout, @NonNull ImageView ivCoinLogo,
      @NonNull ConstraintLayout llCoinContainer, @NonNull TextView tvCoinName,
      @NonNull TextView tvPrice, @NonNull TextView tvProfitPercent, @NonNull TextView tvSubPrice) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivCoinLogo = ivCoinLogo;
    this.llCoinContainer = llCoinContainer;
    this.tvCoinName = tvCoinName;
    this.tvPrice = tvPrice;
    this.tvProfitPercent = tvProfitPercent;
    this.tvSubPrice = tvSubPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStakingProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStakingProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so parent only supplies layout
    // parameters and the returned view is the inflated root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_staking_profit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the single-argument overload never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStakingProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The root is reused as the container without a lookup; the cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Checks run in this order, so only the first absent view is reported: if iv_coin_logo and
      // tv_price are both absent, id still holds R.id.iv_coin_logo at the break.
      id = R.id.iv_coin_logo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.ll_coin_container;
      ConstraintLayout llCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCoinContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit_percent;
      TextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      return new ActivityStakingProfitBinding((LinearLayout) rootView, baseTitle, container,
          contentLayout, ivCoinLogo, llCoinContainer, tvCoinName, tvPrice, tvProfitPercent,
          tvSubPrice);
    }
    // Turns the id left by the break into a name of the form package:id/tv_sub_price for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
