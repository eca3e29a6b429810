/*
 * Binds layout_exchange_coin_item, whose root is itself a TextView, so bind makes no child lookup.
 * It casts the root and uses that one object for both the root and tvCoinName.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class LayoutExchangeCoinItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changes through either reference affect the same view.
   */
  @NonNull
  public final TextView tvCoinName;

  private LayoutExchangeCoinItemBinding(@NonNull TextView rootView, @NonNull TextView tvCoinName) {
    this.rootView = rootView;
    this.tvCoinName = tvCoinName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so bind receives the TextView root rather than parent.
    View root = inflater.inflate(R.layout.layout_exchange_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeCoinItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvCoinName = (TextView) rootView;

    return new LayoutExchangeCoinItemBinding((TextView) rootView, tvCoinName);
  }
}
