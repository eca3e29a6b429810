/*
 * Binds the layout_contract_spread_item layout, a ConstraintLayout holding a guideline and six
 * text views, to typed fields. Both inflate overloads end in bind, which checks each child in turn
 * from guideline through tv_usd_price and throws on the first missing one. The private constructor
 * is reached only after all seven children are found.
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

public final class LayoutContractSpreadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvItemMarket;

  @NonNull
  public final TextView tvNewestPrice;

  @NonNull
  public final TextView tvSpreadPercent;

  @NonNull
  public final TextView tvSpreadPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsdPrice;

  private LayoutContractSpreadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvItemMarket,
      @NonNull TextView tvNewestPrice, @NonNull TextView tvSpreadPercent,
      @NonNull TextView tvSpreadPrice, @NonNull TextView tvTitle, @NonNull TextView tvUsdPrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvItemMarket = tvItemMarket;
    this.tvNewestPrice = tvNewestPrice;
    this.tvSpreadPercent = tvSpreadPercent;
    this.tvSpreadPrice = tvSpreadPrice;
    this.tvTitle = tvTitle;
    this.tvUsdPrice = tvUsdPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractSpreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractSpreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching happens through addView. That way bind
    // still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_contract_spread_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractSpreadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and that order decides
      // which id is reported when more than one view is missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_item_market;
      TextView tvItemMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMarket == null) {
        break missingId;
      }

      id = R.id.tv_newest_price;
      TextView tvNewestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestPrice == null) {
        break missingId;
      }

      id = R.id.tv_spread_percent;
      TextView tvSpreadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadPercent == null) {
        break missingId;
      }

      id = R.id.tv_spread_price;
      TextView tvSpreadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadPrice == null) {
        break missingId;
      }

      // tv_title uses the klinechart library's id while the other views use com.welvonex.R. The
      // layout's view must carry that id, or this lookup fails.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usd_price;
      TextView tvUsdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdPrice == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point, so every @NonNull field is filled, and
      // only the root cast can still fail.
      return new LayoutContractSpreadItemBinding((ConstraintLayout) rootView, guideline,
          tvItemMarket, tvNewestPrice, tvSpreadPercent, tvSpreadPrice, tvTitle, tvUsdPrice);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, a
    // layout lacking tv_spread_percent reports that name after the first three lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
