/*
 * Inflates layout_option_item2 and resolves its seven child views into public final fields, so
 * callers read views without repeated lookups. Either inflate overload inflates the layout and
 * then calls bind, while bind alone wraps a view that is already inflated, such as one handed over
 * by an adapter. bind checks the ids in a fixed order and throws on the first one absent, so a
 * returned binding never holds a null field.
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

public final class LayoutOptionItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private LayoutOptionItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvExchangeName, @NonNull TextView tvHoldCount, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvExchangeName = tvExchangeName;
    this.tvHoldCount = tvHoldCount;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so the caller supplies
    // them when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the layout's own root rather than
    // the parent; parent only supplies LayoutParams, and addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_option_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionItem2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    // id lives outside the block so after a break it still holds the failed lookup's id: if
    // tv_status is absent, the four views before it were found and id equals R.id.tv_status when
    // the exception is built.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_hold_count;
      TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is resolved through the klinechart library's R class, not com.welvonex.R; the
      // layout's view must carry that id.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other view passed to bind
      // throws ClassCastException here even when every child was found.
      return new LayoutOptionItem2Binding((ConstraintLayout) rootView, ivLogo, tvExchangeName,
          tvHoldCount, tvPrice, tvStatus, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
