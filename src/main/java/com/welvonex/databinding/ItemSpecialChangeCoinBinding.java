/*
 * Gives typed access to the six child views of one inflated item_special_change_coin row. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind looks
 * each view up by id and builds the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Holds the views of the item_special_change_coin layout: one coin of the unusual-move list.
 */
public final class ItemSpecialChangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbol;

  private ItemSpecialChangeCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvChangePercent, @NonNull TextView tvChangeTime, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvChangePercent = tvChangePercent;
    this.tvChangeTime = tvChangeTime;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, so parent only supplies
    // layout params here and the addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_change_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialChangeCoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_logo, tv_change_percent, tv_change_time, tv_desc, tv_name,
    // tv_symbol; if, say, tv_desc is absent, the first three succeed, id is left at R.id.tv_desc
    // and the break skips straight to the throw.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all six lookups, so a missing child is
      // reported before a wrong root type, which would surface as a ClassCastException.
      return new ItemSpecialChangeCoinBinding((LinearLayout) rootView, ivLogo, tvChangePercent, tvChangeTime, tvDesc, tvName, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
