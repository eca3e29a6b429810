/*
 * Holds typed references to the thirteen required views of an item_basis_price row: a
 * SynScrollerLayout plus twelve TextViews, under a LinearLayout root. Inflation routes through
 * bind, which resolves each id in declaration order inside a labeled block. It then either
 * constructs the binding or throws naming the first missing id. Fields are final, so one binding
 * maps to one inflated row for its whole lifetime.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.coindetail.ui.view.SynScrollerLayout;

/**
 * Typed references to the views of R.layout.item_basis_price.
 */
public final class ItemBasisPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SynScrollerLayout, so a view of another type under scroll_layout makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SynScrollerLayout scrollLayout;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvLongPrice;

  @NonNull
  public final TextView tvNextSeasonPrice;

  @NonNull
  public final TextView tvNextWeekPrice;

  @NonNull
  public final TextView tvSeasonPrice;

  @NonNull
  public final TextView tvSubLongPrice;

  @NonNull
  public final TextView tvSubNextSeasonPrice;

  @NonNull
  public final TextView tvSubNextWeekPrice;

  @NonNull
  public final TextView tvSubSeasonPrice;

  @NonNull
  public final TextView tvSubWeekPrice;

  @NonNull
  public final TextView tvWeekPrice;

  /**
   * Private; only bind calls it, after all thirteen lookups succeed, so no field is ever null.
   */
  private ItemBasisPriceBinding(@NonNull LinearLayout rootView, @NonNull SynScrollerLayout scrollLayout, @NonNull TextView tvCurrentPrice, @NonNull TextView tvExchangeName, @NonNull TextView tvLongPrice, @NonNull TextView tvNextSeasonPrice, @NonNull TextView tvNextWeekPrice, @NonNull TextView tvSeasonPrice, @NonNull TextView tvSubLongPrice, @NonNull TextView tvSubNextSeasonPrice, @NonNull TextView tvSubNextWeekPrice, @NonNull TextView tvSubSeasonPrice, @NonNull TextView tvSubWeekPrice, @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvExchangeName = tvExchangeName;
    this.tvLongPrice = tvLongPrice;
    this.tvNextSeasonPrice = tvNextSeasonPrice;
    this.tvNextWeekPrice = tvNextWeekPrice;
    this.tvSeasonPrice = tvSeasonPrice;
    this.tvSubLongPrice = tvSubLongPrice;
    this.tvSubNextSeasonPrice = tvSubNextSeasonPrice;
    this.tvSubNextWeekPrice = tvSubNextWeekPrice;
    this.tvSubSeasonPrice = tvSubSeasonPrice;
    this.tvSubWeekPrice = tvSubWeekPrice;
    this.tvWeekPrice = tvWeekPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasisPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no LayoutParams from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasisPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row itself, not the parent. Attaching is done
    // below so that bind still receives the row.
    View root = inflater.inflate(R.layout.item_basis_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasisPriceBinding bind(@NonNull View rootView) {
    // One id variable is shared by every lookup so the code after the block knows which one
    // failed.
    int id;
    // Each break jumps past the return to the error path; reaching the return means all thirteen
    // views were found.
    missingId: {
      id = R.id.scroll_layout;
      // ViewBindings.findChildViewById searches rootView's descendants, not only its direct
      // children.
      SynScrollerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_long_price;
      TextView tvLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPrice == null) {
        break missingId;
      }

      id = R.id.tv_next_season_price;
      TextView tvNextSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSeasonPrice == null) {
        break missingId;
      }

      id = R.id.tv_next_week_price;
      TextView tvNextWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_season_price;
      TextView tvSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_long_price;
      TextView tvSubLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLongPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_next_season_price;
      TextView tvSubNextSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNextSeasonPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_next_week_price;
      TextView tvSubNextWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNextWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_season_price;
      TextView tvSubSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSeasonPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_week_price;
      TextView tvSubWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ItemBasisPriceBinding((LinearLayout) rootView, scrollLayout, tvCurrentPrice, tvExchangeName, tvLongPrice, tvNextSeasonPrice, tvNextWeekPrice, tvSeasonPrice, tvSubLongPrice, tvSubNextSeasonPrice, tvSubNextWeekPrice, tvSubSeasonPrice, tvSubWeekPrice, tvWeekPrice);
    }
    // Example: if scroll_layout and tv_current_price are found but tv_exchange_name is missing, id
    // is R.id.tv_exchange_name and its resource name goes into the message. The remaining ten
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
