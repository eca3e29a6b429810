/*
 * Gives typed access to the five child views of the layout_market_change_pairs_item layout under a
 * ConstraintLayout root: a logo ImageView, a Button and three TextViews. The inflate overloads
 * create the tree and hand its root to bind. bind checks the children in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutMarketChangePairsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Button selectedBtn;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvMarketPairs;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Reached only from bind, so every reference stored here has been checked for null.
   */
  private LayoutMarketChangePairsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull Button selectedBtn, @NonNull TextView tvExchangeName,
      @NonNull TextView tvMarketPairs, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.selectedBtn = selectedBtn;
    this.tvExchangeName = tvExchangeName;
    this.tvMarketPairs = tvMarketPairs;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketChangePairsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketChangePairsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines so the returned root is the item itself.
    View root = inflater.inflate(R.layout.layout_market_change_pairs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketChangePairsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // Each lookup first stores its id in id, so a break out of the block leaves id naming the
      // view that was missing.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.selected_btn;
      Button selectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedBtn == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_market_pairs;
      TextView tvMarketPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPairs == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even when all children exist.
      return new LayoutMarketChangePairsItemBinding((ConstraintLayout) rootView, ivLogo, selectedBtn,
          tvExchangeName, tvMarketPairs, tvSymbol);
    }
    // Builds the error text from the resource name, for example one ending in :id/selected_btn
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
