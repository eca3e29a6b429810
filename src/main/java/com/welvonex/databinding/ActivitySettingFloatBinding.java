/*
 * Binds the views of the activity_setting_float layout to typed fields. Both inflate methods
 * create the view tree from that layout and hand it to bind. bind looks up thirteen required views
 * by id in a fixed order and passes them, with the root, to the private constructor. A binding is
 * created only when every lookup succeeds; the first missing id stops the search and is reported
 * in a thrown exception.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;

public final class ActivitySettingFloatBinding implements ViewBinding {
  /**
   * Read through getRoot; set by casting the view passed to bind, so the layout's top view must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundTransparent;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final RelativeLayout displayFloatView;

  @NonNull
  public final SwitchCompat displaySwitch;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCoin;

  @NonNull
  public final RadioButton rbPair;

  @NonNull
  public final LoadListView recyclerview;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvGroup;

  /**
   * Only bind calls this, after each argument has been checked for null; it stores the references
   * and does nothing else.
   */
  private ActivitySettingFloatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundTransparent, @NonNull BaseTitle baseTitle,
      @NonNull RelativeLayout displayFloatView, @NonNull SwitchCompat displaySwitch,
      @NonNull LinearLayout first, @NonNull RadioButton rbAll, @NonNull RadioButton rbCoin,
      @NonNull RadioButton rbPair, @NonNull LoadListView recyclerview,
      @NonNull AppCompatSeekBar seekbar, @NonNull RadioGroup timeGroup,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.backgroundTransparent = backgroundTransparent;
    this.baseTitle = baseTitle;
    this.displayFloatView = displayFloatView;
    this.displaySwitch = displaySwitch;
    this.first = first;
    this.rbAll = rbAll;
    this.rbCoin = rbCoin;
    this.rbPair = rbPair;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
    this.timeGroup = timeGroup;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the
    // attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_setting_float, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFloatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was missing.
    missingId: {
      id = R.id.background_transparent;
      RelativeLayout backgroundTransparent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTransparent == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than com.welvonex.R, so the view
      // must carry the base_title id as that package declares it.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.display_float_view;
      RelativeLayout displayFloatView = ViewBindings.findChildViewById(rootView, id);
      if (displayFloatView == null) {
        break missingId;
      }

      id = R.id.display_switch;
      SwitchCompat displaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (displaySwitch == null) {
        break missingId;
      }

      // The field named first is the LinearLayout whose id is first, found by id like the others,
      // not by its position in the layout.
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_coin;
      RadioButton rbCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbCoin == null) {
        break missingId;
      }

      id = R.id.rb_pair;
      RadioButton rbPair = ViewBindings.findChildViewById(rootView, id);
      if (rbPair == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // LoadListView is matched only by id; a view of another type under this id passes the null
      // check and fails with a ClassCastException here.
      LoadListView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.time_group;
      RadioGroup timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups found a view; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySettingFloatBinding((LinearLayout) rootView, backgroundTransparent,
          baseTitle, displayFloatView, displaySwitch, first, rbAll, rbCoin, rbPair, recyclerview,
          seekbar, timeGroup, tvFollowTitle, tvGroup);
    }
    // getResourceName gives the full name of the missing id so the message is readable; an id
    // unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
