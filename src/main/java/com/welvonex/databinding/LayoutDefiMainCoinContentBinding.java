/*
 * Gives typed access to layout_defi_main_coin_content: a LinearLayout root containing a
 * ConstraintLayout and two TextViews. inflate inflates and optionally attaches the root, then
 * passes it to bind. bind fetches each child by id in order and either builds the binding or
 * throws with the first id it could not find. The fields are final and set once by the private
 * constructor, which only bind calls.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDefiMainCoinContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llMainTitle;

  @NonNull
  public final TextView tvMainMoney;

  @NonNull
  public final TextView tvMainPercent;

  private LayoutDefiMainCoinContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llMainTitle, @NonNull TextView tvMainMoney,
      @NonNull TextView tvMainPercent) {
    this.rootView = rootView;
    this.llMainTitle = llMainTitle;
    this.tvMainMoney = tvMainMoney;
    this.tvMainPercent = tvMainPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefiMainCoinContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, so the caller is responsible for adding getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefiMainCoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so the view passed to bind
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_defi_main_coin_content, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefiMainCoinContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out with id set to
    // that lookup's id.
    missingId: {
      id = R.id.ll_main_title;
      // The view with this id must be a ConstraintLayout, or the implicit cast in this assignment
      // throws ClassCastException.
      ConstraintLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_money;
      TextView tvMainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoney == null) {
        break missingId;
      }

      id = R.id.tv_main_percent;
      TextView tvMainPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPercent == null) {
        break missingId;
      }

      // Only reached with all three children present. The root must be a LinearLayout for this
      // cast.
      return new LayoutDefiMainCoinContentBinding((LinearLayout) rootView, llMainTitle,
          tvMainMoney, tvMainPercent);
    }
    // Example: with ll_main_title present but tv_main_money absent, the error names tv_main_money
    // and tv_main_percent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
