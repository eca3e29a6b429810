/*
 * Connects the fragment's fields and click handler to the inflated layout. The constructor finds
 * the list and the two buttons, and routes clicks on modify-group, delete and select-all to
 * onViewClicked. The three clicked views are kept here so unbind can detach their listeners and
 * clear the fragment's fields, and unbind may run only once.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ModifyGroupCoinSubFragment_ViewBinding implements Unbinder {
  private ModifyGroupCoinSubFragment target;

  private View tvModifyGroupView;

  private View tvDeleteView;

  private View tvSelectAllView;

  public ModifyGroupCoinSubFragment_ViewBinding(final ModifyGroupCoinSubFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field or method when the id is
    // missing from the layout, which is what the description strings are for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerView, "field 'recyclerView'", LoadListView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_group, "field 'tvModifyGroup' and method 'onViewClicked'");
    target.tvModifyGroup = Utils.castView(view, R.id.tv_modify_group, "field 'tvModifyGroup'", TextView.class);
    tvModifyGroupView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Select-all has no field on the fragment; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyGroupCoinSubFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvModifyGroup = null;
    target.tvDelete = null;

    tvModifyGroupView.setOnClickListener(null);
    tvModifyGroupView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
  }
}
