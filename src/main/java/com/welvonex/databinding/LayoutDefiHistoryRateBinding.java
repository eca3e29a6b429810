/*
 * Gives typed access to the views of layout_defi_history_rate, whose ConstraintLayout root
 * contains a TabLayout, a ContentLayout, a CustomLineChart, two RecyclerViews and a title
 * TextView. The two inflate methods chain into bind, which is also the entry point for a view
 * inflated by other means. bind checks the six child ids one after another and stops at the first
 * one not found, throwing a NullPointerException that names it. When all six are found it returns
 * a binding whose final fields hold those views and the root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public final class LayoutDefiHistoryRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout defiHistoryTabLayout;

  @NonNull
  public final ContentLayout historyContent;

  @NonNull
  public final CustomLineChart historyRateChart;

  @NonNull
  public final RecyclerView rcvLineLabel;

  @NonNull
  public final RecyclerView revHistoryCoinList;

  @NonNull
  public final TextView tvDefiHistoryTitle;

  private LayoutDefiHistoryRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout defiHistoryTabLayout, @NonNull ContentLayout historyContent,
      @NonNull CustomLineChart historyRateChart, @NonNull RecyclerView rcvLineLabel,
      @NonNull RecyclerView revHistoryCoinList, @NonNull TextView tvDefiHistoryTitle) {
    this.rootView = rootView;
    this.defiHistoryTabLayout = defiHistoryTabLayout;
    this.historyContent = historyContent;
    this.historyRateChart = historyRateChart;
    this.rcvLineLabel = rcvLineLabel;
    this.revHistoryCoinList = revHistoryCoinList;
    this.tvDefiHistoryTitle = tvDefiHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefiHistoryRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root gets no parent layout parameters and is not attached, so placing
    // it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefiHistoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call. When attachToParent is true the root is added by hand
    // right after, which needs parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_defi_history_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id throws when the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDefiHistoryRateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the missing view's id
    // and the code after the block reports exactly that one.
    missingId: {
      // The tab layout is checked first. When several ids are absent, only the earliest in this
      // order (tab layout, content, chart, line label list, coin list, title) appears in the
      // error.
      id = R.id.defi_history_tab_layout;
      TabLayout defiHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (defiHistoryTabLayout == null) {
        break missingId;
      }

      id = R.id.history_content;
      ContentLayout historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.history_rate_chart;
      CustomLineChart historyRateChart = ViewBindings.findChildViewById(rootView, id);
      if (historyRateChart == null) {
        break missingId;
      }

      id = R.id.rcv_line_label;
      RecyclerView rcvLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLineLabel == null) {
        break missingId;
      }

      id = R.id.rev_history_coin_list;
      RecyclerView revHistoryCoinList = ViewBindings.findChildViewById(rootView, id);
      if (revHistoryCoinList == null) {
        break missingId;
      }

      id = R.id.tv_defi_history_title;
      TextView tvDefiHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiHistoryTitle == null) {
        break missingId;
      }

      // All six children are non-null at this point. The cast of the root to ConstraintLayout is
      // the last check and throws ClassCastException for any other root type.
      return new LayoutDefiHistoryRateBinding((ConstraintLayout) rootView, defiHistoryTabLayout,
          historyContent, historyRateChart, rcvLineLabel, revHistoryCoinList, tvDefiHistoryTitle);
    }
    // Only reached through a break, so id is one of the six ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
