/*
 * Binds layout_risk_symbol, whose whole tree is a single TextView. The root and tvSymbol are the
 * same object, so bind does no child lookup and only checks and casts the root.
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

public final class LayoutRiskSymbolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSymbol;

  private LayoutRiskSymbolBinding(@NonNull TextView rootView, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as the other bindings, so bind receives the TextView itself rather
    // than any parent.
    View root = inflater.inflate(R.layout.layout_risk_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskSymbolBinding bind(@NonNull View rootView) {
    // Instead of a missing-id message, a null root throws here with the message rootView, before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvSymbol = (TextView) rootView;

    return new LayoutRiskSymbolBinding((TextView) rootView, tvSymbol);
  }
}
