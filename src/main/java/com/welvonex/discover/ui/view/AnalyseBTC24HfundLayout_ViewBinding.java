/*
 * Generated ButterKnife binder for AnalyseBTC24HfundLayout. The constructor looks up each
 * @BindView field by id in the source view and routes clicks on all_btn to onViewClicked. unbind
 * nulls those fields and detaches that click listener. Each lookup throws if its view is missing
 * or has another type, so the inflated layout must contain every id.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public class AnalyseBTC24HfundLayout_ViewBinding implements Unbinder {
  private AnalyseBTC24HfundLayout target;

  /**
   * The all_btn view is kept here so unbind can remove its listener after the target fields are
   * gone.
   */
  private View allBtnView;

  /**
   * Uses the layout itself as the view source; this is the constructor that ButterKnife.bind(this)
   * in init reaches.
   */
  public AnalyseBTC24HfundLayout_ViewBinding(AnalyseBTC24HfundLayout target) {
    this(target, target);
  }

  public AnalyseBTC24HfundLayout_ViewBinding(final AnalyseBTC24HfundLayout target, View source) {
    this.target = target;

    target.tvFlowInOutText = Utils.findRequiredViewAsType(source, R.id.tv_flow_in_out_text, "field 'tvFlowInOutText'", TextView.class);
    target.tvFlowUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_update_time, "field 'tvFlowUpdateTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tv24hBlow = Utils.findRequiredViewAsType(source, R.id.tv_24h_blow, "field 'tv24hBlow'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvBlowSelectText = Utils.findRequiredViewAsType(source, R.id.tv_blow_select_text, "field 'tvBlowSelectText'", TextView.class);
    View view;
    // Looked up once and then cast, so the allBtn field and the click listener share the same
    // view.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
    target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", FrameLayout.class);
    allBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so onViewClicked does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMainFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_main_flow_in, "field 'tvMainFlowIn'", TextView.class);
    target.tvOtherFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_other_flow_in, "field 'tvOtherFlowIn'", TextView.class);
    target.llAnalyseDataContainer = Utils.findRequiredViewAsType(source, R.id.ll_analyse_data_container, "field 'llAnalyseDataContainer'", LinearLayout.class);
    target.tvFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_flow_in, "field 'tvFlowIn'", TextView.class);
    target.tvFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_flow_out, "field 'tvFlowOut'", TextView.class);
    target.tvNetFlow = Utils.findRequiredViewAsType(source, R.id.tv_net_flow, "field 'tvNetFlow'", TextView.class);
    target.rcvFlowData = Utils.findRequiredViewAsType(source, R.id.rcv_flow_data, "field 'rcvFlowData'", RecyclerView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.rcvFlow = Utils.findRequiredViewAsType(source, R.id.rcv_flow, "field 'rcvFlow'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalyseBTC24HfundLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the guard above.
    this.target = null;

    target.tvFlowInOutText = null;
    target.tvFlowUpdateTime = null;
    target.tabLayout = null;
    target.tv24hBlow = null;
    target.tvUpdateTime = null;
    target.tvBlowSelectText = null;
    target.allBtn = null;
    target.tvMainFlowIn = null;
    target.tvOtherFlowIn = null;
    target.llAnalyseDataContainer = null;
    target.tvFlowIn = null;
    target.tvFlowOut = null;
    target.tvNetFlow = null;
    target.rcvFlowData = null;
    target.pieChart = null;
    target.rcvFlow = null;
    target.tvDesc = null;

    // Removing the listener drops the anonymous class that holds the layout, so the view no longer
    // keeps it reachable.
    allBtnView.setOnClickListener(null);
    allBtnView = null;
  }
}
