/*
 * Binds the fee item layout, a LinearLayout root carrying nine TextViews: current and next fee and
 * time, price, title, exchange, market and yijia. Both inflate overloads end in bind, which
 * resolves the nine children in declaration order and stops at the first missing one. Only the
 * title ID is taken from a library module's R class; the rest come from the app's own R.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentFee;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView nextFee;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView yijia;

  private LayoutFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView currentFee,
      @NonNull TextView currentTime, @NonNull TextView nextFee, @NonNull TextView nextTime,
      @NonNull TextView price, @NonNull TextView title, @NonNull TextView tvExchange,
      @NonNull TextView tvMarket, @NonNull TextView yijia) {
    this.rootView = rootView;
    this.currentFee = currentFee;
    this.currentTime = currentTime;
    this.nextFee = nextFee;
    this.nextTime = nextTime;
    this.price = price;
    this.title = title;
    this.tvExchange = tvExchange;
    this.tvMarket = tvMarket;
    this.yijia = yijia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout parameters and
    // leaves attaching to the flag checked next.
    View root = inflater.inflate(R.layout.layout_fee_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.current_fee;
      TextView currentFee = ViewBindings.findChildViewById(rootView, id);
      if (currentFee == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.next_fee;
      TextView nextFee = ViewBindings.findChildViewById(rootView, id);
      if (nextFee == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Unlike the other children, this ID comes from a library module's R class rather than
      // com.welvonex.R; the lookup matches only the view in the tree that carries that exact ID
      // value.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.yijia;
      TextView yijia = ViewBindings.findChildViewById(rootView, id);
      if (yijia == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all nine children are found, so
      // a missing child is reported before any type mismatch of the root.
      return new LayoutFeeItemBinding((LinearLayout) rootView, currentFee, currentTime, nextFee,
          nextTime, price, title, tvExchange, tvMarket, yijia);
    }
    // Example: with current_fee found but current_time absent, id equals R.id.current_time, so the
    // exception names current_time and never any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
