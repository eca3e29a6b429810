/*
 * Finds the fragment's list, pull-to-refresh and rule-declaration views under a given root view
 * and stores them in the fragment's fields. unbind clears those fields again, and it may run only
 * once.
 */
package com.welvonex.discover.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.ui.view.RuleDeclareLayout;

public class BTContinueRateFragment_ViewBinding implements Unbinder {
  private BTContinueRateFragment target;

  @UiThread
  public BTContinueRateFragment_ViewBinding(BTContinueRateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the requested class.
    // The quoted field name is used in that error message.
    target.rcvContinueRate = Utils.findRequiredViewAsType(source, R.id.rcv_continue_rate, "field 'rcvContinueRate'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvRuleDeclare = Utils.findRequiredViewAsType(source, R.id.tv_rule_declare, "field 'tvRuleDeclare'", RuleDeclareLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTContinueRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call fails the check above.
    this.target = null;

    target.rcvContinueRate = null;
    target.refreshLayout = null;
    target.tvRuleDeclare = null;
  }
}
