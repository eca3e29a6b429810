/*
 * Binds the layout_notification_item view tree: a ConstraintLayout root with a divider, two
 * ImageViews and six TextViews exposed as final fields. Either inflate overload inflates the
 * layout and hands the root to bind, which looks up the nine children one by one in a fixed order.
 * The binding is built only after all nine are found. The first missing id aborts the chain and is
 * reported by resource name in a NullPointerException.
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

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvValue;

  private LayoutNotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull TextView tvDesc,
      @NonNull TextView tvExchange, @NonNull TextView tvPair, @NonNull TextView tvRepeat,
      @NonNull TextView tvSymbol, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvPair = tvPair;
    this.tvRepeat = tvRepeat;
    this.tvSymbol = tvSymbol;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The addView below does the attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block and skips the remaining lookups. For example, if
    // divider and iv_delete are found but iv_logo is not, id stays R.id.iv_logo and the message
    // names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new LayoutNotificationItemBinding((ConstraintLayout) rootView, divider, ivDelete,
          ivLogo, tvDesc, tvExchange, tvPair, tvRepeat, tvSymbol, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
