/*
 * Binds the flow-holder item layout: a ConstraintLayout root with three guidelines, a
 * RankRectBgView, and TextViews for exchange name, link, sc, and holder count, percent and 7d.
 * Both inflate overloads lead to bind, which resolves the ten children in field order and builds
 * the binding only when all are found. Guidelines are fetched and required like visible views, so
 * removing one from the layout makes bind throw.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;

public final class LayoutFlowHolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView link;

  /**
   * bind casts its lookup result, so the view with ID rank must be a RankRectBgView or a
   * ClassCastException follows.
   */
  @NonNull
  public final RankRectBgView rank;

  @NonNull
  public final TextView sc;

  @NonNull
  public final TextView tvHolder7d;

  @NonNull
  public final TextView tvHolderCount;

  @NonNull
  public final TextView tvHolderPercent;

  private LayoutFlowHolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeName, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView link, @NonNull RankRectBgView rank,
      @NonNull TextView sc, @NonNull TextView tvHolder7d, @NonNull TextView tvHolderCount,
      @NonNull TextView tvHolderPercent) {
    this.rootView = rootView;
    this.exchangeName = exchangeName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.link = link;
    this.rank = rank;
    this.sc = sc;
    this.tvHolder7d = tvHolder7d;
    this.tvHolderCount = tvHolderCount;
    this.tvHolderPercent = tvHolderPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while keeping
    // the return value the item root, which bind needs.
    View root = inflater.inflate(R.layout.layout_flow_holder_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowHolderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.exchange_name;
      // findChildViewById looks below the root only, so the root's own ID cannot satisfy any of
      // these lookups.
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Each guideline lookup reassigns id first, so a failure reports the exact guideline that is
      // missing.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.rank;
      RankRectBgView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.sc;
      TextView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_holder_7d;
      TextView tvHolder7d = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder7d == null) {
        break missingId;
      }

      id = R.id.tv_holder_count;
      TextView tvHolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderCount == null) {
        break missingId;
      }

      id = R.id.tv_holder_percent;
      TextView tvHolderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderPercent == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a ConstraintLayout surfaces
      // as ClassCastException only once every child is present.
      return new LayoutFlowHolderItemBinding((ConstraintLayout) rootView, exchangeName, guideline1,
          guideline2, guideline3, link, rank, sc, tvHolder7d, tvHolderCount, tvHolderPercent);
    }
    // Example: with exchange_name and guideline1 found but guideline2 absent, id holds
    // R.id.guideline2, and the message reads "Missing required view with ID: " followed by that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
