/*
 * Connects DefiMainCoinFragment's seven @BindView fields to the views with those ids under the
 * given root view, and fails at once if any view is missing or of another class. unbind clears
 * those fields and the target reference. Calling unbind a second time throws
 * IllegalStateException, so each binding is unbound only once.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public class DefiMainCoinFragment_ViewBinding implements Unbinder {
  private DefiMainCoinFragment target;

  public DefiMainCoinFragment_ViewBinding(DefiMainCoinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted field name appears in that error.
    target.defiMainTabLayout = Utils.findRequiredViewAsType(source, R.id.defi_main_tab_layout, "field 'defiMainTabLayout'", TabLayout.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'valueText'", TextView.class);
    target.tvMainMoney = Utils.findRequiredViewAsType(source, R.id.tv_main_money, "field 'tvMainMoney'", TextView.class);
    target.tvMainPercent = Utils.findRequiredViewAsType(source, R.id.tv_main_percent, "field 'tvMainPercent'", TextView.class);
    target.rcvMainCoin = Utils.findRequiredViewAsType(source, R.id.rcv_main_coin, "field 'rcvMainCoin'", LoadListView.class);
    target.mortgageContent = Utils.findRequiredViewAsType(source, R.id.mortgage_content, "field 'mortgageContent'", ContentLayout.class);
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_refresh_layout, "field 'mainRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DefiMainCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets a second unbind detect itself and throw.
    this.target = null;

    // From here on the fragment's view fields are null, which is why onMessageEvent checks
    // rcvMainCoin before using it.
    target.defiMainTabLayout = null;
    target.valueText = null;
    target.tvMainMoney = null;
    target.tvMainPercent = null;
    target.rcvMainCoin = null;
    target.mortgageContent = null;
    target.mainRefreshLayout = null;
  }
}
