/*
 * Fills each view field of BTCLongShortHoldLayout by id from a source view and clears them again
 * in unbind; it attaches no listeners. The imported R is the library one, so the title id resolves
 * there. Every other id is written with the fully qualified app R, matching the ids declared on
 * the layout's fields.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.login.view.RoudTextView;
import com.xh.lib.R;

/* Generated class from Butter Knife. Do not modify! */
public class BTCLongShortHoldLayout_ViewBinding implements Unbinder {
  private BTCLongShortHoldLayout target;

  /**
   * The layout is both the target and the root, since it inflates its own children.
   */
  public BTCLongShortHoldLayout_ViewBinding(BTCLongShortHoldLayout target) {
    this(target, target);
  }

  public BTCLongShortHoldLayout_ViewBinding(BTCLongShortHoldLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.btn24h = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.btn1m = Utils.findRequiredViewAsType(source, com.welvonex.R.id.btn_1m, "field 'btn1m'", RoudTextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.labelContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.label_container, "field 'labelContainer'", LinearLayout.class);
    target.ratioChart = Utils.findRequiredViewAsType(source, com.welvonex.R.id.ratio_chart, "field 'ratioChart'", CustomLineChart.class);
  }

  @Override
  public void unbind() {
    BTCLongShortHoldLayout target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every field is nulled, the layout's view fields must not be used until they are bound
    // again.
    target.title = null;
    target.tvUpdateTime = null;
    target.btn24h = null;
    target.btn1w = null;
    target.btn1m = null;
    target.llTimeContainer = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.labelContainer = null;
    target.ratioChart = null;
  }
}
