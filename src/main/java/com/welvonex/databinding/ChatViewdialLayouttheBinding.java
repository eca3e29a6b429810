/*
 * Binds the chat_viewdial_layoutthe layout to typed fields: a RelativeLayout root plus nine
 * TextViews found by ID. The inflate overloads create the views and pass the root to bind. bind
 * finds each child in a fixed order and builds the binding only when all nine are present.
 * Otherwise it throws NullPointerException carrying the first missing ID's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ChatViewdialLayouttheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btcPri;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCun;

  @NonNull
  public final TextView priceSun;

  @NonNull
  public final TextView priceUsd;

  @NonNull
  public final TextView tvDisplayTime;

  @NonNull
  public final TextView vol24;

  @NonNull
  public final TextView vol24Usd;

  @NonNull
  public final TextView volMarketcap;

  private ChatViewdialLayouttheBinding(@NonNull RelativeLayout rootView, @NonNull TextView btcPri,
      @NonNull TextView price, @NonNull TextView priceCun, @NonNull TextView priceSun,
      @NonNull TextView priceUsd, @NonNull TextView tvDisplayTime, @NonNull TextView vol24,
      @NonNull TextView vol24Usd, @NonNull TextView volMarketcap) {
    this.rootView = rootView;
    this.btcPri = btcPri;
    this.price = price;
    this.priceCun = priceCun;
    this.priceSun = priceSun;
    this.priceUsd = priceUsd;
    this.tvDisplayTime = tvDisplayTime;
    this.vol24 = vol24;
    this.vol24Usd = vol24Usd;
    this.volMarketcap = volMarketcap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ChatViewdialLayouttheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewdialLayouttheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root, which bind needs,
    // while parent still supplies layout params. Attaching happens afterwards through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_viewdial_layoutthe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewdialLayouttheBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below and skips the lookups after it, so only the
    // first missing ID in this order is reported. For example, if both price and vol_24 are
    // absent, the message names price.
    missingId: {
      id = R.id.btc_pri;
      TextView btcPri = ViewBindings.findChildViewById(rootView, id);
      if (btcPri == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_cun;
      TextView priceCun = ViewBindings.findChildViewById(rootView, id);
      if (priceCun == null) {
        break missingId;
      }

      id = R.id.price_sun;
      TextView priceSun = ViewBindings.findChildViewById(rootView, id);
      if (priceSun == null) {
        break missingId;
      }

      id = R.id.price_usd;
      TextView priceUsd = ViewBindings.findChildViewById(rootView, id);
      if (priceUsd == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      id = R.id.vol_24;
      TextView vol24 = ViewBindings.findChildViewById(rootView, id);
      if (vol24 == null) {
        break missingId;
      }

      id = R.id.vol_24_usd;
      TextView vol24Usd = ViewBindings.findChildViewById(rootView, id);
      if (vol24Usd == null) {
        break missingId;
      }

      id = R.id.vol_marketcap;
      TextView volMarketcap = ViewBindings.findChildViewById(rootView, id);
      if (volMarketcap == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException instead of
      // the missing-view NullPointerException.
      return new ChatViewdialLayouttheBinding((RelativeLayout) rootView, btcPri, price, priceCun,
          priceSun, priceUsd, tvDisplayTime, vol24, vol24Usd, volMarketcap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
