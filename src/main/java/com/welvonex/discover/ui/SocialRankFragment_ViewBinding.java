/*
 * Connects SocialRankFragment to the refresh layout, the ranking list and the container in its
 * inflated view. unbind clears those references again.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.xh.lib.R;

public class SocialRankFragment_ViewBinding implements Unbinder {
  private SocialRankFragment target;

  @UiThread
  public SocialRankFragment_ViewBinding(SocialRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or has the wrong view type. The
    // container id comes from com.xh.lib.R, the other two ids from com.welvonex.R.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.recycler_view, "field 'recyclerView'", CompareRecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialRankFragment target = this.target;
    // A second unbind call fails at this point, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.container = null;
  }
}
