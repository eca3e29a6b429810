/*
 * Gives typed, non-null access to the thirteen child views of the futures detail header layout,
 * whose root is a ConstraintLayout: a Guideline, an ImageView and eleven TextViews. Creation
 * always goes through bind, either directly on an existing view or via inflate, which first builds
 * the tree from the layout resource. bind resolves each child by id in a fixed order and calls the
 * private constructor only when none is missing, so the fields never hold null. getRoot returns
 * the top ConstraintLayout for the caller to display.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutFuturesDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and held like the visible views, so its absence also makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPriceStatus;

  @NonNull
  public final TextView tv24hCount;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvHeaderText1;

  @NonNull
  public final TextView tvHeaderText2;

  @NonNull
  public final TextView tvHeaderText3;

  @NonNull
  public final TextView tvHeaderText4;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only from bind, which has already checked each view for null.
   */
  private LayoutFuturesDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivPriceStatus, @NonNull TextView tv24hCount,
      @NonNull TextView tv24hVolume, @NonNull TextView tvChangePrice,
      @NonNull TextView tvHeaderText1, @NonNull TextView tvHeaderText2,
      @NonNull TextView tvHeaderText3, @NonNull TextView tvHeaderText4,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvLocalPrice,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPriceStatus = ivPriceStatus;
    this.tv24hCount = tv24hCount;
    this.tv24hVolume = tv24hVolume;
    this.tvChangePrice = tvChangePrice;
    this.tvHeaderText1 = tvHeaderText1;
    this.tvHeaderText2 = tvHeaderText2;
    this.tvHeaderText3 = tvHeaderText3;
    this.tvHeaderText4 = tvHeaderText4;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLocalPrice = tvLocalPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuturesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuturesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with true it would
    // return the parent, breaking the cast and the lookups in bind.
    View root = inflater.inflate(R.layout.layout_futures_detail_header, parent, false);
    // A null parent combined with a true attachToParent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view rather than returning a partial
   * binding.
   */
  @NonNull
  public static LayoutFuturesDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return, and id then holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_price_status;
      ImageView ivPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_24h_count;
      TextView tv24hCount = ViewBindings.findChildViewById(rootView, id);
      if (tv24hCount == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_header_text1;
      TextView tvHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText1 == null) {
        break missingId;
      }

      id = R.id.tv_header_text2;
      TextView tvHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText2 == null) {
        break missingId;
      }

      id = R.id.tv_header_text3;
      TextView tvHeaderText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText3 == null) {
        break missingId;
      }

      id = R.id.tv_header_text4;
      TextView tvHeaderText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText4 == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new LayoutFuturesDetailHeaderBinding((ConstraintLayout) rootView, guideline,
          ivPriceStatus, tv24hCount, tv24hVolume, tvChangePrice, tvHeaderText1, tvHeaderText2,
          tvHeaderText3, tvHeaderText4, tvHighestPrice, tvLocalPrice, tvLowestPrice, tvPrice);
    }
    // getResourceName converts the numeric id into the resource name placed in the message.
    // Lookups run from guideline first to tv_price last, so a layout missing both iv_price_status
    // and tv_price reports only iv_price_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
