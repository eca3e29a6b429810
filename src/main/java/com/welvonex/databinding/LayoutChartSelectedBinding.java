/*
 * Gives typed access to the views of an inflated chart panel: a ConstraintLayout root holding five
 * FrameLayouts, five TextViews, a RadioGroup, two RadioButtons and a plain View. Both inflate
 * overloads end in bind, which resolves fourteen children by ID in a fixed order. It builds the
 * binding only if every one is present. A missing child stops the search and raises a
 * NullPointerException naming it. The root is exposed twice, through getRoot() and through the
 * container field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutChartSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is not a separate child view; bind assigns it the root itself, so container and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fl1m;

  @NonNull
  public final FrameLayout fl1w;

  @NonNull
  public final FrameLayout fl1y;

  @NonNull
  public final FrameLayout fl24h;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final RadioGroup llSwitch;

  @NonNull
  public final View mask;

  @NonNull
  public final RadioButton rbFutureKline;

  @NonNull
  public final RadioButton rbKline;

  @NonNull
  public final TextView tv1mPercent;

  @NonNull
  public final TextView tv1wPercent;

  @NonNull
  public final TextView tv1yPercent;

  @NonNull
  public final TextView tv24hPercent;

  @NonNull
  public final TextView tvAllPercent;

  private LayoutChartSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fl1m, @NonNull FrameLayout fl1w,
      @NonNull FrameLayout fl1y, @NonNull FrameLayout fl24h, @NonNull FrameLayout flAll,
      @NonNull RadioGroup llSwitch, @NonNull View mask, @NonNull RadioButton rbFutureKline,
      @NonNull RadioButton rbKline, @NonNull TextView tv1mPercent, @NonNull TextView tv1wPercent,
      @NonNull TextView tv1yPercent, @NonNull TextView tv24hPercent,
      @NonNull TextView tvAllPercent) {
    this.rootView = rootView;
    this.container = container;
    this.fl1m = fl1m;
    this.fl1w = fl1w;
    this.fl1y = fl1y;
    this.fl24h = fl24h;
    this.flAll = flAll;
    this.llSwitch = llSwitch;
    this.mask = mask;
    this.rbFutureKline = rbFutureKline;
    this.rbKline = rbKline;
    this.tv1mPercent = tv1mPercent;
    this.tv1wPercent = tv1wPercent;
    this.tv1yPercent = tv1yPercent;
    this.tv24hPercent = tv24hPercent;
    this.tvAllPercent = tvAllPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; the explicit addView below is the sole
    // attach step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, so the root is taken by a direct cast; a root
      // of another type throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before searching, so the first null breaks out with id on that view and
      // the remaining views go unchecked.
      id = R.id.fl_1m;
      // The generic result is cast to FrameLayout on assignment, so a view with this ID but
      // another class throws ClassCastException instead of taking the missing-ID path.
      FrameLayout fl1m = ViewBindings.findChildViewById(rootView, id);
      if (fl1m == null) {
        break missingId;
      }

      id = R.id.fl_1w;
      FrameLayout fl1w = ViewBindings.findChildViewById(rootView, id);
      if (fl1w == null) {
        break missingId;
      }

      id = R.id.fl_1y;
      FrameLayout fl1y = ViewBindings.findChildViewById(rootView, id);
      if (fl1y == null) {
        break missingId;
      }

      id = R.id.fl_24h;
      FrameLayout fl24h = ViewBindings.findChildViewById(rootView, id);
      if (fl24h == null) {
        break missingId;
      }

      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      RadioGroup llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is requested as a plain View, so any widget class carrying this ID passes the lookup.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rb_future_kline;
      RadioButton rbFutureKline = ViewBindings.findChildViewById(rootView, id);
      if (rbFutureKline == null) {
        break missingId;
      }

      id = R.id.rb_kline;
      RadioButton rbKline = ViewBindings.findChildViewById(rootView, id);
      if (rbKline == null) {
        break missingId;
      }

      id = R.id.tv_1m_percent;
      TextView tv1mPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1mPercent == null) {
        break missingId;
      }

      id = R.id.tv_1w_percent;
      TextView tv1wPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1wPercent == null) {
        break missingId;
      }

      id = R.id.tv_1y_percent;
      TextView tv1yPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1yPercent == null) {
        break missingId;
      }

      id = R.id.tv_24h_percent;
      TextView tv24hPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv24hPercent == null) {
        break missingId;
      }

      id = R.id.tv_all_percent;
      TextView tvAllPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPercent == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups found a view; the root is passed twice, as
      // rootView and as container.
      return new LayoutChartSelectedBinding((ConstraintLayout) rootView, container, fl1m, fl1w,
          fl1y, fl24h, flAll, llSwitch, mask, rbFutureKline, rbKline, tv1mPercent, tv1wPercent,
          tv1yPercent, tv24hPercent, tvAllPercent);
    }
    // getResourceName gives "package:type/entry", e.g. "com.welvonex:id/fl_24h", which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps bind from returning a binding with any null field, so every public view
    // honours its @NonNull mark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
