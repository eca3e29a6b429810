/*
 * Wires the child views of an AnalyzeSummaryLayout to its fields and later releases them. The
 * constructor looks up every id under a source view, checking that each is present and of the
 * expected type. The source defaults to the target itself. unbind clears the same ten fields and
 * works once per binding object.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class AnalyzeSummaryLayout_ViewBinding implements Unbinder {
  private AnalyzeSummaryLayout target;

  /**
   * Uses the layout itself as the source, so every id must be among its own descendants, which
   * holds once init has inflated the layout into it.
   */
  public AnalyzeSummaryLayout_ViewBinding(AnalyzeSummaryLayout target) {
    this(target, target);
  }

  public AnalyzeSummaryLayout_ViewBinding(AnalyzeSummaryLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field when the id is absent or the
    // view has another type, so a layout file missing any of these ten ids breaks construction.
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
  }

  @Override
  public void unbind() {
    AnalyzeSummaryLayout target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds a reference to the layout.
    this.target = null;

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
  }
}
