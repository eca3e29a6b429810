/*
 * Binds ModifyFollowActivity's fields to the views of its layout and routes taps on the select-all
 * and delete views to onViewClicked. The one-argument constructor uses the window's decor view as
 * the root, and the two-argument one looks up each view by id, checking presence and class.
 * References to the two clickable views are kept so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;

public class ModifyFollowActivity_ViewBinding implements Unbinder {
  private ModifyFollowActivity target;

  private View tvSelectAllView;
  private View tvDeleteView;

  public ModifyFollowActivity_ViewBinding(ModifyFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyFollowActivity_ViewBinding(final ModifyFollowActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.baseTitle, "field 'baseTitle'", BaseTitle.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363618, "field 'recyclerView'", LoadListView.class);
    // The plain view is fetched first because it is needed both for the cast into the field and
    // for attaching the click listener; the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, before
    // onViewClicked applies its own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyFollowActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.title = null;
    target.recyclerView = null;
    target.tvSelectAll = null;
    target.tvDelete = null;

    // The listeners are detached from the stored views so those views stop holding the activity,
    // and then the stored references are released.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
