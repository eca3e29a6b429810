/*
 * Exposes the three TextViews of a LinearLayout row. inflate builds the tree and calls bind, which
 * resolves each by id and throws, naming the first one absent, instead of returning a partially
 * filled binding.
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

public final class LayoutBlowCoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlowMoney;

  /**
   * Private; only bind calls it, and only after all three lookups returned non-null views.
   */
  private LayoutBlowCoinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView symbol,
      @NonNull TextView tvAbout, @NonNull TextView tvBlowMoney) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.tvAbout = tvAbout;
    this.tvBlowMoney = tvBlowMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlowCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlowCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so it gets parent's layout params;
    // attaching follows only if asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_blow_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlowCoinItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // symbol is searched first, then tv_about, then tv_blow_money; with tv_about missing, id holds
    // R.id.tv_about and tv_blow_money is not searched.
    missingId: {
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_blow_money;
      TextView tvBlowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBlowCoinItemBinding((LinearLayout) rootView, symbol, tvAbout, tvBlowMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
