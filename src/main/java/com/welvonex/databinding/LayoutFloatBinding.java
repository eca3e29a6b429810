/*
 * Binds the float layout, a LinearLayout root with a coin-price TextView and a name TextView.
 * inflate produces the view tree, and bind looks up tv_coin_price and then tv_name. bind returns a
 * binding only when both exist; otherwise it throws with the resource name of the first one
 * missing.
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

public final class LayoutFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvName;

  private LayoutFloatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoinPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCoinPrice = tvCoinPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root itself; addView below
    // attaches it only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_coin_price;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutFloatBinding((LinearLayout) rootView, tvCoinPrice, tvName);
    }
    // Example: if tv_coin_price is absent, the check stops there and tv_name is never looked up,
    // so the message names tv_coin_price even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
