/*
 * Gives typed access to the two required views of fragment_mortgage_top10: a CustomMarkerBarChart
 * and a TextView under a LinearLayout root. Both inflate overloads create the root and hand it to
 * bind, which fails with the resource name of the missing view if either is absent.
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
import com.welvonex.contract.ui.view.CustomMarkerBarChart;

public final class FragmentMortgageTop10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMarkerBarChart mortgageBarChart;

  @NonNull
  public final TextView tvTop10UpdateTime;

  private FragmentMortgageTop10Binding(@NonNull LinearLayout rootView,
      @NonNull CustomMarkerBarChart mortgageBarChart, @NonNull TextView tvTop10UpdateTime) {
    this.rootView = rootView;
    this.mortgageBarChart = mortgageBarChart;
    this.tvTop10UpdateTime = tvTop10UpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageTop10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageTop10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attached by hand below only on request. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_mortgage_top10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageTop10Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The chart is checked before the text view, so if both are missing the error names
    // mortgage_bar_chart.
    missingId: {
      id = R.id.mortgage_bar_chart;
      CustomMarkerBarChart mortgageBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mortgageBarChart == null) {
        break missingId;
      }

      id = R.id.tv_top10_update_time;
      TextView tvTop10UpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTop10UpdateTime == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. It runs only after both lookups
      // succeed, so a missing child is reported before a wrong root type would be.
      return new FragmentMortgageTop10Binding((LinearLayout) rootView, mortgageBarChart,
          tvTop10UpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
