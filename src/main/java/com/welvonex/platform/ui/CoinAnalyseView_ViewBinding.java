/*
 * Fills CoinAnalyseView's two view fields by looking up their ids in a source view, and throws if
 * either view is missing or has the wrong type. The one-argument constructor uses the target
 * itself as the source. unbind clears both fields and can succeed only once.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class CoinAnalyseView_ViewBinding implements Unbinder {
  private CoinAnalyseView target;

  public CoinAnalyseView_ViewBinding(CoinAnalyseView target) {
    this(target, target);
  }

  public CoinAnalyseView_ViewBinding(CoinAnalyseView target, View source) {
    this.target = target;

    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.rvCoinAnalyse = Utils.findRequiredViewAsType(source, R.id.rv_coin_analyse, "field 'rvCoinAnalyse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinAnalyseView target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateTime = null;
    target.rvCoinAnalyse = null;
  }
}
