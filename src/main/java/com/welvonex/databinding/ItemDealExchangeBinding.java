/*
 * Binds the item_deal_exchange layout: inflate creates a ConstraintLayout-rooted view tree and
 * passes it to bind, which finds one image view and two text views under it. Any absent view
 * aborts binding with a NullPointerException that names its resource. The cast of the root
 * requires the layout's top element to be a ConstraintLayout.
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

public final class ItemDealExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPercent;

  private ItemDealExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSymbol,
      @NonNull TextView tvExchangeName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.tvExchangeName = tvExchangeName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the view themselves. Without a parent, the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with true would return the parent, and
    // bind must receive the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealExchangeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new ItemDealExchangeBinding((ConstraintLayout) rootView, ivSymbol, tvExchangeName,
          tvPercent);
    }
    // Reached only via break. For example, if iv_symbol and tv_exchange_name exist but tv_percent
    // does not, id is tv_percent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
