/*
 * Binds the layout_long_short_hold resource to a ConstraintLayout root and ten child views: three
 * RoudTextView buttons, two LinearLayout containers, a CustomLineChart and four TextViews. Both
 * inflate overloads end in bind. bind looks up each child in field order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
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
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.login.view.RoudTextView;

public final class LayoutLongShortHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoudTextView btn1m;

  @NonNull
  public final RoudTextView btn1w;

  @NonNull
  public final RoudTextView btn24h;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final CustomLineChart ratioChart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private LayoutLongShortHoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoudTextView btn1m, @NonNull RoudTextView btn1w, @NonNull RoudTextView btn24h,
      @NonNull LinearLayout labelContainer, @NonNull LinearLayout llTimeContainer,
      @NonNull CustomLineChart ratioChart, @NonNull TextView title, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.btn1m = btn1m;
    this.btn1w = btn1w;
    this.btn24h = btn24h;
    this.labelContainer = labelContainer;
    this.llTimeContainer = llTimeContainer;
    this.ratioChart = ratioChart;
    this.title = title;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongShortHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongShortHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand on the next line, so
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_long_short_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongShortHoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three button lookups come first, so a layout missing both btn_1m and tv_update_time
      // reports btn_1m.
      id = R.id.btn_1m;
      RoudTextView btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn_1w;
      RoudTextView btn1w = ViewBindings.findChildViewById(rootView, id);
      if (btn1w == null) {
        break missingId;
      }

      id = R.id.btn_24h;
      RoudTextView btn24h = ViewBindings.findChildViewById(rootView, id);
      if (btn24h == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.ratio_chart;
      // The unchecked result of findChildViewById is cast on assignment. A view of a different
      // class under ratio_chart throws a ClassCastException here rather than taking the
      // missing-view path.
      CustomLineChart ratioChart = ViewBindings.findChildViewById(rootView, id);
      if (ratioChart == null) {
        break missingId;
      }

      // Unlike every other lookup in this method, the title id is read from com.xh.lib.R instead
      // of com.welvonex.R; the search and null check are otherwise the same.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new LayoutLongShortHoldBinding((ConstraintLayout) rootView, btn1m, btn1w, btn24h,
          labelContainer, llTimeContainer, ratioChart, title, tvLabel1, tvLabel2, tvUpdateTime);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
