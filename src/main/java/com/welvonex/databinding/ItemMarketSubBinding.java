/*
 * Binds the item_market_sub layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the hierarchy and bind looks up twelve child views by ID. The root itself is exposed as
 * container as well as through getRoot. bind either returns an instance with every field set or
 * throws, naming the first missing ID. llName is a second ConstraintLayout nested under the root,
 * and updownText is an UpDownTextView bound by its type alone.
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
import com.welvonex.common.view.UpDownTextView;

public final class ItemMarketSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it comes from casting the root, not from an ID lookup, so it
   * cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMemo;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a different object from container.
   */
  @NonNull
  public final ConstraintLayout llName;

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

  /**
   * Declared as an ImageView, so the layout view with this ID must be an ImageView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvShowKline;

  @NonNull
  public final TextView tvStopTrading;

  /**
   * The view with ID updownText must be an UpDownTextView or a subclass for the typed assignment
   * in bind to succeed.
   */
  @NonNull
  public final UpDownTextView updownText;

  /**
   * Private, so callers can't build an instance with views that bind has not checked.
   */
  private ItemMarketSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMemo, @NonNull ConstraintLayout llName, @NonNull TextView tvCoinName,
      @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice,
      @NonNull TextView tvPairs, @NonNull ImageView tvShowKline, @NonNull TextView tvStopTrading,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.ivMemo = ivMemo;
    this.llName = llName;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.tvShowKline = tvShowKline;
    this.tvStopTrading = tvStopTrading;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while the
    // attach stays in this method; attachToParent set to true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_market_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout, so that every ID below is present under it.
   */
  @NonNull
  public static ItemMarketSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast runs first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ID is stored before each lookup so the error path can name exactly the view that
      // failed.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_memo;
      ImageView ivMemo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLocalPrice;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tvOtherPrice;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tvPairs;
      TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPairs == null) {
        break missingId;
      }

      id = R.id.tv_show_kline;
      ImageView tvShowKline = ViewBindings.findChildViewById(rootView, id);
      if (tvShowKline == null) {
        break missingId;
      }

      id = R.id.tv_stop_trading;
      TextView tvStopTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTrading == null) {
        break missingId;
      }

      id = R.id.updownText;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      return new ItemMarketSubBinding((ConstraintLayout) rootView, container, guideline1, ivLogo,
          ivMemo, llName, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvPairs, tvShowKline,
          tvStopTrading, updownText);
    }
    // For example, if only tv_stop_trading is missing, all earlier lookups succeed, id holds
    // R.id.tv_stop_trading when the break runs, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
