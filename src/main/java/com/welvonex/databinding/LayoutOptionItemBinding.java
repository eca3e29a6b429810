/*
 * Inflates layout_option_item and binds its four required child views to public fields. inflate
 * creates the view tree and hands it to bind, and bind can also be called directly on an existing
 * root. Lookups run in field order, and the first absent id stops the search with an exception
 * naming it, so every field of a built binding is non-null.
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

public final class LayoutOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvHoldMoney;

  @NonNull
  public final TextView tvTitle;

  private LayoutOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvExchangeName, @NonNull TextView tvHoldMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvExchangeName = tvExchangeName;
    this.tvHoldMoney = tvHoldMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself. It returns null if rootView is not a ViewGroup, which here ends in
      // the exception below.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_hold_money;
      TextView tvHoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMoney == null) {
        break missingId;
      }

      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOptionItemBinding((ConstraintLayout) rootView, ivLogo, tvExchangeName,
          tvHoldMoney, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no resource entry would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
