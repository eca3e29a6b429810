/*
 * Binds layout_compare_coin to a ConstraintLayout root and three required TextViews. inflate
 * creates the tree and passes its root to bind. bind finds each TextView by id in order and builds
 * the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCompareCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNativeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutCompareCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNativeName, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvNativeName = tvNativeName;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompareCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompareCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the root is added to
    // parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_compare_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompareCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tv_native_name, tv_price, tv_symbol. If both tv_price and tv_symbol are
    // missing, only tv_price is reported.
    missingId: {
      id = R.id.tv_native_name;
      TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // all three TextViews are found.
      return new LayoutCompareCoinBinding((ConstraintLayout) rootView, tvNativeName, tvPrice,
          tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
