/*
 * Looks up the launch activity's three view fields by id and stores them on it. By default the
 * lookup searches the window's decor view. unbind() clears the fields again.
 */
package com.welvonex.lunch.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must contain all three views.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'adImage'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.llFxhDesc = Utils.findRequiredViewAsType(source, R.id.ll_fxh_desc, "field 'llFxhDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind() throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity's null checks, such as the one in the
    // countdown, skip work after unbinding.
    target.adImage = null;
    target.tvCountDown = null;
    target.llFxhDesc = null;
  }
}
