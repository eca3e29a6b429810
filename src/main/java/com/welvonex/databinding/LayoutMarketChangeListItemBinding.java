/*
 * Gives typed access to the views of the layout_market_change_list_item layout, a ConstraintLayout
 * holding a divider, a guideline and eight TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up ten child views by id in a fixed order and, once all
 * are found, creates the binding through the private constructor. Every field is final and set
 * only there, so each inflated root needs its own binding. A missing child makes bind throw
 * instead of returning a partly filled binding.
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

public final class LayoutMarketChangeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvChangeDesc;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private LayoutMarketChangeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline1, @NonNull TextView tvChangeDesc, @NonNull TextView tvChangePrice,
      @NonNull TextView tvChangeTime, @NonNull TextView tvExchangeName, @NonNull TextView tvPair,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.tvChangeDesc = tvChangeDesc;
    this.tvChangePrice = tvChangePrice;
    this.tvChangeTime = tvChangeTime;
    this.tvExchangeName = tvExchangeName;
    this.tvPair = tvPair;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketChangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketChangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With a non-null parent the inflater still builds layout
    // params from it, and attaching by hand lets this method return the item root rather than the
    // parent that inflate would return on true.
    View root = inflater.inflate(R.layout.layout_market_change_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketChangeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup order decides which id is reported when several views are absent: only the
      // first miss in this sequence, here divider before guideline1 and so on, reaches the error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all ten children were already found.
      return new LayoutMarketChangeListItemBinding((ConstraintLayout) rootView, divider, guideline1,
          tvChangeDesc, tvChangePrice, tvChangeTime, tvExchangeName, tvPair, tvPercent, tvPrice,
          tvSymbol);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name. For example, if
    // only tv_symbol is absent, all nine earlier lookups succeed and the message ends in
    // :id/tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
