/*
 * Connects PushModeSettingActivity's two switches to its fields and sends taps on the bell and
 * shake rows to its onViewClicked handler. Each lookup throws if its id is missing from the
 * layout. unbind clears the fields and removes both listeners, and it throws if called a second
 * time.
 */
package com.welvonex.mine.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class PushModeSettingActivity_ViewBinding implements Unbinder {
  public PushModeSettingActivity_ViewBinding(PushModeSettingActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PushModeSettingActivity_ViewBinding(final PushModeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.bellSwitch = Utils.findRequiredViewAsType(source, R.id.bell_switch, "field 'bellSwitch'", SwitchCompat.class);
    target.shakeSwitch = Utils.findRequiredViewAsType(source, R.id.shake_switch, "field 'shakeSwitch'", SwitchCompat.class);
    // Listeners go on the row containers, not on the switches, so these row ids are what the
    // handler's switch matches.
    view = Utils.findRequiredView(source, R.id.ll_bell, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shake, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushModeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bellSwitch = null;
    target.shakeSwitch = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }

  private PushModeSettingActivity target;

  private View view2;

  private View view3;
}
