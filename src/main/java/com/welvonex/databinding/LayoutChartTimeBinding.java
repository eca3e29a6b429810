/*
 * Gives typed access to an inflated LinearLayout that holds four RoudTextView children. inflate
 * builds the tree, optionally adds it to a parent and passes it to bind. bind finds each child by
 * ID in order and throws a NullPointerException naming the first one absent. The root doubles as
 * the llContent field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class LayoutChartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root here, so llContent and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoudTextView tv1m;

  @NonNull
  public final RoudTextView tv1min;

  @NonNull
  public final RoudTextView tv30min;

  @NonNull
  public final RoudTextView tv5min;

  private LayoutChartTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RoudTextView tv1m, @NonNull RoudTextView tv1min, @NonNull RoudTextView tv30min,
      @NonNull RoudTextView tv5min) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tv1m = tv1m;
    this.tv1min = tv1min;
    this.tv30min = tv30min;
    this.tv5min = tv5min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; a true
    // attachToParent then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_chart_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast directly because findChildViewById only searches below the root; a root of another
      // type throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_1m;
      // A view found with this ID but not a RoudTextView fails the implicit cast with
      // ClassCastException, not the missing-ID message.
      RoudTextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv_1min;
      RoudTextView tv1min = ViewBindings.findChildViewById(rootView, id);
      if (tv1min == null) {
        break missingId;
      }

      id = R.id.tv_30min;
      RoudTextView tv30min = ViewBindings.findChildViewById(rootView, id);
      if (tv30min == null) {
        break missingId;
      }

      id = R.id.tv_5min;
      RoudTextView tv5min = ViewBindings.findChildViewById(rootView, id);
      if (tv5min == null) {
        break missingId;
      }

      return new LayoutChartTimeBinding((LinearLayout) rootView, llContent, tv1m, tv1min, tv30min,
          tv5min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
