/*
 * Binds the option fragment's list, swipe layout and sort sub-title from the root view, and clears
 * all three on unbind.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.rank.ui.RankSubTitleLayout;

public class FutureOptionFragment_ViewBinding implements Unbinder {
  private FutureOptionFragment target;

  public FutureOptionFragment_ViewBinding(FutureOptionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view id is missing or has the wrong type, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecycleView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", RankSubTitleLayout.class);
  }

  @Override
  public void unbind() {
    FutureOptionFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.subTitle = null;
  }
}
