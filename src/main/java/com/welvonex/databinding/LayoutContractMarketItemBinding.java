/*
 * Binds the layout_contract_market_item layout, whose root is a ConstraintLayout, to typed fields
 * for a guideline, a logo image, a name row, five text views and an UpDownTextView. The two
 * inflate overloads create the view tree and pass it to bind, which can also be used on a tree
 * inflated elsewhere. bind looks up every child in a fixed order, stops at the first one that is
 * missing and throws with that view's resource name. Otherwise it builds the binding through the
 * private constructor, the only place the fields are set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

public final class LayoutContractMarketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than looking up a child, so container and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPairs;

  @NonNull
  public final UpDownTextView updownText;

  private LayoutContractMarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llName, @NonNull TextView tvCoinName,
      @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice,
      @NonNull TextView tvPairs, @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout params. The addView call below does the attaching, and it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_contract_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractMarketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      return new LayoutContractMarketItemBinding((ConstraintLayout) rootView, container, guideline1,
          ivLogo, llName, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvPairs, updownText);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if tv_desc is absent, the message names tv_desc even when later views are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
