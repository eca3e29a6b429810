/*
 * Binds the four annotated view fields of PlatformFocusFragment from its inflated layout and
 * clears them again on unbind.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PlatformFocusFragment_ViewBinding implements Unbinder {
  private PlatformFocusFragment target;

  public PlatformFocusFragment_ViewBinding(PlatformFocusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sortView1 = Utils.findRequiredViewAsType(source, R.id.sort_view_2, "field 'sortView1'", SortView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", LoadListView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlatformFocusFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.tvName = null;
    target.sortView1 = null;
    target.recyclerView = null;
    target.swipeRefreshView = null;
  }
}
