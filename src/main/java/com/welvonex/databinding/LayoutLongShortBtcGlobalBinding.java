/*
 * Binds the layout_long_short_btc_global resource to a LinearLayout root, a GlobalStatusView and
 * one TextView. The inflate overloads build the view tree and pass it to bind, which requires both
 * children and throws, naming the missing id, when either is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.GlobalStatusView;
import com.welvonex.R;

public final class LayoutLongShortBtcGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalStatusView statusView;

  @NonNull
  public final TextView tvGlobalLongShortText;

  private LayoutLongShortBtcGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalStatusView statusView, @NonNull TextView tvGlobalLongShortText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.tvGlobalLongShortText = tvGlobalLongShortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongShortBtcGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongShortBtcGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must not be
    // null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_long_short_btc_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongShortBtcGlobalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_view;
      // GlobalStatusView is looked up like any platform view. If the view under status_view is of
      // another class, this assignment throws a ClassCastException instead of reaching the
      // missing-view path.
      GlobalStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_global_long_short_text;
      TextView tvGlobalLongShortText = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalLongShortText == null) {
        break missingId;
      }

      return new LayoutLongShortBtcGlobalBinding((LinearLayout) rootView, statusView,
          tvGlobalLongShortText);
    }
    // status_view is checked before tv_global_long_short_text, so if both are absent the message
    // names status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
