/*
 * Binds the layout_relate_coin view tree to typed fields: a logo image, symbol and price texts,
 * and an UpDownTextView for the change, all under a ConstraintLayout root. inflate creates the
 * tree and hands its root to bind. bind can also take a root inflated elsewhere, and it either
 * returns a binding or throws naming the first absent child.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

public final class LayoutRelateCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final UpDownTextView tvChange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so instances come only from bind, after it has found every child view.
   */
  private LayoutRelateCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull UpDownTextView tvChange, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelateCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelateCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and LayoutInflater then returns the new root rather than the parent, which is what
    // bind must receive. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_relate_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelateCoinBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the id that failed; if
      // tv_change is absent, the message ends with a name like package:id/tv_change.
      id = R.id.tv_change;
      UpDownTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRelateCoinBinding((ConstraintLayout) rootView, ivLogo, tvChange, tvPrice,
          tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
