/*
 * Holds the views of the layout_holder_chart layout under a ConstraintLayout root: four
 * CheckBoxes, a FrameLayout, a BarChartView, a HolderChart, a LinearLayout and five TextViews.
 * inflate inflates the layout and passes its root to bind. bind resolves thirteen children by id,
 * every one required, and hands them to the private constructor in the order of its parameters. A
 * missing child stops the build with a NullPointerException whose message names that id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.BarChartView;
import com.welvonex.coindetail.ui.view.HolderChart;

public final class LayoutHolderChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTop10;

  @NonNull
  public final CheckBox cbTop100;

  @NonNull
  public final CheckBox cbTop20;

  @NonNull
  public final CheckBox cbTop50;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final BarChartView holderBarChart;

  @NonNull
  public final HolderChart holderLineChart;

  @NonNull
  public final TextView holderTime;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvTop100;

  @NonNull
  public final TextView tvTop20;

  @NonNull
  public final TextView tvTop50;

  @NonNull
  public final TextView tvTopTen;

  /**
   * Several parameters share a type, four CheckBoxes and five TextViews. Swapping two of them in
   * the call from bind still compiles but wires a field to the wrong view, so the argument order
   * there must match this list.
   */
  private LayoutHolderChartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTop10,
      @NonNull CheckBox cbTop100, @NonNull CheckBox cbTop20, @NonNull CheckBox cbTop50,
      @NonNull FrameLayout fl, @NonNull BarChartView holderBarChart,
      @NonNull HolderChart holderLineChart, @NonNull TextView holderTime,
      @NonNull LinearLayout llDesc, @NonNull TextView tvTop100, @NonNull TextView tvTop20,
      @NonNull TextView tvTop50, @NonNull TextView tvTopTen) {
    this.rootView = rootView;
    this.cbTop10 = cbTop10;
    this.cbTop100 = cbTop100;
    this.cbTop20 = cbTop20;
    this.cbTop50 = cbTop50;
    this.fl = fl;
    this.holderBarChart = holderBarChart;
    this.holderLineChart = holderLineChart;
    this.holderTime = holderTime;
    this.llDesc = llDesc;
    this.tvTop100 = tvTop100;
    this.tvTop20 = tvTop20;
    this.tvTop50 = tvTop50;
    this.tvTopTen = tvTopTen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params built for that
    // parent. Adding it is left to the explicit addView, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_holder_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the text order of the id names, so cb_top10 comes before cb_top100 and then
    // cb_top20, not in numeric order. id is reassigned before each lookup, so the first missing
    // view is the one reported.
    missingId: {
      id = R.id.cb_top10;
      CheckBox cbTop10 = ViewBindings.findChildViewById(rootView, R.id.cb_top10);
      if (cbTop10 == null) {
        break missingId;
      }

      id = R.id.cb_top100;
      CheckBox cbTop100 = ViewBindings.findChildViewById(rootView, R.id.cb_top100);
      if (cbTop100 == null) {
        break missingId;
      }

      id = R.id.cb_top20;
      CheckBox cbTop20 = ViewBindings.findChildViewById(rootView, R.id.cb_top20);
      if (cbTop20 == null) {
        break missingId;
      }

      id = R.id.cb_top50;
      CheckBox cbTop50 = ViewBindings.findChildViewById(rootView, R.id.cb_top50);
      if (cbTop50 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, R.id.fl);
      if (fl == null) {
        break missingId;
      }

      // The lookup casts to BarChartView and HolderChart from the coin detail view package, so a
      // layout using another class for these ids throws ClassCastException at the assignment.
      id = R.id.holder_bar_chart;
      BarChartView holderBarChart = ViewBindings.findChildViewById(rootView, R.id.holder_bar_chart);
      if (holderBarChart == null) {
        break missingId;
      }

      id = R.id.holder_line_chart;
      HolderChart holderLineChart = ViewBindings.findChildViewById(rootView, R.id.holder_line_chart);
      if (holderLineChart == null) {
        break missingId;
      }

      id = R.id.holder_time;
      TextView holderTime = ViewBindings.findChildViewById(rootView, R.id.holder_time);
      if (holderTime == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_100;
      TextView tvTop100 = ViewBindings.findChildViewById(rootView, R.id.tv_top_100);
      if (tvTop100 == null) {
        break missingId;
      }

      id = R.id.tv_top_20;
      TextView tvTop20 = ViewBindings.findChildViewById(rootView, R.id.tv_top_20);
      if (tvTop20 == null) {
        break missingId;
      }

      id = R.id.tv_top_50;
      TextView tvTop50 = ViewBindings.findChildViewById(rootView, R.id.tv_top_50);
      if (tvTop50 == null) {
        break missingId;
      }

      id = R.id.tv_top_ten;
      TextView tvTopTen = ViewBindings.findChildViewById(rootView, R.id.tv_top_ten);
      if (tvTopTen == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned views. The cast to ConstraintLayout
      // fails with ClassCastException for any other root type.
      return new LayoutHolderChartBinding((ConstraintLayout) rootView, cbTop10, cbTop100, cbTop20,
          cbTop50, fl, holderBarChart, holderLineChart, holderTime, llDesc, tvTop100, tvTop20,
          tvTop50, tvTopTen);
    }
    // If getResourceName cannot resolve the id, it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
