/*
 * Connects OriginArticleFragment's list and refresh layout fields to views in the inflated layout,
 * failing with the field name if an id is missing or has the wrong type, and sets both fields to
 * null on unbind.
 */
package com.welvonex.message.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class OriginArticleFragment_ViewBinding implements Unbinder {
  private OriginArticleFragment target;

  public OriginArticleFragment_ViewBinding(OriginArticleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OriginArticleFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
