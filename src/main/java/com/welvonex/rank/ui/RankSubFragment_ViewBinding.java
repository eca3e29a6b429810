/*
 * Binds RankSubFragment's list, refresh layout, title row and top image from an inflated layout
 * into the fragment's fields, and nulls them again on unbind so the fragment holds no view
 * references afterwards.
 */
package com.welvonex.rank.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class RankSubFragment_ViewBinding implements Unbinder {
  private RankSubFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must
   * contain all four ids.
   */
  public RankSubFragment_ViewBinding(RankSubFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", RankSubTitleLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw rather than clear the fields twice.
    RankSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.subTitle = null;
    target.ivTop = null;
  }
}
