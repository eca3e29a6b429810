/*
 * Wraps the push-mode settings layout, exposing its title, two switches and the two rows around
 * them as final fields. inflate loads the layout and passes the root to bind, which looks up five
 * ids in order. base_title comes from a library R class and the rest from the app's own. The
 * object is built only when every one is found, and a missing view ends binding with a
 * NullPointerException naming that id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class ActivityPushModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final SwitchCompat bellSwitch;

  @NonNull
  public final LinearLayout llBell;

  @NonNull
  public final LinearLayout llShake;

  @NonNull
  public final SwitchCompat shakeSwitch;

  private ActivityPushModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull SwitchCompat bellSwitch,
      @NonNull LinearLayout llBell, @NonNull LinearLayout llShake,
      @NonNull SwitchCompat shakeSwitch) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.bellSwitch = bellSwitch;
    this.llBell = llBell;
    this.llShake = llShake;
    this.shakeSwitch = shakeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps bind working on the layout root rather than on parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run base_title, bell_switch, ll_bell, ll_shake, shake_switch; id holds the current
    // one so a break reports it, e.g. a missing ll_shake means shake_switch is never searched.
    missingId: {
      // base_title comes from the klinechart library's R class, not com.welvonex.R. The layout's
      // title must use that same id, or bind throws at once.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.bell_switch;
      SwitchCompat bellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bellSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bell;
      LinearLayout llBell = ViewBindings.findChildViewById(rootView, id);
      if (llBell == null) {
        break missingId;
      }

      id = R.id.ll_shake;
      LinearLayout llShake = ViewBindings.findChildViewById(rootView, id);
      if (llShake == null) {
        break missingId;
      }

      id = R.id.shake_switch;
      SwitchCompat shakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shakeSwitch == null) {
        break missingId;
      }

      // Only the root cast remains to fail here; a root that isn't a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      return new ActivityPushModeSettingBinding((LinearLayout) rootView, baseTitle, bellSwitch,
          llBell, llShake, shakeSwitch);
    }
    // Reached only through break, never by falling off the block, since the block ends in a
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
