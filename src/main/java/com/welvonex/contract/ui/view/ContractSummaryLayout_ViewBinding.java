/*
 * Binds ContractSummaryLayout's five view fields, from the title TextView to the legend
 * LinearLayout, to their layout ids, and nulls them on unbind. ButterKnife.bind(this) in the
 * layout's init reaches this class through the (target, source) constructor, passing the view as
 * both arguments.
 */
package com.welvonex.contract.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RankNoView;
import com.github.mikephil.charting.charts.PieChart;

public class ContractSummaryLayout_ViewBinding implements Unbinder {

  private ContractSummaryLayout target;

  public ContractSummaryLayout_ViewBinding(ContractSummaryLayout target) {
    // Passing the target as the source searches the view's own inflated children.
    this(target, target);
  }

  public ContractSummaryLayout_ViewBinding(ContractSummaryLayout target, View source) {
    this.target = target;

    target.tvSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_summary_title, "field 'tvSummaryTitle'", TextView.class);
    // RankNoView and PieChart are typed lookups too, so an id that points at another view class
    // throws instead of filling a field with the wrong type.
    target.tvErRank = Utils.findRequiredViewAsType(source, R.id.tv_er_rank, "field 'tvErRank'", RankNoView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
    target.llContractContainer = Utils.findRequiredViewAsType(source, R.id.ll_contract_container, "field 'llContractContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractSummaryLayout target = this.target;
    // Unbinding twice throws. After one unbind every bound field of the target is null, so any
    // later setData call would dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummaryTitle = null;
    target.tvErRank = null;
    target.tv24hVolume = null;
    target.mPieChart = null;
    target.llContractContainer = null;
  }
}
