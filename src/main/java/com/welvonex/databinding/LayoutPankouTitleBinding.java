/*
 * Binds layout_pankou_title, whose root is a ConstraintLayout holding three TextViews: a buy
 * count, a sell count and a unit label. inflate creates the views and passes the root to bind.
 * bind resolves the three children by id in that order and returns a binding with final fields for
 * each. If any child is missing it throws NullPointerException naming that view's id instead of
 * returning a partial binding.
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

public final class LayoutPankouTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvUnit;

  private LayoutPankouTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuyCount, @NonNull TextView tvSellCount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvBuyCount = tvBuyCount;
    this.tvSellCount = tvSellCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPankouTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPankouTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root that bind casts.
    // Attaching happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pankou_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPankouTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // After a break, id holds the id of the first child not found. For example, if tv_buy_count
    // and tv_sell_count exist but tv_unit does not, the message names tv_unit.
    missingId: {
      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutPankouTitleBinding((ConstraintLayout) rootView, tvBuyCount, tvSellCount,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
