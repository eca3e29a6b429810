/*
 * Gives typed access to layout_recent_blow_item, a ConstraintLayout root with three LinearLayout
 * containers and eight TextViews. Both inflate methods and direct callers go through bind. bind
 * resolves the eleven children one by one in declaration order and builds the object only when
 * every lookup returns a view. If any child is absent, the labeled block is left early and a
 * NullPointerException names the missing id. Of the eleven ids, only tv_title is read from the
 * klinechart package's R class; the rest come from com.welvonex.R.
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

public final class LayoutRecentBlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final TextView tvBlowCount;

  @NonNull
  public final TextView tvBlowPairs;

  @NonNull
  public final TextView tvBlowPrice;

  @NonNull
  public final TextView tvBlowText;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All twelve references are fixed at construction and exposed as final fields; the constructor
   * is private, so instances come only from bind.
   */
  private LayoutRecentBlowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull LinearLayout container3, @NonNull TextView tvBlowCount,
      @NonNull TextView tvBlowPairs, @NonNull TextView tvBlowPrice, @NonNull TextView tvBlowText,
      @NonNull TextView tvExchange, @NonNull TextView tvMarket, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.tvBlowCount = tvBlowCount;
    this.tvBlowPairs = tvBlowPairs;
    this.tvBlowPrice = tvBlowPrice;
    this.tvBlowText = tvBlowText;
    this.tvExchange = tvExchange;
    this.tvMarket = tvMarket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentBlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentBlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the view is added
    // below, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.layout_recent_blow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentBlowItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so on a break the message names the view that failed, for
    // example tv_blow_price when the first six succeed and it does not.
    missingId: {
      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.tv_blow_count;
      TextView tvBlowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowCount == null) {
        break missingId;
      }

      id = R.id.tv_blow_pairs;
      TextView tvBlowPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowPairs == null) {
        break missingId;
      }

      id = R.id.tv_blow_price;
      TextView tvBlowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowPrice == null) {
        break missingId;
      }

      id = R.id.tv_blow_text;
      TextView tvBlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowText == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id is taken from com.github.fujianlian.klinechart.R, not com.welvonex.R. The search
      // below still looks for it among this layout's descendants.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all eleven lookups pass; a root of another
      // type throws ClassCastException here.
      return new LayoutRecentBlowItemBinding((ConstraintLayout) rootView, container1, container2,
          container3, tvBlowCount, tvBlowPairs, tvBlowPrice, tvBlowText, tvExchange, tvMarket,
          tvTime, tvTitle);
    }
    // Converting the id to its resource name makes the error read as a name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
