/*
 * Looks up the six views PlatfromCenterFragment uses and assigns them to its fields; unbind clears
 * them again. No listeners are wired here, so unbind only has to null the fields. If a required id
 * is missing or has the wrong type, the lookup throws when the binding is created.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PlatfromCenterFragment_ViewBinding implements Unbinder {
  private PlatfromCenterFragment target;

  @UiThread
  public PlatfromCenterFragment_ViewBinding(PlatfromCenterFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sortView1 = Utils.findRequiredViewAsType(source, R.id.sort_view_1, "field 'sortView1'", SortView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // tvExRank gets its click listener in the fragment's initView, not here.
    target.tvExRank = Utils.findRequiredViewAsType(source, R.id.tv_ex_rank, "field 'tvExRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatfromCenterFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.sortView1 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivTop = null;
    target.tvExRank = null;
  }
}
