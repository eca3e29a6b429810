/*
 * Connects ComposeHeaderView's annotated fields to views found under a root view and routes four
 * views to onViewClicked through debounced click listeners. It must be built after the header's
 * layout is inflated, because every lookup is required and fails when the view is absent. unbind
 * nulls the fields and removes the listeners, and it may run only once.
 */
package com.welvonex.coincompose.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coincompose.tradesum.ui.view.TradeProgressBar;

public class ComposeHeaderView_ViewBinding implements Unbinder {
  private ComposeHeaderView target;

  private View eyeOpenGView;

  private View holdPositionRlyView;

  private View menuCropView;

  private View receiptsAnalysisRlyView;

  /**
   * The header itself is the search root, because init inflates its layout into it.
   */
  public ComposeHeaderView_ViewBinding(ComposeHeaderView target) {
    this(target, target);
  }

  public ComposeHeaderView_ViewBinding(final ComposeHeaderView target, View source) {
    this.target = target;

    View view;
    target.totalValueCompany = Utils.findRequiredViewAsType(source, R.id.total_value_company, "field 'totalValueCompany'", TextView.class);
    // eye_open_g is both a field and a click target, so it is found once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.eye_open_g, "field 'eyeOpenGLay' and method 'onViewClicked'");
    target.eyeOpenGLay = Utils.castView(view, R.id.eye_open_g, "field 'eyeOpenGLay'", ImageView.class);
    eyeOpenGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
    target.totalValueBtc = Utils.findRequiredViewAsType(source, R.id.total_value_btc, "field 'totalValueBtc'", TextView.class);
    target.totalNetOutPca = Utils.findRequiredViewAsType(source, R.id.total_net_out_pca, "field 'totalNetOutPca'", TextView.class);
    target.totalNetCost = Utils.findRequiredViewAsType(source, R.id.total_net_cost, "field 'totalNetCost'", TextView.class);
    target.totalNetOut = Utils.findRequiredViewAsType(source, R.id.total_net_out, "field 'totalNetOut'", TextView.class);
    target.percentChangeToday = Utils.findRequiredViewAsType(source, R.id.percent_change_today, "field 'percentChangeToday'", TextView.class);
    target.totalNetToday = Utils.findRequiredViewAsType(source, R.id.total_net_today, "field 'totalNetToday'", TextView.class);
    target.percentageB = Utils.findRequiredViewAsType(source, R.id.percentage_b, "field 'percentageB'", TradeProgressBar.class);
    target.totalNetCostTxt = Utils.findRequiredViewAsType(source, R.id.total_net_cost_txt, "field 'totalNetCostTxt'", TextView.class);
    target.scCoinTxt = Utils.findRequiredViewAsType(source, R.id.sc_coin_txt, "field 'scCoinTxt'", TextView.class);
    // The remaining three views are click targets only; the header holds no field for them.
    view = Utils.findRequiredView(source, R.id.hold_position_rly, "method 'onViewClicked'");
    holdPositionRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_crop, "method 'onViewClicked'");
    menuCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipts_analysis_rly, "method 'onViewClicked'");
    receiptsAnalysisRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComposeHeaderView target = this.target;
    // Guards against a second unbind, whose field writes and listener removals would otherwise act
    // on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any header method that touches these fields, such as showData or updateSortText,
    // would hit null.
    target.totalValueCompany = null;
    target.eyeOpenGLay = null;
    target.totalValue = null;
    target.totalValueBtc = null;
    target.totalNetOutPca = null;
    target.totalNetCost = null;
    target.totalNetOut = null;
    target.percentChangeToday = null;
    target.totalNetToday = null;
    target.percentageB = null;
    target.totalNetCostTxt = null;
    target.scCoinTxt = null;

    // The anonymous listeners capture the header, so clearing them breaks the link from these
    // views back to it.
    eyeOpenGView.setOnClickListener(null);
    eyeOpenGView = null;
    holdPositionRlyView.setOnClickListener(null);
    holdPositionRlyView = null;
    menuCropView.setOnClickListener(null);
    menuCropView = null;
    receiptsAnalysisRlyView.setOnClickListener(null);
    receiptsAnalysisRlyView = null;
  }
}
