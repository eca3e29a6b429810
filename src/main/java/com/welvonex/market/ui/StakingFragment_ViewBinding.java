/*
 * Connects each view field of StakingFragment to its view in the inflated layout and clears the
 * fields again. The constructor looks up every id in the source view and casts it to the field's
 * type; Butterknife's findRequiredViewAsType throws when a required view is missing. unbind may
 * run once per binding, after which the fragment no longer holds any of these views.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public class StakingFragment_ViewBinding implements Unbinder {
  private StakingFragment target;

  public StakingFragment_ViewBinding(StakingFragment target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message thrown when the id is absent.
    target.tvLearnStaking = Utils.findRequiredViewAsType(source, R.id.tv_learn_staking, "field 'tvLearnStaking'", TextView.class);
    target.ivDescClose = Utils.findRequiredViewAsType(source, R.id.iv_desc_close, "field 'ivDescClose'", ImageView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.defiTabLayout = Utils.findRequiredViewAsType(source, R.id.defi_tab_layout, "field 'defiTabLayout'", TabLayout.class);
    target.rcvMortgage = Utils.findRequiredViewAsType(source, R.id.rcv_mortgage, "field 'rcvMortgage'", LoadListView.class);
    target.svPredicate = Utils.findRequiredViewAsType(source, R.id.sv_predicate, "field 'svPredicate'", SortView.class);
    target.tvMortgage = Utils.findRequiredViewAsType(source, R.id.tv_mortgage, "field 'tvMortgage'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rawContent = Utils.findRequiredViewAsType(source, R.id.raw_content, "field 'rawContent'", ContentLayout.class);
  }

  @Override
  public void unbind() {
    StakingFragment target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views that belong to the destroyed
    // layout.
    target.tvLearnStaking = null;
    target.ivDescClose = null;
    target.llDesc = null;
    target.defiTabLayout = null;
    target.rcvMortgage = null;
    target.svPredicate = null;
    target.tvMortgage = null;
    target.refreshLayout = null;
    target.appBar = null;
    target.rawContent = null;
  }
}
