/*
 * Binds item_contract_market, whose ConstraintLayout root is exposed twice: through getRoot and
 * through the container field, both set from the same object. inflate produces the tree and passes
 * it to bind. bind casts the root, then finds seven children by id, among them a custom
 * UpDownTextView, and builds the binding only when all are found. Otherwise it throws, naming the
 * first absent id. tvShowKline is an ImageView field, so callers set images on it, not text.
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

public final class ItemContractMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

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
  public final ImageView tvShowKline;

  @NonNull
  public final UpDownTextView updownText;

  /**
   * Private, so only bind creates instances. The first two arguments arrive as the same object.
   */
  private ItemContractMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvPairs, @NonNull ImageView tvShowKline,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.tvShowKline = tvShowKline;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching happens on the
    // next line.
    View root = inflater.inflate(R.layout.item_contract_market, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as container, so it is never looked up and cannot be the reported
      // missing id. If rootView is not a ConstraintLayout, this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id is assigned before each lookup, so a break leaves it naming the view that
      // was not found.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.tv_show_kline;
      ImageView tvShowKline = ViewBindings.findChildViewById(rootView, id);
      if (tvShowKline == null) {
        break missingId;
      }

      id = R.id.updown_text;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-id error.
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // rootView is cast again here, so both constructor arguments are the one root, and container
      // == getRoot() holds.
      return new ItemContractMarketBinding((ConstraintLayout) rootView, container, guideline1,
          tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvPairs, tvShowKline, updownText);
    }
    // getResourceName gives package:type/entry form. A missing tv_pairs, for example, gives a
    // message ending in id/tv_pairs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
