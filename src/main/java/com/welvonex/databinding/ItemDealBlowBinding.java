/*
 * Binds the item_deal_blow layout: inflate creates the views, and bind looks up a pie chart and
 * four text views under the root and wraps them with the root in one object. Lookups run in a
 * fixed order, and the first absent view aborts binding with a NullPointerException that names its
 * resource. A returned object therefore always has every field set.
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

import com.welvonex.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemDealBlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the charting library's PieChart, so the view at bar_chart must be a PieChart or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final PieChart barChart;

  @NonNull
  public final TextView tvBlowVolume;

  @NonNull
  public final TextView tvDealText;

  @NonNull
  public final TextView tvLongBlowPercent;

  @NonNull
  public final TextView tvShortBlowPercent;

  private ItemDealBlowBinding(@NonNull LinearLayout rootView, @NonNull PieChart barChart,
      @NonNull TextView tvBlowVolume, @NonNull TextView tvDealText,
      @NonNull TextView tvLongBlowPercent, @NonNull TextView tvShortBlowPercent) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.tvBlowVolume = tvBlowVolume;
    this.tvDealText = tvDealText;
    this.tvLongBlowPercent = tvLongBlowPercent;
    this.tvShortBlowPercent = tvShortBlowPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that it returns the inflated root, which bind
    // needs. Layout params still come from the parent when one is given. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_deal_blow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBlowBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById is generic, so its result is cast to PieChart here. A view of another
      // class at this id throws ClassCastException instead of taking the missing-view path.
      PieChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_blow_volume;
      TextView tvBlowVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowVolume == null) {
        break missingId;
      }

      id = R.id.tv_deal_text;
      TextView tvDealText = ViewBindings.findChildViewById(rootView, id);
      if (tvDealText == null) {
        break missingId;
      }

      id = R.id.tv_long_blow_percent;
      TextView tvLongBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLongBlowPercent == null) {
        break missingId;
      }

      id = R.id.tv_short_blow_percent;
      TextView tvShortBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBlowPercent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ItemDealBlowBinding((LinearLayout) rootView, barChart, tvBlowVolume, tvDealText,
          tvLongBlowPercent, tvShortBlowPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
