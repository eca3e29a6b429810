/*
 * Holds typed references to the views of the layout_analyse_header resource, so callers can read
 * and set them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each of the sixteen required children and passes them, with the
 * root cast to LinearLayout, to the private constructor. bind fails fast: it reports the first
 * missing child by resource name instead of returning a partial binding. The object keeps no state
 * beyond these final references, so one binding belongs to one inflated tree.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Instances are made only through bind, because the constructor is private, so every public field
 * refers to a view that was found under the root.
 */
public final class LayoutAnalyseHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the top-level LinearLayout through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hotCoinText;

  @NonNull
  public final TextView pairText;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final TextView tvChargePercent;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvFlowNum;

  @NonNull
  public final TextView tvGrowthNum;

  @NonNull
  public final TextView tvHotCoinCount;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPairCount;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyDesc1;

  @NonNull
  public final TextView tvPropertyDesc2;

  private LayoutAnalyseHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView hotCoinText,
      @NonNull TextView pairText, @NonNull TextView propertyText, @NonNull TextView tvChargePercent,
      @NonNull TextView tvCoinCount, @NonNull TextView tvFlowNum, @NonNull TextView tvGrowthNum,
      @NonNull TextView tvHotCoinCount, @NonNull TextView tvLink, @NonNull TextView tvPairCount,
      @NonNull TextView tvProperty, @NonNull TextView tvPropertyDesc1,
      @NonNull TextView tvPropertyDesc2) {
    this.rootView = rootView;
    this.countText = countText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.hotCoinText = hotCoinText;
    this.pairText = pairText;
    this.propertyText = propertyText;
    this.tvChargePercent = tvChargePercent;
    this.tvCoinCount = tvCoinCount;
    this.tvFlowNum = tvFlowNum;
    this.tvGrowthNum = tvGrowthNum;
    this.tvHotCoinCount = tvHotCoinCount;
    this.tvLink = tvLink;
    this.tvPairCount = tvPairCount;
    this.tvProperty = tvProperty;
    this.tvPropertyDesc1 = tvPropertyDesc1;
    this.tvPropertyDesc2 = tvPropertyDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent serves only to build the
    // root's layout parameters and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_analyse_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyseHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Example: if count_text is found but guideline is not, id still holds R.id.guideline when the
    // break runs, so the message names guideline and none of the later lookups happen.
    missingId: {
      id = R.id.count_text;
      // The lookup searches the root's descendants, so a child may sit at any depth; a view of
      // another class under this id fails the assignment with a ClassCastException rather than
      // giving null.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hot_coin_text;
      TextView hotCoinText = ViewBindings.findChildViewById(rootView, id);
      if (hotCoinText == null) {
        break missingId;
      }

      id = R.id.pair_text;
      TextView pairText = ViewBindings.findChildViewById(rootView, id);
      if (pairText == null) {
        break missingId;
      }

      id = R.id.property_text;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.tv_charge_percent;
      TextView tvChargePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePercent == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_flow_num;
      TextView tvFlowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowNum == null) {
        break missingId;
      }

      id = R.id.tv_growth_num;
      TextView tvGrowthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_coin_count;
      TextView tvHotCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_pair_count;
      TextView tvPairCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPairCount == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_property_desc1;
      TextView tvPropertyDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_property_desc2;
      TextView tvPropertyDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyDesc2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LayoutAnalyseHeaderBinding((LinearLayout) rootView, countText, guideline,
          guideline2, hotCoinText, pairText, propertyText, tvChargePercent, tvCoinCount, tvFlowNum,
          tvGrowthNum, tvHotCoinCount, tvLink, tvPairCount, tvProperty, tvPropertyDesc1,
          tvPropertyDesc2);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message;
    // callers get this exception instead of a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
