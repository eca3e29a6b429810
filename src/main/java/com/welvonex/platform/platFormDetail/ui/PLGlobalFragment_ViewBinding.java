/*
 * Binds the four views of PLGlobalFragment by id into its fields and clears them again. The
 * constructor looks up each view in source with ButterKnife's findRequiredViewAsType, which throws
 * if an id is missing or the view has another type. unbind nulls its target first, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PLGlobalFragment_ViewBinding implements Unbinder {
  private PLGlobalFragment target;

  public PLGlobalFragment_ViewBinding(PLGlobalFragment target, View source) {
    this.target = target;

    target.volumeSort = Utils.findRequiredViewAsType(source, R.id.volume_sort, "field 'volumeSort'", SortView.class);
    target.percentSort = Utils.findRequiredViewAsType(source, R.id.percent_sort, "field 'percentSort'", SortView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PLGlobalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volumeSort = null;
    target.percentSort = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
