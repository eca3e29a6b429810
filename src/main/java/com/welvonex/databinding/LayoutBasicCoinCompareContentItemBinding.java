/*
 * Holds typed references to the views of one inflated row whose root is an ItemScrollView
 * containing eight TextViews, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the tree and pass it to bind, which resolves every child once, stops at the
 * first absent one, and otherwise hands them all to the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * All fields are final and set only by the private constructor, so an instance stays tied to the
 * one view tree bind received.
 */
public final class LayoutBasicCoinCompareContentItemBinding implements ViewBinding {
  @NonNull
  private final ItemScrollView rootView;

  @NonNull
  public final TextView tv24hAmount;

  @NonNull
  public final TextView tv24hE;

  @NonNull
  public final TextView tv24hRise;

  @NonNull
  public final TextView tvCirculate;

  @NonNull
  public final TextView tvGlobalPrice;

  @NonNull
  public final TextView tvGlobalRank;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvTotalVolume;

  private LayoutBasicCoinCompareContentItemBinding(@NonNull ItemScrollView rootView,
      @NonNull TextView tv24hAmount, @NonNull TextView tv24hE, @NonNull TextView tv24hRise,
      @NonNull TextView tvCirculate, @NonNull TextView tvGlobalPrice,
      @NonNull TextView tvGlobalRank, @NonNull TextView tvPostTime,
      @NonNull TextView tvTotalVolume) {
    this.rootView = rootView;
    this.tv24hAmount = tv24hAmount;
    this.tv24hE = tv24hE;
    this.tv24hRise = tv24hRise;
    this.tvCirculate = tvCirculate;
    this.tvGlobalPrice = tvGlobalPrice;
    this.tvGlobalRank = tvGlobalRank;
    this.tvPostTime = tvPostTime;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public ItemScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicCoinCompareContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicCoinCompareContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can create the root's layout params from
    // it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_basic_coin_compare_content_item, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; with true and a null parent this
      // line throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicCoinCompareContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are searched in declaration order and id is updated before each search, so after a
    // break it names the view that failed; if tv_24h_rise is the first absent one, id holds
    // R.id.tv_24h_rise and the five lookups after it never run.
    missingId: {
      id = R.id.tv_24h_amount;
      TextView tv24hAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv24hAmount == null) {
        break missingId;
      }

      id = R.id.tv_24h_e;
      TextView tv24hE = ViewBindings.findChildViewById(rootView, id);
      if (tv24hE == null) {
        break missingId;
      }

      id = R.id.tv_24h_rise;
      TextView tv24hRise = ViewBindings.findChildViewById(rootView, id);
      if (tv24hRise == null) {
        break missingId;
      }

      id = R.id.tv_circulate;
      TextView tvCirculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculate == null) {
        break missingId;
      }

      id = R.id.tv_global_price;
      TextView tvGlobalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPrice == null) {
        break missingId;
      }

      id = R.id.tv_global_rank;
      TextView tvGlobalRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalRank == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still throws ClassCastException if
      // the layout root is not an ItemScrollView.
      return new LayoutBasicCoinCompareContentItemBinding((ItemScrollView) rootView, tv24hAmount,
          tv24hE, tv24hRise, tvCirculate, tvGlobalPrice, tvGlobalRank, tvPostTime, tvTotalVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
