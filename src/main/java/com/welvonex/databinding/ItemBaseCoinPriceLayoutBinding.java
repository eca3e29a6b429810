/*
 * Binds item_base_coin_price_layout, keeping its RelativeLayout root, two ImageViews and two
 * TextViews in final fields. Inflation routes through bind, which requires all four children and
 * otherwise throws with the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemBaseCoinPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvSymbol;

  private ItemBaseCoinPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgFlag, @NonNull TextView tvCoinName,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgFlag = imgFlag;
    this.tvCoinName = tvCoinName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseCoinPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCoinPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_base_coin_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCoinPriceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups go img_check, img_flag, tv_coin_name, tv_symbol. A row lacking only tv_symbol passes
    // three checks, breaks on the fourth and reports tv_symbol.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBaseCoinPriceLayoutBinding((RelativeLayout) rootView, imgCheck, imgFlag,
          tvCoinName, tvSymbol);
    }
    // Reached only through a break; the failed id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
