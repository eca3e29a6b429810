/*
 * Gives typed access to the views of the item_concept_hot layout: a ConstraintLayout root holding
 * sixteen required children, most of them text views, plus one image view, one plain view and a
 * nested ConstraintLayout. Callers either inflate the layout, which always ends in bind, or pass
 * an already inflated root straight to bind. bind looks up every child by id and hands them all to
 * the private constructor, so an instance exists only when all sixteen were found. Otherwise it
 * throws, naming the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemConceptHotBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout rather than View, so getRoot can return the concrete type and callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePercent;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final ConstraintLayout hotCoinContainer;

  @NonNull
  public final TextView hotCoinPercent;

  @NonNull
  public final TextView hotCoinPrice;

  @NonNull
  public final TextView hotCoinText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView riseCoinPrice;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseText;

  @NonNull
  public final TextView tvConceptName;

  @NonNull
  public final TextView tvHotCoin;

  @NonNull
  public final TextView tvRiseCoinSymbol;

  @NonNull
  public final TextView tvRisePercent;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments in the order
   * bind passes them and checks nothing itself.
   */
  private ItemConceptHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePercent, @NonNull TextView desc, @NonNull View divider,
      @NonNull TextView fallCount, @NonNull ConstraintLayout hotCoinContainer,
      @NonNull TextView hotCoinPercent, @NonNull TextView hotCoinPrice,
      @NonNull TextView hotCoinText, @NonNull ImageView ivArrow, @NonNull TextView riseCoinPrice,
      @NonNull TextView riseCount, @NonNull TextView riseText, @NonNull TextView tvConceptName,
      @NonNull TextView tvHotCoin, @NonNull TextView tvRiseCoinSymbol,
      @NonNull TextView tvRisePercent) {
    this.rootView = rootView;
    this.changePercent = changePercent;
    this.desc = desc;
    this.divider = divider;
    this.fallCount = fallCount;
    this.hotCoinContainer = hotCoinContainer;
    this.hotCoinPercent = hotCoinPercent;
    this.hotCoinPrice = hotCoinPrice;
    this.hotCoinText = hotCoinText;
    this.ivArrow = ivArrow;
    this.riseCoinPrice = riseCoinPrice;
    this.riseCount = riseCount;
    this.riseText = riseText;
    this.tvConceptName = tvConceptName;
    this.tvHotCoin = tvHotCoin;
    this.tvRiseCoinSymbol = tvRiseCoinSymbol;
    this.tvRisePercent = tvRisePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // that suit the parent's type, while adding the root is left to the next step. A null parent
    // skips both.
    View root = inflater.inflate(R.layout.item_concept_hot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout lacking a required id fails here even after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate. The root must be
   * a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemConceptHotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block gives every failed lookup one shared exit. Because each assignment to id
    // comes before its lookup, id always holds the id that was just tried when the break happens.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both desc and
      // rise_text are absent, the message names desc, since it is checked first.
      id = R.id.change_percent;
      TextView changePercent = ViewBindings.findChildViewById(rootView, id);
      if (changePercent == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.hot_coin_container;
      ConstraintLayout hotCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotCoinContainer == null) {
        break missingId;
      }

      id = R.id.hot_coin_percent;
      TextView hotCoinPercent = ViewBindings.findChildViewById(rootView, id);
      if (hotCoinPercent == null) {
        break missingId;
      }

      id = R.id.hot_coin_price;
      TextView hotCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotCoinPrice == null) {
        break missingId;
      }

      id = R.id.hot_coin_text;
      TextView hotCoinText = ViewBindings.findChildViewById(rootView, id);
      if (hotCoinText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rise_coin_price;
      TextView riseCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (riseCoinPrice == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_text;
      TextView riseText = ViewBindings.findChildViewById(rootView, id);
      if (riseText == null) {
        break missingId;
      }

      id = R.id.tv_concept_name;
      TextView tvConceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptName == null) {
        break missingId;
      }

      id = R.id.tv_hot_coin;
      TextView tvHotCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCoin == null) {
        break missingId;
      }

      id = R.id.tv_rise_coin_symbol;
      TextView tvRiseCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCoinSymbol == null) {
        break missingId;
      }

      id = R.id.tv_rise_percent;
      TextView tvRisePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRisePercent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new ItemConceptHotBinding((ConstraintLayout) rootView, changePercent, desc, divider,
          fallCount, hotCoinContainer, hotCoinPercent, hotCoinPrice, hotCoinText, ivArrow,
          riseCoinPrice, riseCount, riseText, tvConceptName, tvHotCoin, tvRiseCoinSymbol,
          tvRisePercent);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tv_hot_coin
    // yields a name ending in id/tv_hot_coin. The local String may share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
