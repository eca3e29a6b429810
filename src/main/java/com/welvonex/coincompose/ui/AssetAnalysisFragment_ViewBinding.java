/*
 * Assigns the fragment's four view fields from views found by id under source, and clears them on
 * unbind. findRequiredViewAsType fails when an id is absent or the view has another type. unbind
 * works once: the null target marks it as done, and a second call throws.
 */
package com.welvonex.coincompose.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.TradeChartView;
import com.welvonex.common.view.PieChatView;

public class AssetAnalysisFragment_ViewBinding implements Unbinder {
  private AssetAnalysisFragment target;

  public AssetAnalysisFragment_ViewBinding(AssetAnalysisFragment target, View source) {
    this.target = target;

    target.tradeView = Utils.findRequiredViewAsType(source, R.id.trade_view, "field 'tradeView'", TradeChartView.class);
    target.tradeIncome = Utils.findRequiredViewAsType(source, R.id.trade_income, "field 'tradeIncome'", TradeChartView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.pieChatView = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pieChatView'", PieChatView.class);
  }

  @Override
  public void unbind() {
    AssetAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeView = null;
    target.tradeIncome = null;
    target.rvList = null;
    target.pieChatView = null;
  }
}
