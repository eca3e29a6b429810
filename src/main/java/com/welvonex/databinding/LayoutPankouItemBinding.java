/*
 * Binds layout_pankou_item, a LinearLayout row with a buy side and a sell side. Each side has a
 * PanLayout background plus count, price and number TextViews. bind finds all eight children by id
 * in field order and returns one binding holding them, so callers reach every view through a final
 * field. If a lookup fails, bind stops at that view and throws NullPointerException carrying its
 * resource name. The inflate overloads only create the views and, when asked, attach the root
 * before handing it to bind.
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

import com.welvonex.Futures.ui.view.PanLayout;
import com.welvonex.R;

public final class LayoutPankouItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanLayout buyBg;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final PanLayout sellBg;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView sellPrice;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvSellNum;

  private LayoutPankouItemBinding(@NonNull LinearLayout rootView, @NonNull PanLayout buyBg,
      @NonNull TextView buyCount, @NonNull TextView buyPrice, @NonNull PanLayout sellBg,
      @NonNull TextView sellCount, @NonNull TextView sellPrice, @NonNull TextView tvBuyNum,
      @NonNull TextView tvSellNum) {
    this.rootView = rootView;
    this.buyBg = buyBg;
    this.buyCount = buyCount;
    this.buyPrice = buyPrice;
    this.sellBg = sellBg;
    this.sellCount = sellCount;
    this.sellPrice = sellPrice;
    this.tvBuyNum = tvBuyNum;
    this.tvSellNum = tvSellNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPankouItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPankouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_pankou_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPankouItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run buy_bg, buy_count, buy_price, sell_bg, sell_count, sell_price, tv_buy_num,
    // tv_sell_num. Only the first missing view is reported: with sell_count and tv_buy_num both
    // absent, the error names sell_count.
    missingId: {
      id = R.id.buy_bg;
      PanLayout buyBg = ViewBindings.findChildViewById(rootView, id);
      if (buyBg == null) {
        break missingId;
      }

      id = R.id.buy_count;
      TextView buyCount = ViewBindings.findChildViewById(rootView, id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.sell_bg;
      PanLayout sellBg = ViewBindings.findChildViewById(rootView, id);
      if (sellBg == null) {
        break missingId;
      }

      id = R.id.sell_count;
      TextView sellCount = ViewBindings.findChildViewById(rootView, id);
      if (sellCount == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so every field is non-null. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new LayoutPankouItemBinding((LinearLayout) rootView, buyBg, buyCount, buyPrice,
          sellBg, sellCount, sellPrice, tvBuyNum, tvSellNum);
    }
    // getResourceName gives the id in its full package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
