/*
 * Connects the sixteen @BindView fields of FutureAnalyseFragment to views in an inflated
 * hierarchy. The constructor looks up each view by id and assigns it, casting it to the field's
 * type. unbind nulls the same sixteen fields and the target, and a second call throws.
 */
package com.welvonex.Futures.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.AnalyzeSummaryView;
import com.welvonex.Futures.ui.view.FutureLongShortView;
import com.welvonex.R;

public class FutureAnalyseFragment_ViewBinding implements Unbinder {
  private FutureAnalyseFragment target;

  /**
   * Each lookup is a required find, so a missing id or a wrong view type fails here with the
   * quoted field name in the message.
   */
  public FutureAnalyseFragment_ViewBinding(FutureAnalyseFragment target, View source) {
    this.target = target;

    target.timeGroup = Utils.findRequiredViewAsType(source, R.id.time_group, "field 'timeGroup'", RadioGroup.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary_view, "field 'summaryView'", AnalyzeSummaryView.class);
    target.tvMoveBuy = Utils.findRequiredViewAsType(source, R.id.tv_move_buy, "field 'tvMoveBuy'", TextView.class);
    target.tvMoveMiddle = Utils.findRequiredViewAsType(source, R.id.tv_move_middle, "field 'tvMoveMiddle'", TextView.class);
    target.tvMoveSell = Utils.findRequiredViewAsType(source, R.id.tv_move_sell, "field 'tvMoveSell'", TextView.class);
    target.tvMoveAction = Utils.findRequiredViewAsType(source, R.id.tv_move_action, "field 'tvMoveAction'", TextView.class);
    target.tvTechBuy = Utils.findRequiredViewAsType(source, R.id.tv_tech_buy, "field 'tvTechBuy'", TextView.class);
    target.tvTechMiddle = Utils.findRequiredViewAsType(source, R.id.tv_tech_middle, "field 'tvTechMiddle'", TextView.class);
    target.tvTechSell = Utils.findRequiredViewAsType(source, R.id.tv_tech_sell, "field 'tvTechSell'", TextView.class);
    target.tvTechAction = Utils.findRequiredViewAsType(source, R.id.tv_tech_action, "field 'tvTechAction'", TextView.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    target.rvPivot = Utils.findRequiredViewAsType(source, R.id.rv_pivot, "field 'rvPivot'", RecyclerView.class);
    target.analyseContainer = Utils.findRequiredViewAsType(source, R.id.analyse_container, "field 'analyseContainer'", LinearLayout.class);
    // indicator is declared as a plain View, so it is looked up without a type cast.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.analyse_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.futureLongShort = Utils.findRequiredViewAsType(source, R.id.future_long_short, "field 'futureLongShort'", FutureLongShortView.class);
  }

  @Override
  public void unbind() {
    FutureAnalyseFragment target = this.target;
    // The target being null marks bindings that were already released, which makes a repeated
    // unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled in the same order in which they were bound.
    target.timeGroup = null;
    target.summaryView = null;
    target.tvMoveBuy = null;
    target.tvMoveMiddle = null;
    target.tvMoveSell = null;
    target.tvMoveAction = null;
    target.tvTechBuy = null;
    target.tvTechMiddle = null;
    target.tvTechSell = null;
    target.tvTechAction = null;
    target.rgContainer = null;
    target.rvPivot = null;
    target.analyseContainer = null;
    target.indicator = null;
    target.scrollView = null;
    target.futureLongShort = null;
  }
}
