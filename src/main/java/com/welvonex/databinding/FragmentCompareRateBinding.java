/*
 * Binds the fragment_compare_rate layout: a LinearLayout root with a ContentLayout, two
 * LinearLayout containers, a CoinRateCompareChart, a CommonTabLayout and a TextView. Both inflate
 * overloads inflate that layout and defer to bind, which looks the six views up by id in field
 * order. The binding exists only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import com.welvonex.discover.ui.view.CoinRateCompareChart;
import com.flyco.tablayout.CommonTabLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentCompareRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final CoinRateCompareChart rateChart;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvHolderTime;

  /**
   * Private: bind is the only caller, so every field holds a non-null view found in the tree.
   */
  private FragmentCompareRateBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llTimeContainer, @NonNull CoinRateCompareChart rateChart,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvHolderTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llDesc = llDesc;
    this.llTimeContainer = llTimeContainer;
    this.rateChart = rateChart;
    this.tabLayout = tabLayout;
    this.tvHolderTime = tvHolderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent is applied by hand
    // below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_compare_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareRateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The ContentLayout is a descendant here, found by id, while the root itself is a
      // LinearLayout.
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.rate_chart;
      CoinRateCompareChart rateChart = ViewBindings.findChildViewById(rootView, id);
      if (rateChart == null) {
        break missingId;
      }

      // Assigned as CommonTabLayout with no type check of its own; a different view type under
      // tab_layout raises ClassCastException rather than the missing-view error.
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_holder_time;
      TextView tvHolderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTime == null) {
        break missingId;
      }

      return new FragmentCompareRateBinding((LinearLayout) rootView, contentLayout, llDesc,
          llTimeContainer, rateChart, tabLayout, tvHolderTime);
    }
    // id still holds the value set just before the failed check, so a missing rate_chart gives a
    // message ending in :id/rate_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
