/*
 * Binds the coin_detail_flow_layout layout to nine TextView fields under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the IDs in a fixed
 * order and returns a binding only if every one exists; otherwise it throws with the resource name
 * of the first missing ID. The R.id names here must match the layout's IDs exactly, including
 * camelCase ones such as flowMarketValue and maxSupply.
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

public final class CoinDetailFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePercentIco;

  @NonNull
  public final TextView exchangeListcount;

  @NonNull
  public final TextView flowMarketValue;

  @NonNull
  public final TextView flowVolume;

  @NonNull
  public final TextView icoPrice;

  @NonNull
  public final TextView icoTotal;

  @NonNull
  public final TextView maxSupply;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CoinDetailFlowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePercentIco, @NonNull TextView exchangeListcount,
      @NonNull TextView flowMarketValue, @NonNull TextView flowVolume, @NonNull TextView icoPrice,
      @NonNull TextView icoTotal, @NonNull TextView maxSupply, @NonNull TextView startTime,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.changePercentIco = changePercentIco;
    this.exchangeListcount = exchangeListcount;
    this.flowMarketValue = flowMarketValue;
    this.flowVolume = flowVolume;
    this.icoPrice = icoPrice;
    this.icoTotal = icoTotal;
    this.maxSupply = maxSupply;
    this.startTime = startTime;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDetailFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the returned view the layout root, while parent still
   * supplies its layout params. When attachToParent is true, the root is added by hand, and a null
   * parent then throws NullPointerException.
   */
  @NonNull
  public static CoinDetailFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_detail_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDetailFlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips to the code after this block with id still set to the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.change_percent_ico;
      TextView changePercentIco = ViewBindings.findChildViewById(rootView, id);
      if (changePercentIco == null) {
        break missingId;
      }

      id = R.id.exchange_listcount;
      TextView exchangeListcount = ViewBindings.findChildViewById(rootView, id);
      if (exchangeListcount == null) {
        break missingId;
      }

      id = R.id.flowMarketValue;
      TextView flowMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (flowMarketValue == null) {
        break missingId;
      }

      id = R.id.flowVolume;
      TextView flowVolume = ViewBindings.findChildViewById(rootView, id);
      if (flowVolume == null) {
        break missingId;
      }

      id = R.id.ico_price;
      TextView icoPrice = ViewBindings.findChildViewById(rootView, id);
      if (icoPrice == null) {
        break missingId;
      }

      id = R.id.ico_total;
      TextView icoTotal = ViewBindings.findChildViewById(rootView, id);
      if (icoTotal == null) {
        break missingId;
      }

      id = R.id.maxSupply;
      TextView maxSupply = ViewBindings.findChildViewById(rootView, id);
      if (maxSupply == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after all nine lookups succeed.
      return new CoinDetailFlowLayoutBinding((LinearLayout) rootView, changePercentIco,
          exchangeListcount, flowMarketValue, flowVolume, icoPrice, icoTotal, maxSupply, startTime,
          totalTime);
    }
    // getResourceName converts the numeric ID into a readable name. For example, a layout that
    // lacks start_time but has the six IDs before it throws with a message ending in
    // id/start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
