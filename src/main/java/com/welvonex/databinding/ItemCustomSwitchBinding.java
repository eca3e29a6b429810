/*
 * Binds item_custom_switch, a LinearLayout root holding a SwitchCompat and a text view, to typed
 * final fields. inflate builds the tree and always hands it to bind. bind looks up the switch and
 * then the label by id, and builds the binding only if both exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemCustomSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat customSwitch;

  @NonNull
  public final TextView switchName;

  /**
   * Private, so instances come only from bind, with both views already checked as non-null.
   */
  private ItemCustomSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat customSwitch, @NonNull TextView switchName) {
    this.rootView = rootView;
    this.customSwitch = customSwitch;
    this.switchName = switchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout params; attaching is decided on the next
    // line.
    View root = inflater.inflate(R.layout.item_custom_switch, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      // The switch is checked first, so if both views are missing, the error names custom_switch.
      id = R.id.custom_switch;
      SwitchCompat customSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customSwitch == null) {
        break missingId;
      }

      id = R.id.switch_name;
      TextView switchName = ViewBindings.findChildViewById(rootView, id);
      if (switchName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCustomSwitchBinding((LinearLayout) rootView, customSwitch, switchName);
    }
    // getResourceName yields package:type/entry form, so a missing label gives a message ending in
    // id/switch_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
