/*
 * Finds the activity's back button and two tab labels in a root view, stores them in the
 * activity's fields, and sends clicks on each to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. Each view is also kept in a field of
 * its own so unbind can detach its listener after the activity's fields are cleared.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ModifyGroupActivity_ViewBinding implements Unbinder {
  private ModifyGroupActivity target;

  private View view7f0a042d;

  private View view7f0a0c63;

  private View view7f0a0b50;

  public ModifyGroupActivity_ViewBinding(ModifyGroupActivity target) {
    // Uses the window's decor view as the root, so it only works after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyGroupActivity_ViewBinding(final ModifyGroupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    // Kept so unbind can remove this listener later.
    view7f0a042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_manager, "field 'tvOptionManager' and method 'onViewClicked'");
    target.tvOptionManager = Utils.castView(view, R.id.tv_option_manager, "field 'tvOptionManager'", TextView.class);
    view7f0a0c63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_manager, "field 'tvGroupManager' and method 'onViewClicked'");
    target.tvGroupManager = Utils.castView(view, R.id.tv_group_manager, "field 'tvGroupManager'", TextView.class);
    view7f0a0b50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyGroupActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.tvOptionManager = null;
    target.tvGroupManager = null;

    // Clearing the listeners drops their reference to the activity.
    view7f0a042d.setOnClickListener(null);
    view7f0a042d = null;
    view7f0a0c63.setOnClickListener(null);
    view7f0a0c63 = null;
    view7f0a0b50.setOnClickListener(null);
    view7f0a0b50 = null;
  }
}
