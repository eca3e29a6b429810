/*
 * Binds StatisticsFragment's container and refresh-layout fields to views looked up by id in a
 * source view, and clears both fields on unbind.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xh.lib.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.refreshLayout = null;
  }
}
