/*
 * Binds the views of BTCInOutTrendsLayout by id from a source view and sends clicks on its three
 * period buttons to the target's onViewClicked. The constructor fills the target's fields and
 * keeps each clicked button in a field of its own, so that unbind can later detach that button's
 * listener. unbind clears the target's fields first, then removes the listeners, and works only
 * once.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.google.android.material.tabs.TabLayout;

/* Generated class from Butter Knife. Do not modify! */
public class BTCInOutTrendsLayout_ViewBinding implements Unbinder {
  private BTCInOutTrendsLayout target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.btn24h.
   */
  private View btn24hClickView;

  private View btn1wClickView;

  private View btn3mClickView;

  /**
   * The one-argument form uses the target itself as the root searched for ids, which suits a
   * custom layout that inflates its own children.
   */
  public BTCInOutTrendsLayout_ViewBinding(BTCInOutTrendsLayout target) {
    this(target, target);
  }

  public BTCInOutTrendsLayout_ViewBinding(final BTCInOutTrendsLayout target, View source) {
    this.target = target;

    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    // findRequiredView throws when the id is missing from source, and the exception message uses
    // this description of the field and method.
    view = Utils.findRequiredView(source, R.id.btn_24h, "field 'btn24h' and method 'onViewClicked'");
    target.btn24h = Utils.castView(view, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    btn24hClickView = view;
    // The listener is debounced. All three buttons pass the clicked view on, so onViewClicked has
    // to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1w, "field 'btn1w' and method 'onViewClicked'");
    target.btn1w = Utils.castView(view, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    btn1wClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3m, "field 'btn3m' and method 'onViewClicked'");
    target.btn3m = Utils.castView(view, R.id.btn_3m, "field 'btn3m'", RoudTextView.class);
    btn3mClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowChart = Utils.findRequiredViewAsType(source, R.id.flow_chart, "field 'flowChart'", CustomLineChart.class);
    target.tv24hFlowIn = Utils.findRequiredViewAsType(source, R.id.tv_24h_flow_in, "field 'tv24hFlowIn'", TextView.class);
    target.tv24hFlowOut = Utils.findRequiredViewAsType(source, R.id.tv_24h_flow_out, "field 'tv24hFlowOut'", TextView.class);
  }

  @Override
  public void unbind() {
    BTCInOutTrendsLayout target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateTime = null;
    target.tabLayout = null;
    target.btn24h = null;
    target.btn1w = null;
    target.btn3m = null;
    target.flowChart = null;
    target.tv24hFlowIn = null;
    target.tv24hFlowOut = null;

    // The listeners are removed after the target's fields are nulled, which works because the
    // click-view fields here still hold the buttons.
    btn24hClickView.setOnClickListener(null);
    btn24hClickView = null;
    btn1wClickView.setOnClickListener(null);
    btn1wClickView = null;
    btn3mClickView.setOnClickListener(null);
    btn3mClickView = null;
  }
}
