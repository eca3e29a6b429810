/*
 * Looks up the eight views that SettingFloatActivity declares, stores them in its fields, and
 * sends clicks on display_float_view to its onViewClicked through a DebouncingOnClickListener. A
 * missing id or a view of the wrong class makes the constructor throw. unbind clears all eight
 * fields and removes that single listener, and a second call throws IllegalStateException.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class SettingFloatActivity_ViewBinding implements Unbinder {
  private SettingFloatActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View displayFloatViewView;

  public SettingFloatActivity_ViewBinding(SettingFloatActivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingFloatActivity_ViewBinding(final SettingFloatActivity target, View source) {
    this.target = target;

    View view;
    target.displaySwitch = Utils.findRequiredViewAsType(source, R.id.display_switch, "field 'displaySwitch'", SwitchCompat.class);
    // The description names both the field and the click method, because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.display_float_view, "field 'displayFloatView' and method 'onViewClicked'");
    target.displayFloatView = Utils.castView(view, R.id.display_float_view, "field 'displayFloatView'", RelativeLayout.class);
    displayFloatViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", AppCompatSeekBar.class);
    target.backgroundTransparent = Utils.findRequiredViewAsType(source, R.id.background_transparent, "field 'backgroundTransparent'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LoadListView.class);
    target.timeGroup = Utils.findRequiredViewAsType(source, R.id.time_group, "field 'timeGroup'", RadioGroup.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvFollowTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_title, "field 'tvFollowTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFloatActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displaySwitch = null;
    target.displayFloatView = null;
    target.seekbar = null;
    target.backgroundTransparent = null;
    target.recyclerview = null;
    target.timeGroup = null;
    target.tvGroup = null;
    target.tvFollowTitle = null;

    // Detaching the listener releases the captured activity from the view.
    displayFloatViewView.setOnClickListener(null);
    displayFloatViewView = null;
  }
}
