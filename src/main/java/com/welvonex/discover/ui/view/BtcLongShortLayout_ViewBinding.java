/*
 * Binds BtcLongShortLayout's update-time label and status view by id from a source view and clears
 * both on unbind; a second unbind throws IllegalStateException because the first one nulls the
 * target reference.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.GlobalStatusView2;
import com.welvonex.R;

public class BtcLongShortLayout_ViewBinding implements Unbinder {
  private BtcLongShortLayout target;

  /**
   * The single-argument form searches the layout's own view tree.
   */
  public BtcLongShortLayout_ViewBinding(BtcLongShortLayout target) {
    this(target, target);
  }

  public BtcLongShortLayout_ViewBinding(BtcLongShortLayout target, View source) {
    this.target = target;

    target.tvLongShortUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_long_short_update_time, "field 'tvLongShortUpdateTime'", TextView.class);
    target.globalStatusView = Utils.findRequiredViewAsType(source, R.id.global_status_view, "field 'globalStatusView'", GlobalStatusView2.class);
  }

  @Override
  public void unbind() {
    BtcLongShortLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLongShortUpdateTime = null;
    target.globalStatusView = null;
  }
}
