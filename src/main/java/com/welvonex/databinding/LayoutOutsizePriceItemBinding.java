/*
 * Inflates layout_outsize_price_item and binds eleven child views under a ConstraintLayout root:
 * three Group helpers, a Guideline, an ImageView and six TextViews. inflate builds the view tree
 * and calls bind, and bind may also wrap a root inflated elsewhere. bind checks the ids in
 * declaration order and throws a NullPointerException naming the first one missing, so a returned
 * binding has every field set. The Group and Guideline fields are ConstraintLayout helpers rather
 * than drawn content, yet they are found and held the same way as the visible views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutOutsizePriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling group1
   * shows or hides a set of views at once; which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * A Guideline is an invisible line that other views constrain to; holding it lets code change
   * its position at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvExchangeName1;

  @NonNull
  public final TextView tvGlobalText;

  @NonNull
  public final TextView tvPremiumPercent1;

  @NonNull
  public final TextView tvPremiumText1;

  @NonNull
  public final TextView tvPrice;

  /**
   * The twelve parameters follow field order, and bind passes views in that order; swapping two
   * same-typed arguments, such as two TextViews, would still compile but bind the wrong views.
   */
  private LayoutOutsizePriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull Guideline guideline,
      @NonNull ImageView ivCoinLogo, @NonNull TextView tvCoinName,
      @NonNull TextView tvExchangeName1, @NonNull TextView tvGlobalText,
      @NonNull TextView tvPremiumPercent1, @NonNull TextView tvPremiumText1,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.guideline = guideline;
    this.ivCoinLogo = ivCoinLogo;
    this.tvCoinName = tvCoinName;
    this.tvExchangeName1 = tvExchangeName1;
    this.tvGlobalText = tvGlobalText;
    this.tvPremiumPercent1 = tvPremiumPercent1;
    this.tvPremiumText1 = tvPremiumText1;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutsizePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutsizePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_outsize_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutsizePriceItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    // With eleven lookups in sequence, a layout missing both tv_global_text and tv_price reports
    // only tv_global_text, since the break leaves id at the first failure.
    missingId: {
      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coin_logo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name1;
      TextView tvExchangeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName1 == null) {
        break missingId;
      }

      id = R.id.tv_global_text;
      TextView tvGlobalText = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalText == null) {
        break missingId;
      }

      id = R.id.tv_premium_percent1;
      TextView tvPremiumPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_premium_text1;
      TextView tvPremiumText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumText1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, which the Group and Guideline
      // children also need in order to take effect.
      return new LayoutOutsizePriceItemBinding((ConstraintLayout) rootView, group1, group2, group3,
          guideline, ivCoinLogo, tvCoinName, tvExchangeName1, tvGlobalText, tvPremiumPercent1,
          tvPremiumText1, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
